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
import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for filter_options. It holds the check box, five radio buttons, the radio group and
 * two texts, and all of them are required.
 */
public final class FilterOptionsBinding implements ViewBinding {
    @j0
    private final LinearLayout rootLayout;
    @j0
    public final CheckBox checkBox;
    @j0
    public final RadioButton radioOne;
    @j0
    public final RadioButton radioTwo;
    @j0
    public final RadioButton radioThree;
    @j0
    public final RadioButton radioFour;
    @j0
    public final RadioButton radioFive;
    @j0
    public final RadioGroup optionGroup;
    @j0
    public final TextView titleText;
    @j0
    public final TextView subtitleText;

    private FilterOptionsBinding(@j0 LinearLayout rootView, @j0 CheckBox checkBox, @j0 RadioButton radioOne, @j0 RadioButton radioTwo, @j0 RadioButton radioThree, @j0 RadioButton radioFour, @j0 RadioButton radioFive, @j0 RadioGroup optionGroup, @j0 TextView titleText, @j0 TextView subtitleText) {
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
    @j0
    public LinearLayout a() {
        return rootLayout;
    }

    @j0
    public static FilterOptionsBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static FilterOptionsBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself, so bind receives the layout's root.
        // When attachToParent is true, parent must not be null, or addView throws.
        View view = inflater.inflate(AppResources.LayoutIds.filter_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @j0
    public static FilterOptionsBinding bind(@j0 View view) {
        // Lookups run in this order and each stores its id first, so the exception names the first
        // view missing in this order.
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

                                            // The root must be a LinearLayout, otherwise this cast
                                            // throws ClassCastException.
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
        // Reached only after a lookup returned null. The exception carries the missing view's full
        // resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
