/*
 * Exposes the inputs of the user_airport_edit form: five EditText fields, three TextViews and a
 * RadioGroup. Each is found once by id under a LinearLayout root when the binding is built.
 * Callers read and write these views directly, and the binding itself keeps no values.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_airport_edit layout.
 */
public final class AirportEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * birthdayText and passportDateText are TextViews rather than EditTexts, so by default they
     * take no typed input and their content is set from code.
     */
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final EditText enameInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText nationalityInput;
    @NonNull
    public final TextView passportDateText;
    @NonNull
    public final EditText passportNumInput;
    @NonNull
    public final RadioGroup sexGroup;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final EditText telphoneInput;

    private AirportEditBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        birthdayText = rootView.findViewById(R.id.birthdayText);
        enameInput = rootView.findViewById(R.id.enameInput);
        // Unlike its neighbours, this id uses the name_input spelling. The lookup must keep
        // matching the layout's id exactly.
        nameInput = rootView.findViewById(R.id.name_input);
        nationalityInput = rootView.findViewById(R.id.nationalityInput);
        passportDateText = rootView.findViewById(R.id.passportDateText);
        passportNumInput = rootView.findViewById(R.id.passportNumInput);
        // As a RadioGroup, its choice is read with getCheckedRadioButtonId, which returns -1 when
        // nothing is checked.
        sexGroup = rootView.findViewById(R.id.sexGroup);
        sexText = rootView.findViewById(R.id.sexText);
        telphoneInput = rootView.findViewById(R.id.telphoneInput);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirportEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirportEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Follows the same inflate-then-bind path as the one-argument overload. The parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_airport_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirportEditBinding bind(@NonNull View rootView) {
        return new AirportEditBinding(rootView);
    }
}
