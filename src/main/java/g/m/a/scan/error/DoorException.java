/*
 * Unchecked exception carrying the caller's message, so methods need not declare it.
 */
package g.m.a.scan.error;

/**
 * OpenKey异常信息
 *
 */
public class DoorException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * 构建方法
	 * 
	 * @param message
	 */
	public DoorException(String message) {
		super(message);
	}
}
