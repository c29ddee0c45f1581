/*
 * Displays the user's club cards, loading each card's image with Glide and showing its balance
 * after a fixed text label. Tapping a row opens the consumption-record screen and passes the
 * card's ClubCardAppDto as the "info" parcelable.
 */
package app.clubcard.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubCardAppDto;

import app.ui.binding5.CardItemBinding3;
import app.usercenter.config.AppResources;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ClubCardAppDto> cards;

    public CardListAdapter(Context context, List<ClubCardAppDto> cards) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder viewHolder, int position) {
        ClubCardAppDto card = cards.get(position);
        // The same drawable is used while loading and on failure, so a missing or broken image
        // still fills the slot. Loading into a recycled view also replaces any earlier Glide
        // request for that view.
        Glide.with(context)
                .load(card.getImage())
                .placeholder(AppResources.DrawableIds.image_holding)
                .error(AppResources.DrawableIds.image_holding)
                .into(viewHolder.getBinding().image);
        viewHolder.getBinding().money.setText("余额：" + card.getMoney());
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardViewHolder viewHolder = new CardViewHolder(CardItemBinding3.inflate(inflater, parent, false));
        // Set once per holder. The card is looked up by position when tapped, so a recycled row
        // opens the card it currently shows.
        viewHolder.itemView.setOnClickListener(view -> {
            this.onCardClick(viewHolder, view);
        });
        return viewHolder;
    }

    private void onCardClick(CardViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (cards != null) {
            // NO_POSITION means the row is being removed or is not laid out. The size check also
            // covers a list that shrank before the adapter was notified.
            if (position != RecyclerView.NO_POSITION && position < cards.size()) {
                ARouter.getInstance().build("/user/card/consume/ConsumeListActivity")
                        .withParcelable("info", cards.get(position))
                        .navigation();
            }
        }

    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private CardItemBinding3 binding;

        public CardViewHolder(@NonNull CardItemBinding3 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public CardItemBinding3 getBinding() {
            return binding;
        }
    }

}
