/*
 * Checks which texts SmsReceiver hands to its bound listener, using real GSM SMS-DELIVER PDUs.
 * pack turns text into 7-bit septets, and deliver wraps sender and text in a PDU and broadcasts
 * SMS_RECEIVED. It then idles the main looper so the listener has run before the assertion.
 */
package com.garroro.hoy.driver.gps;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void onlyRegistrationTextsFromTheProviderReachTheListener() {
        List<String> got = new ArrayList<>();
        SmsReceiver.bindListener(got::add);
        deliver("AB-555010", "Your registration OTP is 4821");
        deliver("AB-555010", "Your trip OTP is 4821");
        deliver("VM-612345", "Your registration OTP is 7734");
        // Only the first text is expected: the second has other wording and the third another
        // sender, so both the sender and the wording are checked.
        assertEquals(Arrays.asList("Your registration OTP is 4821"), got);
    }

    /** Broadcasts SMS_RECEIVED with a GSM SMS-DELIVER PDU: alphanumeric sender, 7-bit text. */
    static void deliver(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] from = pack(sender), body = pack(text), time = {0x52, 0x10, 0x11, 0x21, 0x43, 0x65, 0x00};
        // no SMSC, SMS-DELIVER, sender length in semi-octets, alphanumeric sender; protocol 0, GSM 7-bit alphabet
        pdu.write(new byte[]{0, 4, (byte) ((sender.length() * 7 + 3) / 4), (byte) 0xD0}, 0, 4);
        pdu.write(from, 0, from.length);
        pdu.write(new byte[]{0, 0}, 0, 2);
        pdu.write(time, 0, time.length);
        // The length counts septets, not bytes: "Your registration OTP is 4821" is 29 characters,
        // packed into (29*7+7)/8 = 26 bytes.
        pdu.write(text.length());
        pdu.write(body, 0, body.length);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** GSM 7-bit packing; letters, digits, space and '-' keep their ASCII codes in the GSM alphabet. */
    static byte[] pack(String s) {
        byte[] out = new byte[(s.length() * 7 + 7) / 8];
        for (int i = 0, bit = 0; i < s.length(); i++, bit += 7) {
            out[bit / 8] |= (byte) (s.charAt(i) << (bit % 8));
            // Seven bits fit in the current byte only at offsets 0 and 1. From offset 2 on, the
            // top bits spill into the next byte; the second character, for example, starts at bit
            // 7 and carries six bits over.
            if (bit % 8 > 1) out[bit / 8 + 1] |= (byte) (s.charAt(i) >> (8 - bit % 8));
        }
        return out;
    }
}
