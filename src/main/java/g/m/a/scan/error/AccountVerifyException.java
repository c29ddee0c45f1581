/*
 * Checked exception with a fixed message, thrown for a failed account check.
 */
package g.m.a.scan.error;

/**
 * 账户校验异常
 */
public class AccountVerifyException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * 构建方法
	 */
	public AccountVerifyException() {
		super("OpenKey帐户校验异常!");
	}
}
