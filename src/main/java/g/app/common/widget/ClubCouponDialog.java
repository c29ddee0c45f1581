/*
 * The dialog's content is one ImageView built in onCreate and stretched to the window's width. Its
 * picture is loaded with Glide from the image string. That string must be set with setImage before
 * the dialog is first shown, because onCreate reads it once.
 */
package g.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * The new member's club coupon: its picture, which on a tap takes the coupon and closes.
 */
public class ClubCouponDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private final ConfirmListener listener;
    private String image;

    public ClubCouponDialog(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed before onConfirm runs.
            listener.onConfirm();
        });
        setContentView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Widens the window itself; without this the dialog keeps its default width and the
        // full-width image could not fill the screen.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Glide.with(getContext()).load(image).into(imageView);
    }
}
