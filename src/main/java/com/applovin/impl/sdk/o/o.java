package com.applovin.impl.sdk.o;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// Hex text and the payload cipher of the postback
public final class o {

    public static final char[] a = "0123456789abcdef".toCharArray();

    public static String a(byte[] bytes) {
        char[] text = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            text[i * 2] = a[(bytes[i] >> 4) & 0x0f];
            text[i * 2 + 1] = a[bytes[i] & 0x0f];
        }
        return new String(text);
    }

    // AES under the key's bytes, as hex text
    public static String b(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return a(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
