// Stand-in for the support library's ActivityCompat, which ARouter 1.5.2 calls to start a route's activity: androidx.core's does the work.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
