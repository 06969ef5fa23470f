package com.applovin.impl.sdk.o;

public final class z1_2 implements Runnable {

    // creation time
    public final long a;
    public final byte[] c;
    // set once the task has started running
    public boolean b;

    public final b2 d;

    public z1_2(b2 handler, byte[] payload) {

        this.d = handler;
        this.c = payload;
        this.a = System.currentTimeMillis();
        this.b = false;

    }

    @Override
    public final void run() {
        b = true;
        try {

            d.a(c);

        } catch (Exception e) {
            o1_2.a(e);
        }

    }

}
