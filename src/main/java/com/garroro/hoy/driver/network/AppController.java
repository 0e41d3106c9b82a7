package com.garroro.hoy.driver.network;

import android.app.Application;

import com.garroro.hoy.driver.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: holds the RestApi every presenter calls through getInstance().service.
 */
public class AppController extends Application {

    private static AppController mInstance;
    public RestApi service;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before setBaseUrl runs. getInstance returns null until this line has run.
        mInstance = this;
        setBaseUrl(getString(R.string.base_url));
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Points the RestApi at the server with this base URL (the string resource base_url by default).
     */
    public void setBaseUrl(String baseUrl) {
        // baseUrl throws unless the URL ends in "/". The default Gson reads the @SerializedName
        // keys and ignores @Expose.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Only calls built after this line use the new URL.
        service = retrofit.create(RestApi.class);
    }
}
