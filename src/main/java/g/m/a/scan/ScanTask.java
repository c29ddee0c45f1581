/*
 * Runs ScanController.startScan off the main thread through AsyncTask. The single parameter is a
 * Map whose first key is the OpenRequest and whose value for that key is the callback. Every scan
 * uses timeout 3000, and the resulting Map is handed to onPostExecute.
 */
package g.m.a.scan;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

/**
 * An asynchronous scan task class
 */
public class ScanTask extends AsyncTask  {
    private Context context = null;
    private long startTime;

    public ScanTask(Context context) {
        this.context=context;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return executeScan((Map) params[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    public Map executeScan(Map... params) {
        startTime = System.currentTimeMillis();
        Map keysAndCallback = params[0];
        // Only the first key from the map's iterator is used and other entries are ignored. The
        // value must be a NoopScanCallback or a subclass, or the cast throws ClassCastException.
        OpenRequest request = (OpenRequest)keysAndCallback.keySet().iterator().next();
        NoopScanCallback callback = (NoopScanCallback)keysAndCallback.get(request);
        int scanTimeout = 3000;
        return ScanController.getInstance(context).startScan(request,callback, scanTimeout);
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((Map)result);
    }

    /**
     * AsyncTask's own onPostExecute does nothing, so the scan result is used only where a subclass
     * overrides this method.
     */
    public void deliverResult(Map result) {
        super.onPostExecute(result);
    }

}
