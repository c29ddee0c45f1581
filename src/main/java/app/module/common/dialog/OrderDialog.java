/*
 * Builds a bottom-anchored dialog in code with three rows of radio buttons: area types, package
 * types and months from a MaintainDto. A confirm text view follows the rows. setMaintainData must
 * be called before showing, since it creates the rows. Confirming dismisses the dialog, maps each
 * row's checked button back to its list entry by id, and reports the three to the listener.
 */
package app.module.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.xx.common.bean.KeyValueJavaDto;
import com.xx.common.bean.MaintainDto;

import java.util.List;

/**
 * Picks the cleaning order's area, package and period from the offer; the first of each is
 * picked until another is tapped.
 */
public class OrderDialog extends AppCompatDialog {

    /** Told the area, package and period picked when the order is confirmed. */
    public interface OnSelectListener {
        void onSelected(KeyValueJavaDto areaType, KeyValueJavaDto packAgeType, KeyValueJavaDto month);
    }

    /**
     * Vertical container that setMaintainData empties and refills. It is created once in the
     * constructor and set as the content view.
     */
    private final LinearLayout content;
    private MaintainDto maintainData;
    private OnSelectListener listener;
    private RadioGroup areaGroup;
    private RadioGroup packageGroup;
    private RadioGroup monthGroup;

    public OrderDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 15 dp turned into pixels, truncated. At density 2.0 this gives 30 px on every side.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setMaintainData(MaintainDto maintainData) {
        this.maintainData = maintainData;
        // Clears any earlier rows, so calling this again replaces the choices instead of stacking
        // a second set.
        content.removeAllViews();
        areaGroup = addChoices(maintainData.getAreaTypes());
        packageGroup = addChoices(maintainData.getPackageTypes());
        monthGroup = addChoices(maintainData.getMonths());
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            dismiss();
            // These lookups run after dismiss(). The radio groups still hold their checked state,
            // so the choices remain readable.
            KeyValueJavaDto area = picked(areaGroup, maintainData.getAreaTypes());
            KeyValueJavaDto pack = picked(packageGroup, maintainData.getPackageTypes());
            KeyValueJavaDto month = picked(monthGroup, maintainData.getMonths());
            // An empty list in the offer leaves nothing to order.
            if (listener != null && area != null && pack != null && month != null) {
                listener.onSelected(area, pack, month);
            }
        });
        content.addView(confirm);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private RadioGroup addChoices(List<KeyValueJavaDto> choices) {
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < choices.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1 so picked can turn an id back into a list index with id - 1. An
            // unchecked group reports -1, which cannot collide with a real index. The ids repeat
            // across the three groups, but each group looks up only its own buttons.
            button.setId(i + 1);
            button.setText(choices.get(i).getKey());
            group.addView(button);
        }
        if (!choices.isEmpty()) {
            // Selects the first choice by default; an empty list leaves the group unchecked.
            group.check(1);
        }
        content.addView(group);
        return group;
    }

    private static KeyValueJavaDto picked(RadioGroup group, List<KeyValueJavaDto> choices) {
        int id = group.getCheckedRadioButtonId();
        // Any id below 1 means nothing is checked and gives null. For example, id 3 returns
        // choices.get(2), the third entry.
        return id < 1 ? null : choices.get(id - 1);
    }
}
