/*
 * Holds typed references to the nine required child views of the filter_options layout and to its
 * LinearLayout root. Both inflate methods end in bind, which looks up each child by id and builds
 * an instance only when every lookup succeeds. A missing child stops binding with a
 * NullPointerException that names the first absent id, so this class and the layout must keep the
 * same ids and view types.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class FilterOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private FilterOptionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree, @NonNull RadioButton radioFour, @NonNull RadioButton radioFive, @NonNull RadioGroup optionGroup, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootView;
        this.checkBox = checkBox;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies LayoutParams and the addView
        // below does the attaching; passing attachToParent true with a null parent throws at
        // addView.
        View view = inflater.inflate(AppResources.LayoutIds.filter_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FilterOptionsBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so after a failed check it still names that view.
        // For example, if rb_option_3 is absent, the checks for cb_option, rb_option_1 and
        // rb_option_2 pass and the exception reports rb_option_3; the order of the checks decides
        // which id is named when several are missing.
        int id = AppResources.ViewIds.cb_option;
        CheckBox checkBox = (CheckBox) view.findViewById(id);
        if (checkBox != null) {

            id = AppResources.ViewIds.rb_option_1;
            RadioButton radioOne = (RadioButton) view.findViewById(id);
            if (radioOne != null) {

                id = AppResources.ViewIds.rb_option_2;
                RadioButton radioTwo = (RadioButton) view.findViewById(id);
                if (radioTwo != null) {

                    id = AppResources.ViewIds.rb_option_3;
                    RadioButton radioThree = (RadioButton) view.findViewById(id);
                    if (radioThree != null) {

                        id = AppResources.ViewIds.rb_option_4;
                        RadioButton radioFour = (RadioButton) view.findViewById(id);
                        if (radioFour != null) {

                            id = AppResources.ViewIds.rb_option_5;
                            RadioButton radioFive = (RadioButton) view.findViewById(id);
                            if (radioFive != null) {

                                id = AppResources.ViewIds.rg_options;
                                RadioGroup optionGroup = (RadioGroup) view.findViewById(id);
                                if (optionGroup != null) {

                                    id = AppResources.ViewIds.tv_filter_title;
                                    TextView titleText = (TextView) view.findViewById(id);
                                    if (titleText != null) {

                                        id = AppResources.ViewIds.tv_filter_subtitle;
                                        TextView subtitleText = (TextView) view.findViewById(id);
                                        if (subtitleText != null) {

                                            // The view passed in is cast to LinearLayout as the
                                            // root, so a layout with another root type fails here
                                            // with ClassCastException instead of the missing-view
                                            // message.
                                            return new FilterOptionsBinding((LinearLayout) view, checkBox, radioOne, radioTwo, radioThree, radioFour, radioFive, optionGroup, titleText, subtitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
