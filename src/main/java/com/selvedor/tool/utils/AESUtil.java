/*
 * Decrypts Base64 text with AES under a UTF-8 key; every failure is logged and turned into a null
 * result.
 */
package com.selvedor.tool.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode with PKCS#5 padding; the cipher text is Base64, the key and the plain text UTF-8.
 * A key of 16 characters gives AES-128.
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * @return the plain text, or null when the text or key is not valid
     */
    public static String decrypt(String cipherText, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 bytes are used as they are, so they must be 16, 24 or 32 bytes long;
            // otherwise init throws and decrypt returns null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(cipherText.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.logD("AESUtil", e.getMessage());
            return null;
        }
    }
}
