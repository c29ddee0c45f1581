/*
 * Passes each open event except onStart to the listener that BluetoothDoorOpener stored in its
 * latest openDoor call. It looks the listener up on every call, so a newer listener takes over.
 * onStart is ignored, and the other calls throw NullPointerException if no listener was set yet.
 */
package g.m.a.scan.door;

import g.m.a.scan.OpenCallback;

/**
 * 将回调转发给调用方
 *
 */
public class DoorLogForwarder implements OpenCallback {
	public final BluetoothDoorOpener owner;
	
	public DoorLogForwarder(BluetoothDoorOpener owner){
		this.owner = owner;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onDeviceFound(String code, String msg, int statu) {
		BluetoothDoorOpener.getCallback(this.owner).onDeviceFound(code, msg, statu);
	}

	@Override
	public void onSuccess(String code, String msg, int statu) {
		BluetoothDoorOpener.getCallback(this.owner).onSuccess(code, msg, statu);
	}

	@Override
	public void onFailure(int errorCode, int openType, String mac, String statu, String account) {
		BluetoothDoorOpener.getCallback(this.owner).onFailure(errorCode, openType, mac,statu,account);
	}

	@Override
	public void onProgress(String code, String msg, int statu) {
		BluetoothDoorOpener.getCallback(this.owner).onProgress(code, msg, statu);
	}

}
