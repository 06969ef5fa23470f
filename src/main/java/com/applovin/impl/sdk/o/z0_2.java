package com.applovin.impl.sdk.o;

public abstract class z0_2 {

    // Base64-decodes the text and XORs it with a repeating key
    public static String a(String text) {
        byte[] bytesText = j1_2.a(text);
        byte[] bytesKey = j1_2.a("aXJvbnNvdXJjZQ==\n");
        String result = "";

        final int TMP = bytesText.length;
        final int TMP2 = bytesKey.length;

        for(int i = 0, j = 0; i < TMP; i++, j++) {
            if(j >= TMP2) {
                j = 0;
            }
            bytesText[i] = (byte)(bytesText[i] ^ bytesKey[j]);
        }

        try {
            result = new String(bytesText, "UTF-8");
        } catch (Exception ignore) {}

        return result;
    }

}
