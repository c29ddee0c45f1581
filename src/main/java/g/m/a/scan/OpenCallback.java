/*
 * Events of one door-open attempt, from start through discovery and progress to success or
 * failure; CallbackProxy treats openType 1 as Bluetooth and 2 as WiFi.
 */
package g.m.a.scan;

public interface OpenCallback {

	void onStart();

	void onDeviceFound(String elevatorType, String tokenType, int openType);

	void onSuccess(String elevatorType, String tokenType,int openType);

	void onFailure(int errorCode, int openType, String message,String elevatorType, String tokenType);

	void onProgress(String message, String tokenType, int openType);

}
