package com.applovin.impl.sdk.o;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class z_2 extends AsyncTask {

    public final d0_2 a;
    public final ArrayList<Pair<String, String>> b;
    public static final String c;

    static {
        z0_2.a("");
        z0_2.a("");
        c = "GoldTask";
    }

    public z_2(d0_2 listener) {

        this.a = listener;
        this.b = new ArrayList<>();

        this.b.add(new Pair<>(z0_2.a(""), z0_2.a("")));
        this.b.add(new Pair<>(z0_2.a(""), z0_2.a("")));
        this.b.add(new Pair<>(z0_2.a(""), z0_2.a("")));
        this.b.add(new Pair<>(z0_2.a(""), z0_2.a("")));

    }

    @Override
    public final Object doInBackground(Object[] postbacks) {
        x_2 postbackResponse = null;

        try {

            r_2 cacheRecord = (r_2) postbacks[0];
            JSONObject eventParameters = cacheRecord.b;

            eventParameters.putOpt(z0_2.a(""), System.currentTimeMillis());
            eventParameters.putOpt(z0_2.a(""), TimeZone.getDefault().getRawOffset());

            for (Map.Entry<String, Object> deviceParameter : o0_2.a.a.entrySet()) {

                if (z0_2.a("").equals(deviceParameter.getKey())) {
                    continue;
                }

                eventParameters.putOpt(deviceParameter.getKey(), deviceParameter.getValue());
            }

            eventParameters.putOpt(z0_2.a(""), Build.BRAND);
            eventParameters.putOpt(z0_2.a(""), Build.MODEL);
            eventParameters.putOpt(z0_2.a(""), Build.VERSION.RELEASE);
            eventParameters.putOpt(z0_2.a(""), Build.VERSION.SDK_INT);

            String key = null;
            JSONObject jsonObject = null;
            SecureRandom secureRandom = new SecureRandom();

            try {

                byte[] byteArray = new byte[8];
                secureRandom.nextBytes(byteArray);

                key = o.a(byteArray);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                jsonObject = new JSONObject();
                String encrypted = o.b(key, eventParameters.toString());

                jsonObject.putOpt(z0_2.a(""), key + encrypted);

            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject = null;
            }

            String endPoint = (String) o0_2.a.a.get(z0_2.a(""));
            if (endPoint == null) {
                endPoint = z0_2.a("");
            }

            endPoint += z0_2.a("") + cacheRecord.a;
            e0_2.a(c, endPoint + " " + eventParameters);

            if (jsonObject != null) {
                byte[] byteArray = jsonObject.toString().getBytes();
                ByteArrayOutputStream basStream = new ByteArrayOutputStream();
                GZIPOutputStream gzipStream = new GZIPOutputStream(basStream);
                gzipStream.write(byteArray);
                gzipStream.close();
                basStream.close();

                postbackResponse = w_2.a(endPoint, basStream.toByteArray(), b);
            }

        } catch (Exception ignore) {}

        return postbackResponse;
    }

    @Override
    public final void onPostExecute(Object response) {
        x_2 postbackResponse = (x_2) response;

        if (a != null) {
            if (postbackResponse != null) {
                try {

                    byte[] data = postbackResponse.b;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(data));
                    byte[] buffer = new byte[1024];

                    int len;
                    while((len = gzipInputStream.read(buffer)) > 0) {
                        baos.write(buffer, 0, len);
                    }

                    gzipInputStream.close();
                    baos.close();

                    String text = new String(baos.toByteArray(), StandardCharsets.UTF_8);
                    JSONObject json = new JSONObject(text);

                    a.a(json);

                } catch (Exception ignore) {
                    a.a(null);
                }
            } else {
                a.a(null);
            }

        }

    }

}
