/*
 * Sits between the door openers and the user's OpenCallback, reading the controller's state
 * through OpenController's static accessors. Start, device-found and progress events are forwarded
 * unchanged. Successes are also counted per channel in UserIdCache. A failure is either forwarded,
 * or, when Bluetooth fails under open type 8 or 9, retried over WiFi through
 * OpenController.doOpen.
 */
package g.m.a.scan;

import app.sdk.core.scan.util.Logger;
import app.sdk.core.scan.util.SerialParser;

public class CallbackProxy implements OpenCallback {

	public final OpenController controller;

	public CallbackProxy(OpenController controller) {
		this.controller = controller;
	}

	@Override
	public void onStart() {
		if(OpenController.getUserCallback(controller) != null){
			OpenController.getUserCallback(controller).onStart();
		}		
	}

	@Override
	public void onDeviceFound(String elevatorType, String tokenType,int openType) {

		if(OpenController.getUserCallback(controller) != null){
			OpenController.getUserCallback(controller).onDeviceFound(elevatorType, tokenType,openType);
		}
	}

	@Override
	public void onSuccess(String elevatorType, String tokenType,int openType) {

		if(OpenController.getUserCallback(controller) != null){
			OpenController.getUserCallback(controller).onSuccess(elevatorType, tokenType,openType);
		}
		OpenController.setOpenResult(controller, Boolean.FALSE);

		// For request types 8 and 9, success counts are stored under usageKey plus the channel
		// that succeeded. For example, "KEY_OD_CNT1" counts Bluetooth and "KEY_OD_CNT2" counts
		// WiFi; OpenController.shouldUseBle compares these two for type 9.
		if (OpenController.getRequest(controller) != null && (OpenController.getRequest(controller).getOpenType() == 9
				|| OpenController.getRequest(controller).getOpenType() == 8)) {
			String key = OpenController.getUsageKey(controller) + openType;
			int count = OpenController.getCache(controller).getInt(key, 0);
			OpenController.getCache(controller).putInt(key, ++count);
			Logger.log("cache=" + OpenController.getUsageKey(controller) + openType + ",value=" + OpenController.getCache(controller).getInt(key, 0));
		}

	}

	@Override
	public void onFailure(int errorCode, int openType, String message,String elevatorType, String tokenType) {
		Logger.log("onOpenFaild************1");
		// Error 6 is what OpenController.open reports when the location permission is missing; it
		// goes straight to the user whatever the channel.
		if(errorCode == 6){
			if(OpenController.getUserCallback(controller) != null){
				OpenController.getUserCallback(controller).onFailure(errorCode, openType, message, elevatorType, tokenType);
			}
		}else{
			// Only channel 2 (WiFi) and channel 1 (Bluetooth) are handled here; a failure on any
			// other channel is not passed on.
			if(openType == 2){

				if(OpenController.getUserCallback(controller) != null){
					OpenController.getUserCallback(controller).onFailure(errorCode, openType, message, elevatorType, tokenType);
				}
				OpenController.setOpenResult(controller, Boolean.FALSE);

			}else if(openType == 1){
				int elevatorOpenResualt = SerialParser.getTypeBySn(elevatorType);
				Logger.log("onOpenFaild************2 " + elevatorOpenResualt + " sn:" + elevatorType);
				// Falls back to WiFi when the request is type 8, or when it is type 9 and the
				// serial's type is not 6. doOpen(2) reaches WifiDoorOpener and reuses the key list
				// loaded by the last open(), and the user sees no failure for the Bluetooth
				// attempt.
				if(((elevatorOpenResualt != 6) && OpenController.getRequest(controller).getOpenType() == 9)
						|| OpenController.getRequest(controller).getOpenType() == 8){
					Logger.log("BLE失败，使用WIFI开门");
					OpenController.doOpen(controller, 2);
				}else{
					OpenController.setOpenResult(controller, Boolean.FALSE);
					if(OpenController.getUserCallback(controller) != null){
						OpenController.getUserCallback(controller).onFailure(errorCode, openType, message, elevatorType, tokenType);
					}
				}
			}
		}
	}

	@Override
	public void onProgress(String message, String tokenType,int openType) {

		if(OpenController.getUserCallback(controller) != null){
			OpenController.getUserCallback(controller).onProgress(message, tokenType, openType);
		}
	}

}
