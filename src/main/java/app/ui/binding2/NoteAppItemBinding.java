/*
 * Serves as the abstract data-binding holder for the club_recycler_thy_list_item layout. It
 * exposes ten child views and one bindable item field. Inflating and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout id. The component is
 * either given by the caller or taken from DataBindingUtil.getDefaultComponent(). setItem is left
 * abstract, so the concrete binding class that the ViewDataBinding calls return decides how a new
 * item reaches the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;
import com.xx.common.entity.V1ThyNoteAppDto;

/**
 * Unlike the view bindings in this package, this class does no id lookups of its own; its views
 * arrive already resolved through the constructor.
 */
public abstract class NoteAppItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardHeader;

    @NonNull
    public final CardView cardFooter;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @Bindable
    public V1ThyNoteAppDto item;

    /**
     * The first three arguments go unchanged to ViewDataBinding, which uses the local field count
     * to size its tracking of observed fields.
     */
    public NoteAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardHeader, CardView cardFooter, ImageView iconFirst, ImageView iconSecond,
            ImageView iconThird, ImageView iconFourth, LinearLayout infoRow, TextView titleText,
            TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeader = cardHeader;
        this.cardFooter = cardFooter;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.infoRow = infoRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Accepts null, which lets a caller clear the item before the holder is reused.
     */
    public abstract void setItem(@Nullable V1ThyNoteAppDto item);

    @Nullable
    public V1ThyNoteAppDto getItem() {
        return item;
    }

    @NonNull
    public static NoteAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; the call is the same as passing that component to
        // inflateForComponent yourself.
        return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoteAppItemBinding inflateForComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and is not attached, so the caller must add
        // getRoot() to a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.club_recycler_thy_list_item, null, false, component);
    }

    @NonNull
    public static NoteAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithOptions(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoteAppItemBinding inflateWithOptions(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Unlike the other inflate path, here the parent and the attach flag go straight to
        // inflateInternal rather than being handled by hand.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.club_recycler_thy_list_item, parent, attachToParent, component);
    }

    public static NoteAppItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoteAppItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout. A tree bound to another layout
        // makes the cast fail.
        return (NoteAppItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutResources.club_recycler_thy_list_item);
    }
}
