/*
 * Binds a form layout whose root is a ConstraintLayout to eighteen child views: three EditText
 * inputs, two ImageViews, three plain Views, a DefaultToolbar and nine TextViews. The inflate
 * overloads inflate R2.layout.form and route to bind. bind walks the eighteen IDs in a fixed
 * nested chain, reassigning one id variable before each lookup. When every lookup succeeds, bind
 * passes the views positionally to the private constructor. Otherwise control falls out of the
 * nesting to a single throw that names the first missing ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.community.R2;

/**
 * 针对表单布局的视图绑定类。
 * 将布局中的视图 ID 暴露为类型化的字段，从而避免手动调用 findViewById。
 */
public final class FormBinding implements ViewBinding {
    /** 最外层的 ConstraintLayout 根视图。 */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView clearIcon;

    /**
     * lineView, dividerView and shadowView are typed as plain View, so their lookups accept any
     * kind of view carrying those IDs.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView labelView;

    /** 默认工具栏。 */
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView submitView;

    @NonNull
    public final TextView ruleView;

    /**
     * Filled from value_text rather than an ID named after the field; see bind.
     */
    @NonNull
    public final TextView noticeView;

    /**
     * Filled from detail_text; see bind.
     */
    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView footerView;

    /**
     * Declared last, but it is passed right after titleView in both the constructor and bind, so
     * field order and argument order differ here.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Parameter order is not field order, since subtitleView comes right after titleView. With
     * nine TextView parameters, a misplaced argument still compiles, so any edit to this list must
     * be mirrored in the call at the end of bind.
     */
    private FormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameInput,
                        @NonNull EditText phoneInput, @NonNull EditText emailInput, @NonNull ImageView avatarView,
                        @NonNull ImageView clearIcon, @NonNull View lineView, @NonNull View dividerView,
                        @NonNull View shadowView, @NonNull TextView labelView, @NonNull DefaultToolbar toolbar,
                        @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView submitView,
                        @NonNull TextView ruleView, @NonNull TextView noticeView, @NonNull TextView countView,
                        @NonNull TextView tipView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.avatarView = avatarView;
        this.clearIcon = clearIcon;
        this.lineView = lineView;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.labelView = labelView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitView = submitView;
        this.ruleView = ruleView;
        this.noticeView = noticeView;
        this.countView = countView;
        this.tipView = tipView;
        this.footerView = footerView;
    }

    /** 根视图的 Getter。 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 不指定父视图进行 inflate。 */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 对布局进行 inflate，按需附加到给定的 ViewGroup，然后返回 Binding 实例。
     */
    @NonNull
    public static FormBinding inflate(@NonNull
                                              LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment is done below, so the flag alone controls
        // it.
        View root = inflater.inflate(R2.layout.form, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    // 依次查找所有必需的视图，缺少任何一个则抛出异常。
    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Lookup order follows the constructor arguments: inputs, images, plain views, label,
        // toolbar, then the text views. id is overwritten before each lookup, so if clear_icon is
        // absent the chain stops at its check and the exception names clear_icon.
        int id = R2.id.name_input;
        EditText nameInput = rootView.findViewById(id);
        if (nameInput != null) {
            id = R2.id.phone_input;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput != null) {
                id = R2.id.email_input;
                EditText emailInput = rootView.findViewById(id);
                if (emailInput != null) {
                    id = R2.id.avatar_view;
                    ImageView avatarView = rootView.findViewById(id);
                    if (avatarView != null) {
                        id = R2.id.clear_icon;
                        ImageView clearIcon = rootView.findViewById(id);
                        if (clearIcon != null) {
                            id = R2.id.line_view;
                            View lineView = rootView.findViewById(id);
                            if (lineView != null) {
                                id = R2.id.divider_view;
                                View dividerView = rootView.findViewById(id);
                                if (dividerView != null) {
                                    id = R2.id.shadow_view;
                                    View shadowView = rootView.findViewById(id);
                                    if (shadowView != null) {
                                        id = R2.id.label_view;
                                        TextView labelView = rootView.findViewById(id);
                                        if (labelView != null) {
                                            id = R2.id.toolbar;
                                            // findViewById is generic, so a view with the toolbar
                                            // ID that is not a DefaultToolbar throws
                                            // ClassCastException at this assignment instead of
                                            // reaching the missing-view message. The same holds
                                            // for every typed lookup here.
                                            DefaultToolbar toolbar = rootView.findViewById(id);
                                            if (toolbar != null) {
                                                id = R2.id.title_view;
                                                TextView titleView = rootView.findViewById(id);
                                                if (titleView != null) {
                                                    // subtitleView is looked up by subtitle_text, while
                                                    // CommunityCardItemBinding uses subtitle_view for a field of
                                                    // the same name.
                                                    id = R2.id.subtitle_text;
                                                    // A layout that has subtitle_view but not
                                                    // subtitle_text fails here.
                                                    TextView subtitleView = rootView.findViewById(id);
                                                    if (subtitleView != null) {
                                                        id = R2.id.submit_view;
                                                        TextView submitView = rootView.findViewById(id);
                                                        if (submitView != null) {
                                                            id = R2.id.rule_view;
                                                            TextView ruleView = rootView.findViewById(id);
                                                            if (ruleView != null) {
                                                                // noticeView takes value_text, the ID that
                                                                // DetailInfoBinding uses for emailView and
                                                                // CommunityCardItemBinding uses for priceView.
                                                                id = R2.id.value_text;
                                                                TextView noticeView = rootView.findViewById(id);
                                                                if (noticeView != null) {
                                                                    // countView takes detail_text, which
                                                                    // DetailInfoBinding binds as genderView.
                                                                    id = R2.id.detail_text;
                                                                    TextView countView = rootView.findViewById(id);
                                                                    if (countView != null) {
                                                                        id = R2.id.tip_view;
                                                                        TextView tipView = rootView.findViewById(id);
                                                                        if (tipView != null) {
                                                                            id = R2.id.footer_view;
                                                                            TextView footerView = rootView.findViewById(id);
                                                                            if (footerView != null) {
                                                                                // Returned only after all eighteen lookups are
                                                                                // non-null. The cast throws ClassCastException if
                                                                                // the root is not a ConstraintLayout.
                                                                                return new FormBinding((ConstraintLayout) rootView, nameInput, phoneInput, emailInput, avatarView, clearIcon, lineView, dividerView, shadowView, labelView, toolbar, titleView, subtitleView, submitView, ruleView, noticeView, countView, tipView, footerView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id still set to that check's ID. getResourceName
        // turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so callers that recover from a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
