// Stand-in for AWS Cognito's CognitoCachingCredentialsProvider: names the identity pool and region the app signs in with.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;

    /**
     * Only stores its arguments; no credentials are fetched, unlike AWS Cognito.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }
}
