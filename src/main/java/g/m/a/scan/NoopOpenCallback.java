/*
 * Do-nothing OpenCallback that is also Serializable. LockSdk.open and fetchData take this type, so
 * callers can subclass it and override only the events they need.
 */
package g.m.a.scan;

import java.io.Serializable;

public class NoopOpenCallback implements OpenCallback,Serializable{

    private static final long serialVersionUID = 1L;

    @Override
    public void onStart() {

    }

    @Override
    public void onDeviceFound(String elevatorType, String tokenType, int openType) {

    }

    @Override
    public void onSuccess(String elevatorType, String tokenType, int openType) {

    }

    @Override
    public void onFailure(int errorCode, int openType, String message, String elevatorType, String tokenType) {

    }

    @Override
    public void onProgress(String message, String tokenType, int openType) {

    }

}
