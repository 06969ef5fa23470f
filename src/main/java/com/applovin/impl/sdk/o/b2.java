package com.applovin.impl.sdk.o;

// Handles a payload
public interface b2 {

    void a(byte[] payload) throws Exception;

}
