/*
 * Encrypts a string with AES and a key held in the class, and turns the resulting bytes into
 * Base64 text. decrypt reverses both steps. decrypt never throws, while encrypt turns any cipher
 * failure into an unchecked exception.
 */
package com.vellarex.bcrm.bcrm_android.base.utils.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the app's fixed key; cipher text is Base64. Used to keep the
 * saved password unreadable in the preferences file.
 */
public class AESUtils {

    /**
     * Both encrypt and decrypt must use this same transformation, or decrypt fails.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // 16 bytes: AES-128
    private static final byte[] KEY = "vellarex.bcrm.k1".getBytes(StandardCharsets.UTF_8);

    /**
     * null stays null.
     */
    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            // A new Cipher is created on each call, because a Cipher object is not thread-safe.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 padding rounds up to whole 16-byte blocks. A 5-byte text becomes 16 bytes (24
            // Base64 characters), and a 16-byte text becomes 32 bytes (44 characters).
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out line breaks, and decrypt decodes with the same flag.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Callers see an unchecked exception here, not a null or empty result.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /**
     * Returns "" for null (nothing saved yet) and for text this class did not encrypt.
     */
    public static String decrypt(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // Text that is not Base64 makes decode throw IllegalArgumentException. Bytes that
            // don't decrypt to valid padding make doFinal throw. Both are caught below.
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failed decryption and an empty original text both come back as "", so callers
            // can't tell them apart.
            return "";
        }
    }
}
