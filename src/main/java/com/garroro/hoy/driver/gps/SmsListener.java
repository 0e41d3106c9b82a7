/*
 * Callback that receives the text of a matching incoming SMS.
 */
package com.garroro.hoy.driver.gps;

public interface SmsListener {
    public void messageReceived(String messageText);
}
