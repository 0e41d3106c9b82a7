/*
 * Receives incoming SMS broadcasts, decodes each PDU into a message, and hands the body of
 * messages from one fixed sender that mention "registration" to a single listener set through
 * bindListener. Because the listener is static, all receiver instances share it, and it must be
 * bound before a matching message arrives.
 */
package com.garroro.hoy.driver.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {

    public static final String SMS_BUNDLE = "pdus";
    public static final String OTP_REGEX = "[0-9]{1,6}";
    private static final String FORMAT = "format";

    /**
     * Static, so one listener serves every instance; stays null until bindListener runs.
     */
    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getExtras().get(SMS_BUNDLE);
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String sender = sms.getDisplayOriginatingAddress();
            Log.d("TAG", "sender-->" + " " + sender);

            // Only messages from the expected SMS provider are handled
            String sendderNew = "AB-555010";
            // contains is a substring test, so any sender address that includes this value
            // matches.
            if (sender.contains(sendderNew)) {
                if (sendderNew.equalsIgnoreCase(sendderNew)) {
                    String messageBody = sms.getMessageBody();
                    if (messageBody.contains("registration")) {
                        Log.d("TAG", "sender messageBody true-->" + " " + messageBody);
                        try {
                            // With no listener bound this throws, and the catch drops the message
                            // without notice.
                            mListener.messageReceived(messageBody);
                        } catch (NullPointerException npe) {

                        }
                    } else {
                        Log.d("TAG", "sender messageBody false --> " + messageBody);
                    }
                }
            }
        }
    }

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
