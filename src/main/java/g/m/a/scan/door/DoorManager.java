/*
 * Picks a door opener by type and starts an open with three retries; cancel closes whichever
 * opener was last chosen.
 */
package g.m.a.scan.door;

import android.content.Context;

import app.ble.core.BleConnectManager;
import app.ble.core.BleManager;
import app.sdk.core.scan.util.Logger;
import g.m.a.scan.OpenCallback;
import g.m.a.scan.OpenStrategy;

import java.util.List;

/**
 * 执行开门操作
 */
public class DoorManager implements OpenStrategy {
	private static DoorManager instance = null;

	private DoorOpener opener = null;
	private Context context = null;

	private DoorManager(Context context) {
		this.context = context;
	}

	/**
	 * 返回实例对象
	 * 
	 * @param context
	 * @return
	 */
	public static DoorManager getInstance(Context context) {
		if (instance == null && context != null) {
			synchronized (DoorManager.class) {
				if (instance == null && context != null) {
					instance = new DoorManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 根据判断做开门操作
	 * 
	 * @param ids
	 * @param type
	 * @param Listener
	 */
	@Override
	public void open(List ids, int type, OpenCallback Listener) {
		// 蓝牙开门
		Logger.log("openDoor:" + type);
		// Type 1 and types 8 or 9 select different openers. Any other type leaves the opener from
		// an earlier call in place, so that one is reused, and if no call has matched yet nothing
		// happens.
		switch (type) {
		case 1:
			this.opener = BleConnectManager.getInstance(this.context);
			break;
		case 8:
		case 9:
			this.opener = BleManager.getInstance(this.context);
			break;
		}

		// 执行开门操作
		if (this.opener != null) {
			// The retry count passed to the opener is always 3.
			this.opener.openDoor(ids, Listener, 3);
		}
	}

	/**
	 * 关闭操作
	 */
	@Override
	public void cancel() {
		// Does nothing unless an earlier open set an opener.
		if (this.opener != null) {
			this.opener.close();
		}
	}
}
