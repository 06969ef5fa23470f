package com.applovin.impl.sdk.o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

public final class y_2 extends SQLiteOpenHelper {

    public static y_2 a;

    private static final int DATABASE_VERSION = 5;

    public y_2(Context context, String pathName) {

        super(context, pathName, null, DATABASE_VERSION);

    }

    // Opening is retried up to four times, waiting a little longer after each failure
    public final synchronized SQLiteDatabase a(boolean writable) {
        int failures = 0;

        while (true) {
            try {

                if (writable) {
                    return super.getWritableDatabase();
                } else {
                    return super.getReadableDatabase();
                }

            } catch (Throwable throwable) {

                if (++failures >= 4) {
                    throw throwable;
                } else {
                    SystemClock.sleep(400 * failures);
                }

            }
        }

    }

    public static synchronized y_2 a(Context context, String pathName) {
        if (a == null) {
            synchronized (y_2.class) {
                if (a == null) {
                    a = new y_2(context, pathName);
                }
            }
        }
        return a;
    }

    @Override
    public final void onCreate(SQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL(z0_2.a(""));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
        sqliteDatabase.execSQL(z0_2.a(""));
        onCreate(sqliteDatabase);
    }

    public final synchronized ArrayList b() {
        Cursor cursor = null;
        SQLiteDatabase sqliteDatabase = null;
        ArrayList<r_2> store = new ArrayList<>();

        try {

            sqliteDatabase = a(false);
            cursor = sqliteDatabase.query(z0_2.a(""), null, null, null, null, null, z0_2.a(""));

            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                    int indexId = cursor.getColumnIndex(z0_2.a(""));
                    int indexTimestamp = cursor.getColumnIndex(z0_2.a(""));
                    int indexEventId = cursor.getColumnIndex(z0_2.a(""));
                    int indexParameters = cursor.getColumnIndex(z0_2.a(""));

                    if (indexId >= 0 && indexTimestamp >= 0 && indexEventId >= 0 && indexParameters >= 0) {

                        int id = cursor.getInt(indexId);
                        long timestamp = cursor.getLong(indexTimestamp);

                        String eventId = cursor.getString(indexEventId);
                        String parameters = cursor.getString(indexParameters);

                        r_2 cacheRecord = new r_2(id, timestamp, eventId, new JSONObject(parameters));

                        store.add(cacheRecord);
                    }

                }

                cursor.close();
            }

        } catch (Throwable throwable) {
            Log.e("GoldSQL", z0_2.a(""), throwable);

        } finally {

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
                sqliteDatabase.close();
            }

        }

        return store;
    }

    public final synchronized void a() {
        SQLiteDatabase sqliteDatabase = null;

        try {

            sqliteDatabase = a(true);
            sqliteDatabase.delete(z0_2.a(""), null, null);

        } catch (Throwable throwable) {
            Log.e("GoldSQL", z0_2.a(""), throwable);

        } finally {

            if (sqliteDatabase != null && sqliteDatabase.isOpen()) {
                sqliteDatabase.close();
            }

        }

    }

}
