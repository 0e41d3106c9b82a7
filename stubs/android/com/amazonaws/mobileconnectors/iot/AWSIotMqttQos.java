// Stand-in for AWS IoT's AWSIotMqttQos.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    /**
     * Only QOS0 here; the AWS SDK also has QOS1.
     */
    QOS0
}
