package com.applovin.impl.sdk.o;

public abstract class z0_2 {

    // Base64-decodes the text and XORs it with a repeating key
    public static String a(String text) {
        byte[] bytesText = j1_2.a(text);
        byte[] bytesKey = j1_2.a("aXJvbnNvdXJjZQ==\n");
        String result = "";

        for(int i = 0, j = 0; i < bytesText.length; i++, j++) {
            if(j >= bytesKey.length) {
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
