/*
 * Wraps one private SharedPreferences file for int and String values. The one-argument constructor
 * opens the file named by prefsName, and the two-argument one opens the name it is given. Every
 * put writes through commit(), so the value has been written to disk when the call returns.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
	
	private SharedPreferences preferences = null;
	private final String prefsName = "LLING_SDK_cache";
	
	public PrefsStore(Context context) {
		preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	public PrefsStore(Context context,String prefsName) {
		preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public int getInt(String key,int defaultValue){
		return preferences.getInt(key, defaultValue);
	}

	public String getString(String key,String defaultValue){
		return preferences.getString(key, defaultValue);
	}

	public void putInt(String key,int value){
		SharedPreferences.Editor edior = preferences.edit();
		edior.putInt(key, value);
		edior.commit();
	}
	public void putString(String key,String value){
		SharedPreferences.Editor edior = preferences.edit();
		edior.putString(key, value);
		edior.commit();
	}
}
