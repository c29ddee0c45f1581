/*
 * Builds the whole layout in the constructor: a tip line, then three tappable reason rows with 15
 * dp padding. The setters only fill those existing views, so they work before or after show. A tap
 * closes the dialog and sends that row's text to the listener.
 */
package com.xx.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Asks why an order is cancelled: a tip and three reasons to tap; the tapped reason goes to the
 * listener and the dialog closes.
 */
public class ReasonSelectDialog extends AppCompatDialog {

    /** Told the reason the user tapped. */
    public interface OnReasonSelectListener {
        void onReasonSelected(String reason);
    }

    /**
     * Both the tip and the three reason views exist from construction on, so setTipText and the
     * reason setters never find a null view.
     */
    private final TextView tipText;
    private final TextView[] reasonTexts = new TextView[3];
    private OnReasonSelectListener listener;

    public ReasonSelectDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 15 dp in pixels, used around the content and above and below each reason. At density 2.0
        // this is 30 px.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        tipText = new TextView(context);
        content.addView(tipText);
        for (int i = 0; i < reasonTexts.length; i++) {
            TextView reason = new TextView(context);
            reason.setGravity(Gravity.CENTER);
            reason.setPadding(0, padding, 0, padding);
            // Reads the row's text at tap time, so text set after construction is what gets sent.
            // A row never given a reason sends an empty string. The dialog closes before the
            // listener is called.
            reason.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onReasonSelected(reason.getText().toString());
                }
            });
            reasonTexts[i] = reason;
            content.addView(reason);
        }
        setContentView(content);
    }

    public void setTipText(String tip) {
        tipText.setText(tip);
    }

    /**
     * Each reason setter writes one fixed slot of reasonTexts: 0, 1 or 2 from top to bottom.
     */
    public void setFirstReason(String reason) {
        reasonTexts[0].setText(reason);
    }

    public void setSecondReason(String reason) {
        reasonTexts[1].setText(reason);
    }

    public void setThirdReason(String reason) {
        reasonTexts[2].setText(reason);
    }

    public void setOnReasonSelectListener(OnReasonSelectListener listener) {
        this.listener = listener;
    }
}
