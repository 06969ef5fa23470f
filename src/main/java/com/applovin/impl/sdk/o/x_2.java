package com.applovin.impl.sdk.o;

// An HTTP reply: its status and body
public final class x_2 {

    public final int a;
    public final byte[] b;

    public x_2(int status, byte[] body) {
        this.a = status;
        this.b = body;
    }

}
