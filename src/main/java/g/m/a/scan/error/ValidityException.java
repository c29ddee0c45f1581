/*
 * Checked exception with a fixed message for a failed validity check.
 */
package g.m.a.scan.error;

/**
 * 时效性异常
 *
 */
public class ValidityException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * 构建方法
	 */
	public ValidityException() {
		super("Open key 时效性校验异常!");
	}
}
