/*
 * Encrypts a JSON payload with the JDK cipher in the format the class comment gives, then checks
 * that AESUtil.decrypt recovers it, Chinese text included. The same check also needs a wrong key
 * and text that is not Base64 to give null rather than throw.
 */
package com.selvedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.tool.utils.AESUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An invitation link carries "##" + Base64(AES-128/ECB/PKCS5(json)) + "##".
 */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    private static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are the raw AES key, so a 16-character key gives AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decryptsInvitationPayload() throws Exception {
        String cipherText = encrypt("{\"type\":\"1\",\"bizId\":\"公司-42\"}", "0000000000000000");
        JSONObject payload = JSON.parseObject(AESUtil.decrypt(cipherText, "0000000000000000"));
        assertEquals("1", payload.getString("type"));
        assertEquals("公司-42", payload.getString("bizId"));

        // Both failures must give null, not an exception.
        assertNull(AESUtil.decrypt(cipherText, "1111111111111111"));
        assertNull(AESUtil.decrypt("not base64 at all!", "0000000000000000"));
    }
}
