/*
 * Dialog that builds its own vertical layout in code, with no XML: a five-star bar, a comment
 * field and a submit button. The row position given at construction is passed back unchanged to
 * the listener with the comment text and the whole star count, so the caller knows which list
 * entry was rated.
 */
package com.xx.module.community.standard.repair.list.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Rates a finished repair: stars and a comment, handed on with the row's position on submit.
 */
public class RatingDialog extends Dialog {

    public interface OnRatingListener {
        void onRatingSubmit(int position, String evaluate, int star);
    }

    private final int position;
    private final OnRatingListener listener;

    public RatingDialog(Context context, int position, OnRatingListener listener) {
        super(context);
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp in pixels, for example 32 px at density 2.0 and 24 px at 1.5.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        RatingBar stars = new RatingBar(getContext());
        stars.setNumStars(5);
        // Step 1 keeps the rating whole, so the int cast below drops nothing, and a rating of 0 is
        // passed when no star is chosen.
        stars.setStepSize(1);
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EditText comment = new EditText(getContext());
        comment.setHint("请输入评价");
        layout.addView(comment);
        Button submit = new Button(getContext());
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            // Stars and comment are read at click time, after dismiss, and an empty comment goes
            // on as an empty string.
            dismiss();
            listener.onRatingSubmit(position, comment.getText().toString(), (int) stars.getRating());
        });
        layout.addView(submit);
        setContentView(layout);
    }
}
