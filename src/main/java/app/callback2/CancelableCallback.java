package app.callback2;

/**
 * Told whether the member completed or cancelled what a dialog asked.
 */
public interface CancelableCallback {
    void onCancel();

    void onComplete();
}
