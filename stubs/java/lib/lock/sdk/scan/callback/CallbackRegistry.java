// Stand-in for the lock SDK's callback registry: keeps the user callbacks by tag.
package lib.lock.sdk.scan.callback;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    private static CallbackRegistry instance;
    private final Map<String, UserCallback> callbacks = new HashMap<>();

    public static synchronized CallbackRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void register(String tag, UserCallback callback) {
        callbacks.put(tag, callback);
    }
}
