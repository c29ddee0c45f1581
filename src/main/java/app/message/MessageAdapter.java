/*
 * Shows a list of messages in a RecyclerView through a data-bound row layout and reports taps.
 * Rows are inflated with DataBindingUtil, each holder keeps its binding, and binding a position
 * sets that message on the row. The constructor stores the list reference it is given. Changes the
 * caller makes to that list show up only after the adapter is notified.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.MessageAppDto;

import java.util.List;

import app.ui.binding5.MessageItemBinding;
import app.usercenter.config.AppResources;

/**
 * Rows of the message list; a tap hands the row's position and message to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    private final LayoutInflater inflater;
    private final List<MessageAppDto> messages;
    private final MessageClickListener listener;

    public MessageAdapter(Context context, List<MessageAppDto> messages, MessageClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemBinding binding = DataBindingUtil.inflate(inflater,
                AppResources.LayoutIds.LAYOUT_RECYCLER_MESSAGE_ITEM, parent, false);
        MessageHolder holder = new MessageHolder(binding);
        // The click listener is set once per holder, and the position is read at tap time. A
        // recycled or moved row therefore reports its current item.
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Taps that arrive while the row has no adapter position are ignored, as is every tap
            // when no listener was given.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onMessageClick(position, messages.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.binding.setMessage(messages.get(position));
        // Applies the new message at once instead of on a later frame, so a recycled row does not
        // show its previous message.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return messages == null ? 0 : messages.size();
    }

    public interface MessageClickListener {
        void onMessageClick(int pos, MessageAppDto messageItem);
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final MessageItemBinding binding;

        MessageHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
