package com.applovin.impl.sdk.o;

import java.nio.charset.StandardCharsets;

// The bytes of the text; it decodes nothing
public final class j1_2 {

    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

}
