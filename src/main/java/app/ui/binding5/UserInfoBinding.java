/*
 * Abstract data-binding holder for a user profile screen: an avatar, a toolbar, six dividers,
 * fourteen text views and one bindable UserInfoAppDto. The inflate and bind entry points pass
 * DataBindingUtil's default component to the deprecated WithComponent methods, which give the
 * user_info layout ID to ViewDataBinding. A subclass supplies the views through the constructor
 * and implements setUserInfo, while getUserInfo simply reads the field.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.AppResources;

public abstract class UserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View divider1, divider2, divider3, divider4, divider5, divider6;

    /**
     * Null until assigned; getUserInfo returns it unchanged, so callers must handle null.
     */
    @Bindable
    public UserInfoAppDto userInfo;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView addressText, birthdayText, companyText, emailText, genderText,
            idText, levelText, nameText, phoneText, positionText,
            remarkText, scoreText, signText, tagText;

    /**
     * Each argument is stored in the field of the same name; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount,
                           ImageView avatarImage, View divider1, View divider2,
                           View divider3, View divider4, View divider5,
                           View divider6, DefaultToolbar toolbar, TextView addressText,
                           TextView birthdayText, TextView companyText, TextView emailText,
                           TextView genderText, TextView idText, TextView levelText,
                           TextView nameText, TextView phoneText, TextView positionText,
                           TextView remarkText, TextView scoreText, TextView signText,
                           TextView tagText) {

        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.toolbar = toolbar;
        this.addressText = addressText;
        this.birthdayText = birthdayText;
        this.companyText = companyText;
        this.emailText = emailText;
        this.genderText = genderText;
        this.idText = idText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.positionText = positionText;
        this.remarkText = remarkText;
        this.scoreText = scoreText;
        this.signText = signText;
        this.tagText = tagText;
    }

    /**
     * Abstract: the subclass decides how a new value is stored and whether the views are
     * refreshed.
     */
    public abstract void setUserInfo(@Nullable UserInfoAppDto userInfo);

    @Nullable
    public UserInfoAppDto getUserInfo() {
        return userInfo;
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent,
                                                       @Nullable Object bindingComponent) {

        // inflateInternal inflates user_info under parent, attaches only when attachToParent is
        // true, and returns the binding for the new views.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.user_info, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.user_info, null, false, bindingComponent);
    }

    /**
     * Passes the default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {

        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout ID selects which binding to build for the view; the view is expected to come
        // from user_info for the cast to hold.
        return (UserInfoBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.user_info);
    }
}
