// Stand-in for AWS IoT's CreateKeysAndCertificateRequest.
package com.amazonaws.services.iot.model;

public class CreateKeysAndCertificateRequest {
    private Boolean setAsActive;

    public void setSetAsActive(Boolean setAsActive) {
        this.setAsActive = setAsActive;
    }
}
