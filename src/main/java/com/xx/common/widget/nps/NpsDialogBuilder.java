/*
 * Turns a question list into a dialog with one 0-to-10 slider per question, then reports the
 * scores. Each slider is added to scores in question order, so the JSON array lines up index for
 * index with the questions. Confirming sends the array through onAnswer, while cancelling by back
 * or an outside tap calls onCancel.
 */
package com.xx.common.widget.nps;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the satisfaction questionnaire's dialog: each question is scored from 0 to 10, and the
 * scores, in the order of the questions, are handed to the listener as a JSON array.
 */
public class NpsDialogBuilder {

    /** What the member did with the questionnaire. */
    public interface OnAnswerListener {
        void onAnswer(String content);

        void onCancel();
    }

    private static final int MAX_SCORE = 10;

    private final Context context;
    /**
     * Holds the sliders in question order; the answer array is read from it.
     */
    private final List<SeekBar> scores;
    private String title;
    private List<String> questions = new ArrayList<>();
    private OnAnswerListener listener;

    /**
     * questionCount only sets the list's initial capacity; the number of sliders comes from the
     * questions actually set.
     */
    public NpsDialogBuilder(Context context, int questionCount) {
        this.context = context;
        this.scores = new ArrayList<>(questionCount);
    }

    public NpsDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NpsDialogBuilder setQuestions(List<String> questions) {
        this.questions = questions;
        return this;
    }

    public NpsDialogBuilder setListener(OnAnswerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the layout, shows the dialog at once and returns it. Setters must be called before
     * this.
     */
    public AlertDialog show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (String question : questions) {
            TextView text = new TextView(context);
            text.setText(question);
            SeekBar score = new SeekBar(context);
            // A max of 10 gives eleven steps, 0 to 10, each starting at 0.
            score.setMax(MAX_SCORE);
            scores.add(score);
            content.addView(text);
            content.addView(score);
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // For example, scores 9 and 7 on two questions are sent as "[9,7]".
                    JSONArray answers = new JSONArray();
                    for (SeekBar score : scores) {
                        answers.put(score.getProgress());
                    }
                    listener.onAnswer(answers.toString());
                })
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
