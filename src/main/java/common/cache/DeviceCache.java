package common.cache;

import android.util.LruCache;

/**
 * Devices found by the latest scans, by MAC, keeping the most recent ones.
 */
public class DeviceCache<K, V> extends LruCache<K, V> {

    public DeviceCache(int maxSize) {
        super(maxSize);
    }
}
