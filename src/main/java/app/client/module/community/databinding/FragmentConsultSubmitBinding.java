/*
 * Inflates or wraps fragment_consult_submit and exposes its four text inputs, the patient type
 * group and the submit button. bind looks up every id in a fixed order and stops at the first
 * missing one. Only after all six are found does it cast them into the private constructor.
 */
package app.client.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.client.module.community.R;

/**
 * Binds R.layout.fragment_consult_submit: the consultation form and its submit button.
 */
public final class FragmentConsultSubmitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText ageInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final RadioGroup patientTypeGroup;

    @NonNull
    public final Button submitButton;

    private FragmentConsultSubmitBinding(@NonNull LinearLayout root, @NonNull EditText nameInput,
                                         @NonNull EditText phoneInput, @NonNull EditText ageInput,
                                         @NonNull EditText contentInput, @NonNull RadioGroup patientTypeGroup,
                                         @NonNull Button submitButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.ageInput = ageInput;
        this.contentInput = contentInput;
        this.patientTypeGroup = patientTypeGroup;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentConsultSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The view is inflated unattached, so parent only gives layout params. addView runs only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_consult_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsultSubmitBinding bind(@NonNull View rootView) {
        // The order of these ids is the order of the casts below: index 0 is the name input and
        // index 5 the submit button. An id added or moved here must have its cast moved too.
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_age, R.id.et_content, R.id.rg_patient_type, R.id.btn_submit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop throws at the first missing id. For example, if et_age is absent, the name
            // and phone views are found first, and the message names et_age, the third id.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the view at that id has another type, such as a
        // plain TextView where an EditText is expected.
        return new FragmentConsultSubmitBinding((LinearLayout) rootView, (EditText) views[0], (EditText) views[1],
                (EditText) views[2], (EditText) views[3], (RadioGroup) views[4], (Button) views[5]);
    }
}
