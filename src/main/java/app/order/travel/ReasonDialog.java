package app.order.travel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.callback2.ItemCallback;
import app.usercenter.config.AppResources;
import app.ui.binding5.FilterOptionsBinding;
import androidx.appcompat.app.AppCompatDialog;

public class ReasonDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * Starts at 1, the value for reason_one, so submitting without changing the selection still
     * sends a reason.
     */
    private int selectedReason = 1;
    private ItemCallback<String> listener;

    public ReasonDialog(@NonNull Context context, ItemCallback<String> listener) {
        this(context, 0, listener);
    }

    public ReasonDialog(@NonNull Context context, int themeResId, ItemCallback<String> listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    private void submitReason(View view) {
        if (listener != null) {
            // Sends the chosen number with a fixed label. The dialog closes even when no listener
            // is set.
            listener.onItem(selectedReason,"Reason");
        }
        dismiss();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == AppResources.ViewIds.reason_one) {
            selectedReason = 1;
        } else if (checkedId == AppResources.ViewIds.reason_two) {
            selectedReason = 2;
        } else if (checkedId == AppResources.ViewIds.reason_five) {
            selectedReason = 5;
        } else if (checkedId == AppResources.ViewIds.reason_four) {
            selectedReason = 4;
        } else if (checkedId == AppResources.ViewIds.reason_three) {
            selectedReason = 3;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterOptionsBinding binding = FilterOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // GONE takes the extra fields out of the layout while the box is unchecked.
            binding.extraLayout.setVisibility(isChecked ?View.VISIBLE:View.GONE);
        });

        binding.radioGroup.setOnCheckedChangeListener(this);

        binding.submitButton.setOnClickListener(this::submitReason);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge.
                params.gravity = 80;
            }
        }

    }
}
