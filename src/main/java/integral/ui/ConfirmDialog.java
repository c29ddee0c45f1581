/*
 * Shows a dialog with the given text in its subtitle and two tappable views: one only closes it,
 * the other closes it and then calls the callback's onComplete. onComplete is the only callback
 * method this dialog calls.
 */
package integral.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.callback2.CancelableCallback;
import app.ui.binding2.ImageDetailBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class ConfirmDialog extends AppCompatDialog {

    private CancelableCallback callback;
    private String text;

    public ConfirmDialog(@NonNull Context context, CancelableCallback callback, String text) {
        // Theme id 0 lets AppCompatDialog fall back to the context's default dialog theme.
        this(context, 0, callback, text);
    }

    public ConfirmDialog(@NonNull Context context, int themeResId, CancelableCallback callback, String text) {
        super(context, themeResId);
        this.callback = callback;
        this.text = text;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The dialog is dismissed before onComplete runs. A null callback makes confirm behave
        // like cancel.
        dismiss();
        if(callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageDetailBinding binding = ImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // getWindow can return null, so both window settings are guarded. Together they make the
        // dialog full width and only as tall as its content.
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        binding.imageTwo.setOnClickListener(this::onCancelClick);
        binding.titleText.setOnClickListener(this::onConfirmClick);
        binding.subtitleText.setText(text);
    }

}
