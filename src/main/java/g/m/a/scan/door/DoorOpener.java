package g.m.a.scan.door;

import android.content.Context;

import g.m.a.scan.OpenCallback;

import java.util.List;

/**
 * 门禁操作对象抽象类
 * 
 * 子类通过继承该类，从而进行关闭和开门操作
 *
 */
public abstract class DoorOpener {
	/**
	 * 上下文对象
	 */
	public Context context = null;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public DoorOpener(Context context) {
		// Subclasses must pass the context here. openDoor's last argument is an attempt count, and
		// DoorManager always passes 3.
		this.context = context;
	}

	/**
	 * 开门操作抽象函数,子类通过继承该类，从而进行开门操作
	 * 
	 * @param doors
	 * @param callback
	 * @param retry
	 */
	public abstract void openDoor(final List doors, OpenCallback callback,
			int retry);

	/**
	 * 释放部分资源
	 */
	public abstract void close();
}
