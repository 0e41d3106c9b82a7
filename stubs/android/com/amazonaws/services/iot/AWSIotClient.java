// Stand-in for AWS IoT's AWSIotClient: makes the key pair and a self-signed certificate on the device and keeps policy attachments in memory.
package com.amazonaws.services.iot;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.iot.model.AttachPrincipalPolicyRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateResult;
import com.amazonaws.services.iot.model.KeyPair;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AWSIotClient {
    private static final byte[] SHA256_WITH_RSA = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b};
    private static final byte[] DER_NULL = {0x05, 0x00};
    private static final byte[] COMMON_NAME = {0x06, 0x03, 0x55, 0x04, 0x03};
    private static final long TEN_YEARS_MILLIS = 10L * 365 * 24 * 60 * 60 * 1000;

    private final CognitoCachingCredentialsProvider credentialsProvider;
    private final Map<String, String> policyByPrincipal = new HashMap<>();
    private Region region;

    public AWSIotClient(CognitoCachingCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The request is never read here, so setAsActive has no effect, whereas the AWS IoT service
     * sets the new certificate's status from it.
     */
    public CreateKeysAndCertificateResult createKeysAndCertificate(CreateKeysAndCertificateRequest request)
            throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        java.security.KeyPair keys = generator.generateKeyPair();

        // A version 1 X.509 certificate, DER encoded by hand, issued by the key to itself.
        byte[] algorithm = der(0x30, SHA256_WITH_RSA, DER_NULL);
        byte[] name = der(0x30, der(0x31, der(0x30, COMMON_NAME,
                der(0x0c, "AWS IoT Certificate".getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        byte[] tbs = der(0x30,
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                algorithm,
                name,
                der(0x30, utcTime(now), utcTime(now + TEN_YEARS_MILLIS)),
                name,
                keys.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs);
        byte[] certificate = der(0x30, tbs, algorithm, der(0x03, new byte[]{0}, signer.sign()));

        StringBuilder id = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
            id.append(String.format(Locale.ROOT, "%02x", b));
        }
        KeyPair keyPair = new KeyPair();
        // The key here is PKCS#8 under "PRIVATE KEY", where AWS IoT returns a PKCS#1 "RSA PRIVATE
        // KEY".
        keyPair.setPrivateKey(pem("PRIVATE KEY", keys.getPrivate().getEncoded()));
        CreateKeysAndCertificateResult result = new CreateKeysAndCertificateResult();
        result.setCertificateId(id.toString());
        // The ARN's account field is left empty here, where AWS IoT fills in the account id.
        // Without a prior setRegion call, this line throws a NullPointerException.
        result.setCertificateArn("arn:aws:iot:" + region.getName() + "::cert/" + id);
        result.setCertificatePem(pem("CERTIFICATE", certificate));
        result.setKeyPair(keyPair);
        return result;
    }

    public void attachPrincipalPolicy(AttachPrincipalPolicyRequest request) {
        policyByPrincipal.put(request.getPrincipal(), request.getPolicyName());
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int lengthBytes = length < 0x100 ? 1 : length < 0x10000 ? 2 : 3;
            out.write(0x80 | lengthBytes);
            for (int i = lengthBytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }

    private static byte[] utcTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }
}
