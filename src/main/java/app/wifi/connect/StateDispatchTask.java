/*
 * Runnable that passes a received broadcast's context and intent to the callback set on the
 * receiver's WifiConnectorBase. ConnectStateReceiver runs it on its own thread, so the callback
 * does not run inside onReceive.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.Intent;

/**
 * Class StateDispatchTask dispatches state of WIFI connection to Registered callback method.
 */
public class StateDispatchTask implements Runnable {
	public final ConnectStateReceiver receiver;
	public final Context context;
	public final Intent intent;

	public StateDispatchTask(ConnectStateReceiver stateReceiver, Context context, Intent intent) {
		this.receiver = stateReceiver;
		this.context = context;
		this.intent = intent;
	}

	@Override
	public void run() {
		dispatchCallback();
	}

	private void dispatchCallback() {
		// The callback is null before registerActions and after unregisterReceiver, and the event
		// is then dropped.
		if (WifiConnectorBase.getCallback(receiver.owner) != null) {
			WifiConnectorBase.getCallback(receiver.owner).onReceive(context, intent);
		}
	}
}
