package app.ble.util;

import android.content.Context;
import android.util.Base64;

import app.prefs.PrefsStore;

/**
 * One named value of the SDK's preferences (the serial, the car key, the key message), kept as
 * text; bytes are kept Base64 encoded.
 */
public class PrefStore {
    private final PrefsStore prefs;
    private final String name;

    private PrefStore(Context context, String name) {
        this.prefs = new PrefsStore(context);
        this.name = name;
    }

    public static PrefStore getInstance(Context context, String name) {
        return new PrefStore(context, name);
    }

    public static PrefStore get(Context context, String name) {
        return getInstance(context, name);
    }

    public void save(String value) {
        putString(value);
    }

    public void putString(String value) {
        prefs.putString(name, value);
    }

    public void putBytes(byte[] value) {
        prefs.putString(name, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public String getString() {
        return prefs.getString(name, "");
    }

    public String getText() {
        return getString();
    }

    public String getValue() {
        return getString();
    }
}
