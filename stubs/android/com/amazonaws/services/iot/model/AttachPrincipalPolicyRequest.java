// Stand-in for AWS IoT's AttachPrincipalPolicyRequest.
package com.amazonaws.services.iot.model;

public class AttachPrincipalPolicyRequest {
    private String policyName;
    private String principal;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }
}
