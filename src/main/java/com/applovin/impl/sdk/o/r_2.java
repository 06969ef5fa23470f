package com.applovin.impl.sdk.o;

import org.json.JSONObject;

// A cached postback record
public final class r_2 {

    public final int a;
    public final JSONObject b;
    public final long c;
    public final String d;

    public r_2(int id, long timestamp, String eventId, JSONObject parameters) {
        this.a = id;
        this.b = parameters;
        this.c = timestamp;
        this.d = eventId;
    }

}
