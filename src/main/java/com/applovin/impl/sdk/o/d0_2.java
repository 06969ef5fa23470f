package com.applovin.impl.sdk.o;

import org.json.JSONObject;

// Gets the postback's reply, or null
public interface d0_2 {

    void a(JSONObject json);

}
