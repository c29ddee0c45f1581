package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with one variable, comment. The like icon, like label and texts are all derived from it
 * in s.
 */
public class CommentItemBindingImpl  extends CommentItemBinding{
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // item_image goes to slot 5 and time_label to slot 6. Slot 0 is the root and slots 1 to 4
        // are the text views read below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding.AppResources.IdResources.item_image, 5);
        sViewsWithIds.put(app.binding.AppResources.IdResources.time_label, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the first s pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the slot count, covering indices 0 through 6 that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which s treats like a comment change (mask 0x3), forcing a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 and the 0x2 from b0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than comment is left unset, and false is returned for it.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (app.club.AppBindingVariables.comment == variableId) {
            setComment((com.xx.common.entity.CommentAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is set, so a pass that sees the bit also sees the new
     * value.
     */
    @Override
    public void setComment(@androidx.annotation.Nullable com.xx.common.entity.CommentAppDto Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.club.AppBindingVariables.comment);
        super.requestRebind();
    }
    /**
     * Always false: no observable field is tracked, so none can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setComment during the pass sets them again
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xx.common.entity.CommentAppDto Comment = this.comment;
        boolean isLike = false;
        int likeCountCount = 0;
        boolean hasLikes = false;
        java.lang.String commentClubName = null;
        java.lang.String commentText = null;
        java.lang.String commentUserName = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String likeCountString = null;
        java.lang.String likeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment, the defaults hold: not liked, count 0, null texts. That
                // yields the normal icon and the fixed label.
                if (Comment != null) {
                    // read Comment.like
                    isLike = Comment.isLike();
                    // read Comment.text
                    commentText = Comment.getText();
                    // read Comment.userName
                    commentUserName = Comment.getUserName();
                    // read Comment.likeCount
                    likeCountCount = Comment.getLikeCount();
                    // read Comment.clubName
                    commentClubName = Comment.getClubName();
                }

                // 0x8/0x4 record liked/not liked. 0x20/0x10 record the count branch, and only 0x20
                // is read later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLike) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The drawable is resolved through timeText's context and shown on that same view.
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(timeText.getContext(), isLike
                        ? app.binding.AppResources.DrawableResources.ic_like_selected
                        : app.binding.AppResources.DrawableResources.ic_like_normal);

                // read Comment.likeCount > 0
                hasLikes = likeCountCount > 0;

                // Bit 0x20 is set only when hasLikes, so likeCountString stays null otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasLikes) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                likeCountString = java.lang.String.valueOf(likeCountCount);
        }

        // For example, a count of 12 shows "12". A count of 0 or below shows the fixed label.
        if ((dirtyFlags & 0x3L) != 0) {
                // the count when there are likes, otherwise the fixed label
                likeLabel = hasLikes ? likeCountString : "\u8d5e";
        }

        // Only a comment change or a full rebind writes the views, all five together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.timeText, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, likeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentUserName);
        }
    }
}
