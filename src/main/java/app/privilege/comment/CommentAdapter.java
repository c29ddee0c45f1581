/*
 * Shows a list of privilege comments in a RecyclerView, one row per PrivilegeCommentAppDto, with
 * the user name, the text, a circle-cropped avatar loaded through Glide and an optional rating
 * bar. The list is held by reference, so its owner changes it and then calls the adapter's notify
 * methods. A tap on a row's report view becomes a ReportListener.onReport call that carries the
 * row position and the comment id.
 */
package app.privilege.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PrivilegeCommentAppDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.userprivilege.AppResources;
import app.privilege.binding.CommentItemBinding;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<PrivilegeCommentAppDto> comments;

    private RequestOptions requestOptions;

    private ReportListener listener;

    public interface ReportListener {
        void onReport(int position, int commentId);
    }

    public CommentAdapter(Context context, List<PrivilegeCommentAppDto> comments) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
        // Built once and reused for every avatar load, so each bind applies the same circle crop.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    }

    private void reportComment(CommentViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // the position is -1 while the item is being removed
        if (comments == null || position < 0 || position >= comments.size()) return;
        // listener is non-null here because the click handler is attached only when a listener was
        // already set.
        listener.onReport(position, comments.get(position).getId());
    }

    @Override
    public @NonNull CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentViewHolder holder = new CommentViewHolder(CommentItemBinding.inflate(inflater, parent, false));
        // The click handler is wired only into holders created after setListener, so the listener
        // must be set before the adapter is attached to the RecyclerView. The sheet fragment does
        // this.
        if (listener != null) {
            holder.binding.reportView.setOnClickListener((v) -> {
                reportComment(holder, v);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        PrivilegeCommentAppDto comment = comments.get(position);
        holder.binding.userName.setText(comment.getUserName());
        holder.binding.content.setText(comment.getText());
        Glide.with(context).load(comment.getUserLogo())
                .placeholder(AppResources.DrawableRes.default_avatar)
                .error(AppResources.DrawableRes.default_avatar)
                .apply(requestOptions)
                .into(holder.binding.avatar);
        // Only scores 1 to 5 show the bar. A score of 0, as sent by keyboard submissions in the
        // sheet, or any score above 5 hides it. Both branches set visibility because recycled
        // holders keep the previous row's state.
        if (comment.getScore() > 0 && comment.getScore() <= 5) {
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setRating(comment.getScore());
        } else {
            holder.binding.ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return comments == null ? 0 : comments.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private CommentItemBinding binding;

        public CommentViewHolder(@NonNull CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }
}
