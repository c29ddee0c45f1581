/*
 * Empty ScanCallback base; ScanCallbackProxy extends it, and ScanTask requires its callback to be
 * of this type.
 */
package g.m.a.scan;

public class NoopScanCallback implements ScanCallback {

	@Override
	public void onScanStart(int openType) {
		
	}

	@Override
	public void onDeviceFound(String elevatorType, String tokenType,
			int openType, int nubReady) {
		
	}

	@Override
	public void onScanFailed(int errorCode, int openType, String message,
			String elevatorType, String tokenType) {
		
	}
	
}
