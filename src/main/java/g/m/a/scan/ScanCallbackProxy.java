/*
 * Sits between the scanners and the user's ScanCallback, reading ScanController state through its
 * static accessors. Start and found events pass straight through, while each failure is forwarded
 * or dropped according to its scan type and may clear the controller's scanning flag.
 */
package g.m.a.scan;

import app.sdk.core.scan.util.Logger;

public class ScanCallbackProxy extends NoopScanCallback {

	public final ScanController controller;

	public ScanCallbackProxy(ScanController controller) {
		this.controller = controller;
	}

	@Override
	public void onScanStart(int scanType) {
		if(ScanController.getUserScanCallback(controller) != null){
			ScanController.getUserScanCallback(controller).onScanStart(scanType);
		}
	}

	@Override
	public void onDeviceFound(String message, String token, int openType, int isEcp) {
		if(ScanController.getUserScanCallback(controller) != null){
			ScanController.getUserScanCallback(controller).onDeviceFound(message, token, openType, isEcp);
		}
	}

	@Override
	public void onScanFailed(int errorCode, int scanType, String message,
			String elevatorType, String tokenType) {
		Logger.log("onScanFaild*****************1");
		// Error 6 comes from the permission check in startScan and is forwarded without touching
		// the scanning flag.
		if (errorCode == 6) {
			if (ScanController.getUserScanCallback(controller) != null) {
				ScanController.getUserScanCallback(controller).onScanFailed(errorCode, scanType, message, elevatorType, tokenType);
			}
		} else {
			// Type 11 failures always reach the user, but type 10 failures reach the user only
			// when the request is not type 12. A failure with any other scan type is dropped.
			if (scanType == 11) {
				if (ScanController.getUserScanCallback(controller) != null) {
					ScanController.getUserScanCallback(controller).onScanFailed(errorCode, scanType, message, elevatorType, tokenType);
				}
				ScanController.setScanning(controller, Boolean.FALSE);
			} else if (scanType == 10) {
				Logger.log("onScanFail**************2");
				// BLE 扫描失败时，自动扫描模式 (12) 不上报失败
				if (ScanController.getRequest(controller).getOpenType() != 12) {
					ScanController.setScanning(controller, Boolean.FALSE);
					if (ScanController.getUserScanCallback(controller) != null) {
						ScanController.getUserScanCallback(controller).onScanFailed(errorCode, scanType, message, elevatorType, tokenType);
					}
				}
			}
		}
	}


}
