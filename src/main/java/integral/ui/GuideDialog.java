/*
 * Shows a guide image full screen over a transparent, undimmed window and reports the user's
 * choice through a CancelableCallback. The close icon calls onCancel and the title view calls
 * onComplete, and both dismiss the dialog first. The image URL is passed to the layout binding
 * only when it is non-empty.
 */
package integral.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.callback2.CancelableCallback;
import app.ui.binding2.PointsImageBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 引导弹窗
 */
public class GuideDialog extends AppCompatDialog {

    private String guideImage;
    private CancelableCallback callback;

    public GuideDialog(@NonNull Context context, String guideImage, CancelableCallback callback) {
        // Theme id 0 selects the context's default dialog theme.
        this(context, 0, guideImage, callback);
    }

    public GuideDialog(@NonNull Context context, int themeResId, String guideImage, CancelableCallback callback) {
        super(context, themeResId);
        this.guideImage = guideImage;
        this.callback = callback;
    }

    private void onCancelClick(View view) {
        dismiss();
        if(callback != null) {
            callback.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if(callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointsImageBinding binding = PointsImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            // dimAmount 0 removes the darkening a dialog normally puts behind itself. With the
            // transparent background, the screen underneath stays fully visible around the image.
            params.dimAmount = 0;
            window.setAttributes(params);
        }

        binding.rightIcon.setOnClickListener(this::onCancelClick);
        binding.titleText.setOnClickListener(this::onConfirmClick);
        // With a null or empty URL, the binding keeps its layout's default image.
        if(!TextUtils.isEmpty(guideImage)) {
            binding.setImageUrl(guideImage);
        }

    }

}
