/*
 * Single-method callback that receives a result code together with a key string.
 */
package g.m.a.scan;

public interface ResultListener {

	void onResult(int resultCode, String key);
}
