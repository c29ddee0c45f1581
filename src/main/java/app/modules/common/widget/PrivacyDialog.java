package app.modules.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.xx.thy.R;

/**
 * Asks the user to agree to the privacy policy before the app goes on. It can't be dismissed
 * otherwise: agree or cancel.
 */
public class PrivacyDialog extends Dialog {

    public interface Listener {
        void onAgree();

        void onCancel();
    }

    private final Listener listener;

    public PrivacyDialog(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.privacy_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
