/*
 * Data binding for the user info screen that writes one UserInfoAppDto into an avatar image and
 * six text views. setUserInfo stores the object, sets bit 0 of mDirtyFlags and requests a rebind,
 * and invalidateAll sets bit 1. executeBindings later takes and clears the flags under the lock
 * and reads the DTO's fields. When either bit was set, it pushes the image through ImageLoader and
 * the texts through TextViewBindingAdapter. Age and sex are turned into strings on the way, with a
 * missing value shown as an empty string, and setVariable accepts only BR.userInfo.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.widget.DefaultToolbar;

import app.util.ImageLoader;
import app.usercenter.config.AppResources;
import app.usercenter.config.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UserProfileBinding extends UserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 8);
        sViewsWithIds.put(AppResources.ViewIds.tv_header, 9);
        sViewsWithIds.put(AppResources.ViewIds.tv_header_hint, 10);
        sViewsWithIds.put(AppResources.ViewIds.divider_1, 11);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_1, 12);
        sViewsWithIds.put(AppResources.ViewIds.divider_2, 13);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_2, 14);
        sViewsWithIds.put(AppResources.ViewIds.divider_3, 15);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_3, 16);
        sViewsWithIds.put(AppResources.ViewIds.divider_4, 17);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_4, 18);
        sViewsWithIds.put(AppResources.ViewIds.divider_5, 19);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_5, 20);
        sViewsWithIds.put(AppResources.ViewIds.divider_6, 21);
        sViewsWithIds.put(AppResources.ViewIds.tv_label_6, 22);
    }

    /**
     * The -1 start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots hold the root at 0, seven bound views at 1 to 7 and the fifteen id-mapped
        // views at 8 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (DefaultToolbar) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        // Clears the tags on the root and on the seven views that executeBindings writes.
        this.avatarImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.genderText.setTag(null);
        this.positionText.setTag(null);
        this.levelText.setTag(null);
        this.signText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the value was not applied; a
        // value that is not a UserInfoAppDto fails the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoAppDto) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfoAppDto info) {
        // The field is assigned outside the lock and only the flag update is synchronized;
        // executeBindings reads userInfo after taking the flags.
        this.userInfo = info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a setUserInfo call that lands during a
        // bind sets bit 0 again and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfoAppDto info = userInfo;
        boolean sexIsNull = false;
        // bit 0: user info changed, bit 1: full rebind requested
        long infoFlags = dirtyFlags & 3L;
        Integer age;
        String email;
        Boolean sex;
        String clubName;
        boolean ageIsNull;
        String telphone;
        String logo;
        String nickname;

        // With neither bit set, nothing is read and the final block writes nothing. A null info
        // still takes this branch with every value null.
        if (infoFlags != 0L) {
            if (info != null) {
                age = info.getAge();
                email = info.getEmail();
                telphone = info.getTelphone();
                sex = info.getSex();
                logo = info.getLogo();
                nickname = info.getNickname();
                clubName = info.getClubName();
            } else {
                clubName = null;
                age = null;
                email = null;
                telphone = null;
                sex = null;
                logo = null;
                nickname = null;
            }

            ageIsNull = age == null;
            if (sex == null) {
                sexIsNull = true;
            }
            // Bit 0x10 or 0x20 records whether age is present, and bit 4 or 8 whether sex is
            // present; 0x10 and 4 are read below to decide whether to format age and sex.
            if (infoFlags != 0L) {
                if (ageIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (sexIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            clubName = null;
            age = null;
            email = null;
            telphone = null;
            sex = null;
            ageIsNull = false;
            logo = null;
            nickname = null;
        }

        long sexFlags = 4L & dirtyFlags;
        String sexText;
        if (sexFlags != 0L) {
            // Example: sex true gives male true, bit 128 and the first literal; sex false gives
            // bit 64 and the second literal.
            boolean male = safeUnbox(sex);
            if (sexFlags != 0L) {
                dirtyFlags |= male ? 128L : 64L;
            }
            sexText = male ? "男" : "女";
        } else {
            sexText = null;
        }

        // Example: age 30 with bit 0 set adds 0x10 and gives "30"; a null age adds 0x20 instead
        // and leaves ageText null.
        String ageText = (0x10L & dirtyFlags) != 0L ? String.valueOf(safeUnbox(age)) : null;

        long bindFlags = dirtyFlags & 3L;
        String sexString;
        String ageString;
        if (bindFlags != 0L) {
            // A null age or sex becomes an empty string rather than null whenever bit 0 or 1 is
            // set.
            sexString = sexIsNull ? "" : sexText;
            ageString = ageIsNull ? "" : ageText;
        } else {
            sexString = null;
            ageString = null;
        }

        // Every view is rewritten whenever bit 0 or 1 was set; there is no per-field check, so one
        // setUserInfo call refreshes the avatar and all six texts.
        if (bindFlags != 0L) {
            ImageLoader.loadImageWithOptions(this.avatarImage, logo, true, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, clubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, telphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, sexString);
        }
    }

}
