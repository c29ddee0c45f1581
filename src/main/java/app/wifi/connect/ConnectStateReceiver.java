package app.wifi.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Class ConnectStateReceiver is simply responsible for forward received intent to the registered intent call back
 */
public class ConnectStateReceiver extends BroadcastReceiver {

	public final WifiConnectorBase owner;

	private ConnectStateReceiver(WifiConnectorBase wifiConnectorBase) {
		owner = wifiConnectorBase;
	}

	/**
	 * The marker is ignored; it only selects this public constructor.
	 */
	public ConnectStateReceiver(WifiConnectorBase wifiConnectorBase, InternalMarker marker) {
		this(wifiConnectorBase);
	}

	/**
	 * 状态分发
	 *
	 * @param context
	 * @param intent
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {

		// Each broadcast gets its own thread, so the callback runs off the main thread and order
		// between broadcasts is not guaranteed.
		Thread mThread = new Thread(new StateDispatchTask(this, context, intent), "THREAD_V3_STATE_RECEIVER");
		mThread.start();
	}
}
