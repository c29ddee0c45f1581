/*
 * Shows a list of CommentAppDto items in a RecyclerView. Each row is inflated from
 * CommentItemBinding, gets a circle-cropped avatar loaded by Glide, and has the whole comment
 * handed to its binding. Click handlers are attached once per holder when it is created, and only
 * if a listener is already set. At click time each handler reads the holder's current position and
 * reports it, with that comment's id, to the CommentListener. The adapter keeps the caller's list
 * reference, so edits to that list are what the rows show.
 */
package app.comment.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommentAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.binding.AppResources;
import app.ui.binding2.CommentItemBinding;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private RequestOptions imageOptions;

    private List<CommentAppDto> comments;

    private CommentListener listener;

    public CommentAdapter(Context context, List<CommentAppDto> comments) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.comments = comments;

        // One CircleCrop transform is built here and reused for every avatar load instead of being
        // rebuilt per bind.
        imageOptions = RequestOptions.bitmapTransform(new CircleCrop());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any comments have loaded.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // No null check is needed because RecyclerView only binds positions below getItemCount,
        // which is 0 while the list is null.
        CommentAppDto comment = comments.get(position);

        // 头像
        Glide.with(context)
                .load(comment.getUserLogo())
                .placeholder(AppResources.DrawableRes.AVATAR_PLACEHOLDER)
                .error(AppResources.DrawableRes.AVATAR_PLACEHOLDER)
                .apply(imageOptions)
                .into(holder.binding.avatarImage);

        // 设置Comment
        holder.binding.setComment(comment);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentViewHolder holder = new CommentViewHolder(CommentItemBinding.inflate(inflater, parent, false));
        // setListener must be called before rows are created; holders made earlier keep no click
        // handlers even if a listener is set later.
        if (listener != null) {
            // A tap on the time text reports onLike, and a tap on the reply-count text reports
            // onReply.
            holder.binding.timeText.setOnClickListener(view -> onLikeClicked(holder, view));
            holder.binding.replyCountText.setOnClickListener(view -> onReplyClicked(holder, view));
        }
        return holder;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    private void onLikeClicked(CommentViewHolder holder, View v) {
        // The position is read at click time rather than captured at bind time, so it follows
        // inserts and removals; it is -1 while the item is being removed, which the range check
        // drops.
        int position = holder.getAdapterPosition();
        if ((comments != null) && (position >= 0) && (position < comments.size())) {
            listener.onLike(position, comments.get(position).getId());
        }
    }

    private void onReplyClicked(CommentViewHolder holder, View v) {
        // Same bounds check as onLikeClicked, so a stale or removed position never reaches the
        // list.
        int position = holder.getAdapterPosition();
        if ((comments != null) && (position >= 0) && (position < comments.size())) {
            listener.onReply(position, comments.get(position).getId());
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private CommentItemBinding binding;

        public CommentViewHolder(@NonNull CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both callbacks receive the adapter position, for updating that one row, and the comment's
     * id.
     */
    public interface CommentListener {
        void onLike(int position, int commentId);

        void onReply(int position, int commentId);
    }
}
