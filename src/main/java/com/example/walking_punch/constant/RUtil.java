/*
 * Encrypts request text with a fixed RSA public key and returns it as a single Base64 line.
 * publicEncrypt is the only entry point; it builds its key and cipher anew on every call and
 * shares no state.
 */
package com.example.walking_punch.constant;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA request encoding: the plain request text is encrypted with the public half of the app's key
 * pair, in blocks, and sent as Base64.
 */
public class RUtil {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCd3W3bsdoXbHAmLcfs390TRu9De637IynljxqKvh5W2vIDmaklug9uC33CzJqHPlF/RuI7lQe0ObQ3fNZxXXfgC5CaGhL8tKO4PNx9G7p+M2H+seY2YFhPOoxBnw0QIv3o5uyXOgz0wMTZ3azYJw2ifuZXQOYTAN5F5cSz645cmwIDAQAB";

    /** Largest plain block a 1024-bit key takes with PKCS#1 padding. */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Returns the Base64 text of the encrypted data, or null when encryption fails.
     */
    public static String publicEncrypt(String data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plain = data.getBytes("UTF-8");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Splits the bytes into blocks no larger than MAX_ENCRYPT_BLOCK, so 300 bytes become
            // 117, 117 and 66, and appends each block's ciphertext in order. doFinal resets the
            // cipher, so the same instance serves every block.
            for (int offset = 0; offset < plain.length; offset += MAX_ENCRYPT_BLOCK) {
                out.write(cipher.doFinal(plain, offset, Math.min(MAX_ENCRYPT_BLOCK, plain.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null data argument, ends here, so callers must handle a
            // null result.
            return null;
        }
    }
}
