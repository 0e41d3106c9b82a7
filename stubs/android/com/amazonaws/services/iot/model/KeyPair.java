// Stand-in for AWS IoT's KeyPair model: the private key as a PEM string.
package com.amazonaws.services.iot.model;

public class KeyPair {
    /**
     * No public key here, unlike the SDK's KeyPair.
     */
    private String privateKey;

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }
}
