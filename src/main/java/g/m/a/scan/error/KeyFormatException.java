/*
 * Checked exception with a fixed message for a badly formatted key.
 */
package g.m.a.scan.error;

/**
 * KEY格式错误
 *
 */
public class KeyFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * 构建方法
	 */
	public KeyFormatException() {
		super("开门KEY格式错误!");
	}
}
