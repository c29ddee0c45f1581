/*
 * Single-method callback carrying a numeric result and a message.
 */
package g.m.a.scan.door;

/**
 * 开门结果回调
 *
 */
public interface DoorCallback {
	public void onResult(int result, String msg);
}
