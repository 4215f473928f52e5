/*
 * Stand-in for the MMKV key-value store (com.tencent:mmkv), whose served artifact is Android native
 * code only. It keeps the values in the application's SharedPreferences file "mmkv", so they last
 * between screens and between starts, as MMKV's own files do.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static SharedPreferences store;

    private MMKV() {
    }

    /** Opens the store; returns its root folder, as MMKV does. */
    public static String initialize(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (store == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }

    public boolean encode(String key, String value) {
        // Each write here is a synchronous SharedPreferences commit, where MMKV writes through its
        // own memory-mapped file.
        return store.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        store.edit().remove(key).commit();
    }
}
