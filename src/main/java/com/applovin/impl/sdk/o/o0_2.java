package com.applovin.impl.sdk.o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The device parameters and settings; the endpoint is one of the entries
public final class o0_2 {

    public static final Parameters a = new Parameters();

    public static final class Parameters {
        public final Map<String, Object> a = new ConcurrentHashMap<>();
    }

}
