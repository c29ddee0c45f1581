/*
 * Shows a small dialog with two images: the first closes it, and the second closes it and opens a
 * mini program page through ShareHelper. The window background is made transparent and the window
 * is sized to wrap its content, so only the inflated layout is visible.
 */
package g.x.e.a.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import app.util.ShareHelper;
import app.databinding2.ImagePairBinding;

public class CardDialog extends androidx.appcompat.app.AppCompatDialog {
    public CardDialog(@NonNull Context context) {
        // Passes 0 as the theme id, leaving the choice of theme to AppCompatDialog.
        this(context, 0);
    }

    public CardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePairBinding binding = ImagePairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.firstImage.setOnClickListener(this::onCloseClick);
        binding.secondImage.setOnClickListener(this::onOpenCardClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOpenCardClick(View view) {
        // The dialog is dismissed before the launch, and getContext still returns the dialog's
        // context afterwards.
        dismiss();
        ShareHelper.openMiniProgram(getContext(), "YOUR_MINI_PROGRAM_ID", "pages/card/card.html");
    }
}
