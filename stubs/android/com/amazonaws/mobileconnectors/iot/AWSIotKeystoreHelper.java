// Stand-in for AWS IoT's AWSIotKeystoreHelper: keeps certificates and private keys in a java.security.KeyStore file.
package com.amazonaws.mobileconnectors.iot;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public final class AWSIotKeystoreHelper {
    private AWSIotKeystoreHelper() {
    }

    public static boolean isKeystorePresent(String keystorePath, String keystoreName) {
        return new File(keystorePath, keystoreName).exists();
    }

    public static boolean keystoreContainsAlias(String alias, String keystorePath, String keystoreName,
                                                String keystorePassword) throws GeneralSecurityException, IOException {
        return load(keystorePath, keystoreName, keystorePassword).containsAlias(alias);
    }

    // A key store in memory holding just the alias's key and certificate.
    public static KeyStore getIotKeystore(String alias, String keystorePath, String keystoreName,
                                          String keystorePassword) throws GeneralSecurityException, IOException {
        char[] password = keystorePassword.toCharArray();
        KeyStore stored = load(keystorePath, keystoreName, keystorePassword);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setKeyEntry(alias, stored.getKey(alias, password), password, stored.getCertificateChain(alias));
        return keyStore;
    }

    public static void saveCertificateAndPrivateKey(String alias, String certificatePem, String privateKeyPem,
                                                    String keystorePath, String keystoreName,
                                                    String keystorePassword) throws GeneralSecurityException, IOException {
        char[] password = keystorePassword.toCharArray();
        KeyStore keyStore;
        if (isKeystorePresent(keystorePath, keystoreName)) {
            keyStore = load(keystorePath, keystoreName, keystorePassword);
        } else {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
        }
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(certificatePem.getBytes(StandardCharsets.US_ASCII)));
        // Only a PKCS#8 RSA key is read here: the BEGIN/END lines are dropped and the rest is
        // decoded as PKCS#8. A PKCS#1 "RSA PRIVATE KEY", the form AWS IoT returns, therefore makes
        // generatePrivate throw, while the SDK's helper reads that form.
        byte[] pkcs8 = Base64.getMimeDecoder().decode(privateKeyPem.replaceAll("-----[^-]*-----", ""));
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
        keyStore.setKeyEntry(alias, privateKey, password, new Certificate[]{certificate});
        try (OutputStream out = new FileOutputStream(new File(keystorePath, keystoreName))) {
            keyStore.store(out, password);
        }
    }

    private static KeyStore load(String keystorePath, String keystoreName, String keystorePassword)
            throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(new File(keystorePath, keystoreName))) {
            keyStore.load(in, keystorePassword.toCharArray());
        }
        return keyStore;
    }
}
