/*
 * Shows an order form as cards, each card being its own list of field entities, and lets the user
 * add or remove cards. Button listeners are attached once per holder in onCreateViewHolder. They
 * call addCard or removeCard, which change the shared cards list, update the count label, refresh
 * the adapter and notify the listener. New cards are cloned from the template set through
 * setEntities, so adding does nothing until that has been called. Each bind hands one card's list
 * to an ActiveOrderFieldAdapter, whose edits write straight into those entities.
 */
package active.order.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActiveOrderEntity;

import androidx.annotation.NonNull;

import app.callback2.ItemCallback;
import app.core.common.databinding.OrderCardBinding;

import java.util.ArrayList;
import java.util.List;

public class ActiveOrderCardAdapter extends RecyclerView.Adapter<ActiveOrderCardAdapter.OrderCardViewHolder> {

    public static class OrderCardViewHolder extends RecyclerView.ViewHolder {

        public static OrderCardBinding getBinding(OrderCardViewHolder holder) {
            return holder.binding;
        }

        private OrderCardBinding binding;
        public OrderCardViewHolder(@NonNull OrderCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so adding and removing cards changes the list
     * the caller holds.
     */
    private List<List<ActiveOrderEntity>> cards;
    /**
     * Template fields for new cards; while this is null, addCard does nothing.
     */
    private List<ActiveOrderEntity> entities;
    private ItemCallback listener;
    /**
     * Boxed, so null counts as false in addCard: only Boolean.TRUE turns on the three-card cap and
     * shows the remove container.
     */
    private Boolean addable;
    public ActiveOrderCardAdapter(Context context, List<List<ActiveOrderEntity>> cards) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    // Clones the template fields so each card gets its own values.
    private List<ActiveOrderEntity> copyEntities() {
        if(entities == null) {
            return null;
        }

        List<ActiveOrderEntity> clones = new ArrayList<>();
        // An entity whose clone fails is logged and skipped, so the copy can hold fewer fields
        // than the template.
        for(int i=0; i<entities.size(); i++) {
            ActiveOrderEntity entity = entities.get(i);
            try {
                ActiveOrderEntity clone = (ActiveOrderEntity) entity.clone();
                clones.add(clone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

        }
        return clones;
    }
    private void addCard(OrderCardViewHolder holder, View v) {


        // With addable set, cards are capped at three: from two cards a tap makes three and shows
        // "3", and a further tap does nothing. Otherwise there is no cap and the remove container
        // is hidden.
        if(Boolean.TRUE.equals(addable))
        {
            if(cards.size()<3 && entities != null) {
                OrderCardViewHolder.getBinding(holder).removeContainer.setVisibility(View.VISIBLE);
                List<ActiveOrderEntity> clones = copyEntities();
                cards.add(clones);
                OrderCardViewHolder.getBinding(holder).countText.setText(String.valueOf(cards.size()));
                notifyDataSetChanged();
                if(listener != null) {
                    // The listener gets position 0 and no item, which only signals that the card
                    // count changed.
                    listener.onItem(0, null);
                }
            }
        }
        else
        {
            if(entities != null) {
                OrderCardViewHolder.getBinding(holder).removeContainer.setVisibility(View.GONE);
                List<ActiveOrderEntity> clones = copyEntities();
                cards.add(clones);
                OrderCardViewHolder.getBinding(holder).countText.setText(String.valueOf(cards.size()));
                notifyDataSetChanged();
                if(listener != null) {
                    listener.onItem(0, null);
                }
            }
        }

    }

    private void removeCard(OrderCardViewHolder holder, View v) {
        // At least one card always remains: with one card the tap is ignored, and otherwise the
        // last card added is dropped.
        if(cards.size() > 1) {
            cards.remove(cards.size() - 1);
            OrderCardViewHolder.getBinding(holder).countText.setText(String.valueOf(cards.size()));
            notifyDataSetChanged();
            if(listener != null) {
                listener.onItem(0, null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1, so onBindViewHolder only receives position 0, binds
        // cards.get(0) and always shows the title.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderCardViewHolder holder, int position) {
        if(position == 0) {
            OrderCardViewHolder.getBinding(holder).titleText.setVisibility(View.VISIBLE);
        }
        else {
            OrderCardViewHolder.getBinding(holder).titleText.setVisibility(View.GONE);
        }
        List<ActiveOrderEntity> entities = cards.get(position);
        // A fresh field adapter is made on each bind over the card's own list, so field edits land
        // in that card's entities.
        ActiveOrderFieldAdapter adapter = new ActiveOrderFieldAdapter(context, entities);
        OrderCardViewHolder.getBinding(holder).cardList.setAdapter(adapter);
    }

    @NonNull
    @Override
    public OrderCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderCardViewHolder holder = new OrderCardViewHolder(OrderCardBinding.inflate(inflater, parent, false));

        OrderCardViewHolder.getBinding(holder).addButton.setOnClickListener(v -> {
            addCard(holder, v);
        });

        OrderCardViewHolder.getBinding(holder).removeButton.setOnClickListener(v -> {
            removeCard(holder, v);
        });

        // Each holder's inner list gets its own layout manager, because one layout manager serves
        // a single RecyclerView.
        OrderCardViewHolder.getBinding(holder).cardList.setLayoutManager(new LinearLayoutManager(context));

        return holder;
    }

    public void setEntities(List<ActiveOrderEntity> entities) {
        this.entities = entities;
    }

    public void setListener(ItemCallback listener) {
        this.listener = listener;
    }

    public void setAddable(Boolean addable) {
        this.addable = addable;
    }
}
