/*
 * Process-wide singleton over a PrefsStore on the default file. It hands out a per-install user
 * UUID and passes other int and String reads and writes straight to that store. The UUID is looked
 * up first in an in-memory map, then in preferences, and is generated and saved only when both are
 * missing.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UserIdCache {

	private PrefsStore prefs = null;

	private final String uuidKey =  "USER_QR_UUID";

	private Map memoryCache = null;

	private static UserIdCache instance;

	private UserIdCache(Context context){
		prefs = new PrefsStore(context);
		memoryCache = new HashMap();
	}

	/**
	 * Returns null if the first call passes a null context; once the instance exists, later
	 * context arguments are ignored.
	 */
	public static UserIdCache getInstance(Context context){
		if(instance == null && context != null){
			synchronized (UserIdCache.class) {
				if(instance == null && context != null){
					instance = new UserIdCache(context);
				}
			}
		}
		return instance;
	}

	public String getUserUuid(){
		String tmpId = null;
		if(memoryCache.containsKey(uuidKey)){
			tmpId = (String)memoryCache.get(uuidKey);
		}else{
			tmpId = prefs.getString(uuidKey, null);
			// An empty stored string counts as missing, so it is replaced by a fresh random UUID,
			// which is saved before it is returned.
			if(TextUtils.isEmpty(tmpId)){
				tmpId  = UUID.randomUUID().toString();
				prefs.putString(uuidKey, tmpId);
			}
		}
		memoryCache.put(uuidKey, tmpId);
		return tmpId;
	}
	public void putInt(String key,int value){
		prefs.putInt(key, value);
	}
	public void putString(String key,String value){
		prefs.putString(key, value);
	}

	public int getInt(String key,int defaultValue){
		return prefs.getInt(key, defaultValue);
	}


	public String getString(String key,String defaultValue){
		return prefs.getString(key, defaultValue);
	}
}
