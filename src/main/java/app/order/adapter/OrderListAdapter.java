/*
 * Renders a mixed list of order DTOs in a RecyclerView. Each order's type string maps to one of
 * twelve view-type codes, and each code builds a matching card from a generated view binding.
 * Click listeners are attached once when a holder is created and find the row through
 * getAdapterPosition at tap time, so a recycled holder acts on whatever order it currently shows.
 * A card tap opens a detail route through ARouter with the order id. A button tap either reports a
 * numeric action code to OnItemActionListener or, for invite-enabled community activities, starts
 * a web-page share. Each bind recomputes the title, the price text, and a per-status label, color
 * and button visibility.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ShareHelper;
import app.util.SpanTextHelper;
import app.util.ToastUtils;
import app.order.R;
import app.ui.binding5.ActivityItemBinding;
import app.ui.binding5.CardImageBinding;
import app.ui.binding5.CardItemBinding;
import app.ui.binding5.UserCardItemBinding;
import app.ui.binding5.ClubActivityItemBinding;
import app.ui.binding5.CompactCardBinding;
import app.ui.binding5.FieldItemBinding;
import app.ui.binding5.FlightItemBinding;
import app.ui.binding5.GoodsItemBinding;
import app.ui.binding5.HotelItemBinding;
import app.ui.binding5.ItemCardViewBinding;
import app.ui.binding5.OrderCardBinding;
import app.ui.binding5.RoomItemBinding;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.ShareEntity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * Holders are created from the view-type code, but onBindViewHolder picks its branch from the
 * holder's runtime class, so the two mappings must agree. The adapter extends the raw
 * RecyclerView.Adapter type, which is why both overrides take the base ViewHolder and cast.
 */
public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests, for string and color resources, and for the Activity cast in
     * onActivityInviteClick. The constructor stores whatever context it is given, so sharing works
     * only when that context is an Activity.
     */
    private Context context;
    /**
     * The caller's list reference is kept as is, so changes the caller makes to it appear after
     * the adapter is notified. A null list yields zero items.
     */
    private List<OrderAppDto> orders;
    /**
     * Created once from the context and reused for every card and image-row inflation, including
     * the nested image adapters.
     */
    private LayoutInflater inflater;
    private boolean showTypeName = true; // 是否将订单类型作为名字显示，false:订单编号
    /**
     * Receives the numeric button codes. When it is null, button taps routed to it do nothing,
     * while card taps still navigate because they do not use it.
     */
    private OnItemActionListener listener;

    /**
     * No null check is made on orders. getItemCount and getItemViewType tolerate a null list, but
     * onBindViewHolder indexes it directly and is only reached for positions below getItemCount.
     */
    public OrderListAdapter(Context context, List<OrderAppDto> orders) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    /**
     * The value is only stored. Cards already on screen keep their old title until they are
     * rebound, so the caller must notify the adapter for the change to appear.
     */
    public void setShowTypeName(boolean showTypeName) {
        this.showTypeName = showTypeName;
    }

    /**
     * The listener is read at click time, so it can be set or replaced after the adapter is
     * attached without rebuilding holders.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty, so RecyclerView never asks for a position in that case.
     */
    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Returns the code that onCreateViewHolder branches on, and the two tables must stay in step.
     * The null-list guard returns 0, which matches the empty count.
     */
    @Override
    public int getItemViewType(int position) {
        if (orders == null) {
            return 0;
        }
        OrderAppDto orderAppDto = orders.get(position);
        // getType() is switched on as a String, so a null type throws NullPointerException here.
        // Matching is exact and case-sensitive: FLY_TICKET maps to 1, while fly_ticket falls to
        // the default.
        switch (orderAppDto.getType()) {
            case "FLY_TICKET":
                return 1;
            case "GOODS":
                return 2;
            case "RESTAURANT":
                return 3;
            case "PRIVILEGE_SERVICE":
                return 4;
            case "HOTEL":
                return 5;
            case "CLUB_FIELD":
                return 6;
            case "CLUB_FOOD":
                return 7;
            case "CLUB_ACTIVITY":
                return 8;
            case "CLUB_ROOM":
                return 9;
            case "STARRIDES":
                return 10;
            case "VIP_ROOM":
                return 11;
            // Any type not listed here is drawn with the code-0 card and gets that card's buttons,
            // invite handling and status table.
            default:
                return 0;
        }
    }

    /**
     * Listeners are wired here rather than in onBindViewHolder, so each holder registers them
     * once. Every lambda captures the holder, not a position, and resolves the row when the tap
     * happens. A code outside 0 to 11 reaches the final else.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // Code 0 serves both the listed default and every unrecognised type. Its btnConsult goes
        // to onActivityInviteClick, which may share a web page instead of reporting action 5.
        if (i == 0) {
            ActivityItemBinding itemBinding = ActivityItemBinding.inflate(inflater, viewGroup, false);
            ActivityHolder activityHolder = new ActivityHolder(itemBinding);
            activityHolder.itemView.setOnClickListener(v -> {
                openActivityInfo(activityHolder, v);
            });
            // btnRetry reports action 1 and btnPay reports action 2, the same codes every other
            // card uses for these buttons.
            itemBinding.btnRetry.setOnClickListener(v -> {
                onActivityFirstClick(activityHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onActivitySecondClick(activityHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onActivityInviteClick(activityHolder, v);
            });
            viewHolder = activityHolder;
        } else if (i == 1) {
            FlightItemBinding itemBinding = FlightItemBinding.inflate(inflater, viewGroup, false);
            // Flight cards register btnPay (action 2) and btnConsult (action 5).
            FlightHolder flightHolder = new FlightHolder(itemBinding);
            flightHolder.itemView.setOnClickListener(v -> {
                openFlightInfo(flightHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onFlightSecondClick(flightHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onFlightFifthClick(flightHolder, v);
            });
            viewHolder = flightHolder;
        } else if (i == 2) {
            GoodsItemBinding itemBinding = GoodsItemBinding.inflate(inflater, viewGroup, false);
            GoodsHolder goodsHolder = new GoodsHolder(itemBinding);
            goodsHolder.itemView.setOnClickListener(v -> {
                openGoodsInfo(goodsHolder, v);
            });
            // Goods cards are the only ones with btnConfirmReceipt (action 4). Their btnCancel
            // reports action 3 and btnPay action 2, and no btnRetry or btnConsult listener is
            // registered for this layout.
            itemBinding.btnCancel.setOnClickListener(v -> {
                onGoodsThirdClick(goodsHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onGoodsSecondClick(goodsHolder, v);
            });
            itemBinding.btnConfirmReceipt.setOnClickListener(v -> {
                onGoodsFourthClick(goodsHolder, v);
            });
            viewHolder = goodsHolder;
        } else if (i == 3) {
            // Restaurant orders use UserCardItemBinding and privilege orders use CardItemBinding.
            // Both wire retry to 1, pay to 2 and consult to 5.
            UserCardItemBinding itemBinding = UserCardItemBinding.inflate(inflater, viewGroup, false);
            RestaurantHolder restaurantHolder = new RestaurantHolder(itemBinding);
            restaurantHolder.itemView.setOnClickListener(v -> {
                openRestaurantInfo(restaurantHolder, v);
            });
            itemBinding.btnRetry.setOnClickListener(v -> {
                onRestaurantFirstClick(restaurantHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onRestaurantSecondClick(restaurantHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onRestaurantFifthClick(restaurantHolder, v);
            });
            viewHolder = restaurantHolder;
        } else if (i == 4) {
            CardItemBinding itemBinding = CardItemBinding.inflate(inflater, viewGroup, false);
            PrivilegeHolder privilegeHolder = new PrivilegeHolder(itemBinding);
            privilegeHolder.itemView.setOnClickListener(v -> {
                openPrivilegeInfo(privilegeHolder, v);
            });
            itemBinding.btnRetry.setOnClickListener(v -> {
                onPrivilegeFirstClick(privilegeHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onPrivilegeSecondClick(privilegeHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onPrivilegeFifthClick(privilegeHolder, v);
            });
            viewHolder = privilegeHolder;
        } else if (i == 5) {
            HotelItemBinding itemBinding = HotelItemBinding.inflate(inflater, viewGroup, false);
            // Hotel cards register btnRetry (1), btnPay (2) and btnConsult (5).
            HotelHolder hotelHolder = new HotelHolder(itemBinding);
            hotelHolder.itemView.setOnClickListener(v -> {
                openHotelInfo(hotelHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onHotelSecondClick(hotelHolder, v);
            });
            itemBinding.btnRetry.setOnClickListener(v -> {
                onHotelFirstClick(hotelHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onHotelFifthClick(hotelHolder, v);
            });
            viewHolder = hotelHolder;
        } else if (i == 6) {
            // Field, food, club activity and room cards follow the same wiring: retry 1, pay 2,
            // consult 5. Whether each button can actually be tapped depends on the visibility
            // chosen in onBindViewHolder.
            FieldItemBinding itemBinding = FieldItemBinding.inflate(inflater, viewGroup, false);
            FieldHolder fieldHolder = new FieldHolder(itemBinding);
            fieldHolder.itemView.setOnClickListener(v -> {
                openFieldInfo(fieldHolder, v);
            });
            itemBinding.btnRetry.setOnClickListener(v -> {
                onFieldFirstClick(fieldHolder, v);
            });
            itemBinding.btnPay.setOnClickListener(v -> {
                onFieldSecondClick(fieldHolder, v);
            });
            itemBinding.btnConsult.setOnClickListener(v -> {
                onFieldFifthClick(fieldHolder, v);
            });
            viewHolder = fieldHolder;
        } else if (i == 7) {
            // Food cards inflate OrderCardBinding. The nested image row built during binding
            // forwards its taps to this holder's itemView listener.
            OrderCardBinding binding = OrderCardBinding.inflate(inflater, viewGroup, false);
            FoodHolder foodHolder = new FoodHolder(binding);
            foodHolder.itemView.setOnClickListener(v -> {
                openFoodInfo(foodHolder, v);
            });
            binding.btnRetry.setOnClickListener(v -> {
                onFoodFirstClick(foodHolder, v);
            });
            binding.btnPay.setOnClickListener(v -> {
                onFoodSecondClick(foodHolder, v);
            });
            binding.btnConsult.setOnClickListener(v -> {
                onFoodFifthClick(foodHolder, v);
            });
            viewHolder = foodHolder;
        } else if (i == 8) {
            ClubActivityItemBinding binding = ClubActivityItemBinding.inflate(inflater, viewGroup, false);
            ClubActivityHolder clubActivityHolder = new ClubActivityHolder(binding);
            clubActivityHolder.itemView.setOnClickListener(v -> {
                openClubActivityInfo(clubActivityHolder, v);
            });
            binding.btnRetry.setOnClickListener(v -> {
                onClubActivityFirstClick(clubActivityHolder, v);
            });
            binding.btnPay.setOnClickListener(v -> {
                onClubActivitySecondClick(clubActivityHolder, v);
            });
            binding.btnConsult.setOnClickListener(v -> {
                onClubActivityFifthClick(clubActivityHolder, v);
            });
            viewHolder = clubActivityHolder;
        } else if (i == 9) {
            RoomItemBinding roomItemBinding = RoomItemBinding.inflate(inflater, viewGroup, false);
            RoomHolder roomHolder = new RoomHolder(roomItemBinding);
            roomHolder.itemView.setOnClickListener(v -> {
                openRoomInfo(roomHolder, v);
            });
            roomItemBinding.btnRetry.setOnClickListener(v -> {
                onRoomFirstClick(roomHolder, v);
            });
            roomItemBinding.btnPay.setOnClickListener(v -> {
                onRoomSecondClick(roomHolder, v);
            });
            roomItemBinding.btnConsult.setOnClickListener(v -> {
                onRoomFifthClick(roomHolder, v);
            });
            viewHolder = roomHolder;
        } else if (i == 10) {
            // Star rides cards have no retry or consult button. Their btnCancel goes through
            // onStarRidesFirstClick, which reports action 3, not 1.
            ItemCardViewBinding itemCardViewBinding = ItemCardViewBinding.inflate(inflater, viewGroup, false);
            StarRidesHolder starRidesHolder = new StarRidesHolder(itemCardViewBinding);
            starRidesHolder.itemView.setOnClickListener(v -> {
                openTravelInfo(starRidesHolder, v);
            });
            itemCardViewBinding.btnCancel.setOnClickListener(v -> {
                onStarRidesFirstClick(starRidesHolder, v);
            });
            itemCardViewBinding.btnPay.setOnClickListener(v -> {
                onStarRidesSecondClick(starRidesHolder, v);
            });
            viewHolder = starRidesHolder;
        } else if (i == 11) {
            // VIP room cards register the same three buttons as hotel cards, and the registration
            // order has no effect on behavior.
            CompactCardBinding compactCardBinding = CompactCardBinding.inflate(inflater, viewGroup, false);
            VipRoomHolder vipRoomHolder = new VipRoomHolder(compactCardBinding);
            compactCardBinding.btnPay.setOnClickListener(v -> {
                onVipRoomSecondClick(vipRoomHolder, v);
            });
            compactCardBinding.btnConsult.setOnClickListener(v -> {
                onVipRoomFifthClick(vipRoomHolder, v);
            });
            compactCardBinding.btnRetry.setOnClickListener(v -> {
                onVipRoomFirstClick(vipRoomHolder, v);
            });
            vipRoomHolder.itemView.setOnClickListener(v -> {
                openVipRoomInfo(vipRoomHolder, v);
            });
            viewHolder = vipRoomHolder;
        } else {
            viewHolder = null;
        }
        return viewHolder;
    }

    /**
     * Card taps guard the position because getAdapterPosition returns RecyclerView.NO_POSITION
     * (-1) while a holder is being removed or before layout, and an out-of-range value skips
     * navigation. The route receives only the order id, as an int extra named id.
     */
    private void openVipRoomInfo(VipRoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/privilege/vip/OrderInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    /**
     * Star rides orders open the travel detail route, with the same position guard as the other
     * open methods.
     */
    private void openTravelInfo(StarRidesHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/travel/info/OrderTravelInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    /**
     * Button handlers pass the position unchecked, so the listener may receive -1 and must
     * validate it before indexing its own data. Nothing is reported when no listener is set.
     */
    private void onVipRoomFirstClick(VipRoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onVipRoomSecondClick(VipRoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onVipRoomFifthClick(VipRoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    /**
     * Bound to the star rides btnCancel and sends code 3, the same code the goods btnCancel sends,
     * so a listener sees both as the same action code.
     */
    private void onStarRidesFirstClick(StarRidesHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 3);
        }
    }

    private void onStarRidesSecondClick(StarRidesHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    /**
     * Like every open method, builds the route from a fixed path plus the order id, and does
     * nothing when the position is stale.
     */
    private void openRoomInfo(RoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/club/room/info/OrderRoomInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    private void onRoomFirstClick(RoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onRoomSecondClick(RoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onRoomFifthClick(RoomHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    /**
     * Taps on images in the food card's nested row also arrive here, through performClick on this
     * holder's itemView.
     */
    private void openFoodInfo(FoodHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/club/food/info/OrderFoodInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    private void onFoodFirstClick(FoodHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onFoodSecondClick(FoodHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onFoodFifthClick(FoodHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    /**
     * This path differs from the one in openActivityInfo, so code-0 and code-8 cards open
     * different screens.
     */
    private void openClubActivityInfo(ClubActivityHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/club/active/info/OrderActiveInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    private void onClubActivityFirstClick(ClubActivityHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onClubActivitySecondClick(ClubActivityHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onClubActivityFifthClick(ClubActivityHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    private void openFieldInfo(FieldHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/club/field/info/OrderFieldInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    private void onFieldFirstClick(FieldHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onFieldSecondClick(FieldHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onFieldFifthClick(FieldHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    /**
     * Hotel card taps are not gated by status. A VERIFY_WAIT hotel order still navigates, unlike a
     * flight order in that status.
     */
    private void openHotelInfo(HotelHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (orders != null && position >= 0 && position < orders.size()) {
            ARouter.getInstance().build("/user/order/hotel/info/OrderHotelInfoActivity").withInt("id", orders.get(position).getId()).navigation();
        }
    }

    private void onHotelFirstClick(HotelHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 1);
        }
    }

    private void onHotelSecondClick(HotelHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 2);
        }
    }

    private void onHotelFifthClick(HotelHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(position, 5);
        }
    }

    private void openPrivilegeInfo(PrivilegeHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            ARouter.getInstance().build("/user/order/privilege/info/OrderPrivilegeInfoActivity").withInt("id", orders.get(p).getId()).navigation();
        }
    }

    private void onPrivilegeFirstClick(PrivilegeHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 1);
        }
    }

    private void onPrivilegeSecondClick(PrivilegeHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 2);
        }
    }

    private void onPrivilegeFifthClick(PrivilegeHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 5);
        }
    }

    private void openRestaurantInfo(RestaurantHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            ARouter.getInstance().build("/user/order/restaurant/info/OrderRestaurantActivity").withInt("id", orders.get(p).getId()).navigation();
        }
    }

    private void onRestaurantFirstClick(RestaurantHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 1);
        }
    }

    private void onRestaurantSecondClick(RestaurantHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 2);
        }
    }

    private void onRestaurantFifthClick(RestaurantHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 5);
        }
    }

    /**
     * Sends 4 for btnConfirmReceipt, the only source of that code in this adapter.
     */
    private void onGoodsFourthClick(GoodsHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 4);
        }
    }

    private void onGoodsSecondClick(GoodsHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 2);
        }
    }

    private void onGoodsThirdClick(GoodsHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 3);
        }
    }

    /**
     * Also reached from taps on images in the goods card's nested row, which call performClick on
     * the card.
     */
    private void openGoodsInfo(GoodsHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            ARouter.getInstance().build("/user/order/goods/info/OrderGoodsInfoActivity").withInt("id", orders.get(p).getId()).navigation();
        }
    }

    /**
     * Flight orders still in VERIFY_WAIT, compared case-insensitively, show a toast instead of
     * opening details, and every other status navigates. Example: status verify_wait shows the
     * toast, while PAY_SUCCESS opens the airport detail route.
     */
    private void openFlightInfo(FlightHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            OrderAppDto dto = orders.get(p);
            if ("VERIFY_WAIT".equalsIgnoreCase(dto.getStatus())) {
                ToastUtils.show("机票正在查询中...");
            } else {
                // orders.get(p) returns the same element already held in dto, since p has not
                // changed.
                ARouter.getInstance().build("/user/order/airport/info/OrderAirportInfoActivity").withInt("id", orders.get(p).getId()).navigation();
            }
        }
    }

    private void onFlightSecondClick(FlightHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 2);
        }
    }

    private void onFlightFifthClick(FlightHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 5);
        }
    }

    private void onActivityFirstClick(ActivityHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 1);
        }
    }

    private void onActivitySecondClick(ActivityHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItemAction(p, 2);
        }
    }

    /**
     * Decides between sharing and reporting. A community activity never reaches the listener from
     * this button, and it shares only when it is an invite with non-null share data. Any other
     * order reports action 5. Example: community, invite and share present calls shareWebPage;
     * community but not invite does nothing; not community calls onItemAction(p, 5).
     */
    private void onActivityInviteClick(ActivityHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            OrderAppDto order = orders.get(p);
            if (order.isCommunityActivity()) {
                // 社区活动：分享邀请链接
                ShareEntity shareMessage = order.getShare();
                if (order.isInvite() && shareMessage != null) {
                    // The cast requires the adapter's context to be an Activity, and any other
                    // Context throws ClassCastException here. The final argument is passed as
                    // null.
                    ShareHelper.shareWebPage((Activity) context, shareMessage.getLinkUrl(),
                            shareMessage.getTitle(), shareMessage.getContent(), shareMessage.getImgUrl(), null);
                }
            } else {
                if (listener != null) {
                    listener.onItemAction(p, 5);
                }
            }
        }
    }

    /**
     * Unlike the invite button, the card tap navigates for community activities as well.
     */
    private void openActivityInfo(ActivityHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (orders != null && p >= 0 && p < orders.size()) {
            ARouter.getInstance().build("/user/order/active/info/OrderActiveInfoActivity").withInt("id", orders.get(p).getId()).navigation();
        }
    }

    /**
     * Runs for every bind. It first computes values shared by all card kinds (title, price text,
     * image request) and then fills the branch for the holder's class. Status paths set each
     * button's visibility, so a recycled holder does not keep the previous order's buttons.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // i is below getItemCount here, so orders is non-null and the index is valid.
        OrderAppDto order = orders.get(i);
        String title;
        // The title is the type name by default, or the order number after a label when
        // showTypeName is false. The activity branch may still override it for community
        // activities.
        if (showTypeName) {
            title = order.getTypeName();
        } else {
            title = "订单号：" + order.getNum();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null, empty or exactly "0" total shows the free label at 16dip. The comparison is
        // textual, so "0.00" is not treated as free and goes through the price format instead.
        if (TextUtils.isEmpty(order.getTotalMoney()) || "0".equals(order.getTotalMoney())) {
            SpannableString cny = new SpannableString("免费");
            cny.setSpan(new AbsoluteSizeSpan(16, true), 0, cny.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(cny);
        } else {
            // Formats the total with the price_format string resource, then splits the result into
            // its first character and the rest. Example: a six-character result gets 12dip on
            // index 0 and 16dip on indexes 1 to 5.
            String totalText = String.format(context.getString(R.string.price_format), order.getTotalMoney());
            SpannableString cny = new SpannableString(totalText);
            // The spans assume the formatted text has at least one character, and the second span
            // ends at its full length. The true flag makes both sizes density-independent pixels.
            cny.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cny.setSpan(new AbsoluteSizeSpan(16, true), 1, cny.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(cny);
        }

        // One image request is prepared per bind from getListImage(), with ic_placeholder passed to
        // both placeholder and error. Only branches that call options.into load it. The flight,
        // goods and star rides branches never use it.
        RequestBuilder<Drawable> options = Glide.with(context).load(order.getListImage()).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        // Exactly one branch runs per bind, since the holder classes are separate ViewHolder
        // subclasses. A holder matching none of them leaves its views untouched.
        if (viewHolder instanceof ActivityHolder) {
            // Community activities replace the computed title, so showTypeName has no effect on
            // them.
            if (order.isCommunityActivity()) {
                title = "社区活动";
            }
            ActivityHolder holder = (ActivityHolder) viewHolder;
            ActivityHolder.getBinding(holder).tvType.setText(title);
            ActivityHolder.getBinding(holder).tvName.setText(order.getName());
            ActivityHolder.getBinding(holder).tvPrice.setText(builder);
            ActivityHolder.getBinding(holder).tvTime.setText(order.getBeginTimeStr());
            options.into(ActivityHolder.getBinding(holder).ivImage);
            // inviteTag is shown only for community orders flagged as invites and hidden
            // otherwise, so a recycled card loses the tag when rebound to another order.
            if (order.isCommunityActivity() && order.isInvite()) {
                ActivityHolder.getBinding(holder).inviteTag.setVisibility(View.VISIBLE);
            } else {
                ActivityHolder.getBinding(holder).inviteTag.setVisibility(View.GONE);
            }
            // getStatus() must be non-null because a String switch throws on null, and statuses
            // match case-sensitively. The flight, restaurant, privilege, hotel and VIP room
            // branches use the same switch pattern.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    ActivityHolder.getBinding(holder).tvStatus.setText("待支付");
                    ActivityHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "CANCEL":
                    ActivityHolder.getBinding(holder).tvStatus.setText("已取消");
                    ActivityHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                // Verified community invites turn btnConsult into the invite button, and its tap
                // then goes to onActivityInviteClick, which shares the page.
                case "VERIFY_SUCCESS":
                    ActivityHolder.getBinding(holder).tvStatus.setText("审核通过");
                    ActivityHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    if (order.isCommunityActivity() && order.isInvite()) {
                        ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                        ActivityHolder.getBinding(holder).btnConsult.setText("发送邀请");
                    } else {
                        ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    }
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    ActivityHolder.getBinding(holder).tvStatus.setText("审核失败");
                    ActivityHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.VISIBLE);
                    break;
                // btnConsult is relabeled for consultation here. Every path that shows the button
                // also sets its text, so a recycled invite card does not keep the invite label.
                case "VERIFY_WAIT":
                    ActivityHolder.getBinding(holder).tvStatus.setText("待审核");
                    ActivityHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    ActivityHolder.getBinding(holder).btnConsult.setText("在线咨询");
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                // Unknown statuses clear the label and hide all three buttons.
                default:
                    ActivityHolder.getBinding(holder).tvStatus.setText("");
                    ActivityHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    ActivityHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
            }
        } else if (viewHolder instanceof FlightHolder) {
            FlightHolder holder = (FlightHolder) viewHolder;
            FlightHolder.getBinding(holder).tvType.setText(title);
            // While a flight is still VERIFY_WAIT (exact match), the price is blanked. Any other
            // status shows the computed price before the switch below runs.
            if ("VERIFY_WAIT".equals(order.getStatus())) {
                FlightHolder.getBinding(holder).tvPrice.setText("");
            } else {
                FlightHolder.getBinding(holder).tvPrice.setText(builder);
            }
            FlightHolder.getBinding(holder).tvDepartCity.setText(order.getDepartCity());
            FlightHolder.getBinding(holder).tvArrivalCity.setText(order.getArrivalCity());
            // The icon is chosen from isTransfer() on every bind, so recycled cards switch
            // correctly between the transfer and direct images.
            if (order.isTransfer()) {
                FlightHolder.getBinding(holder).ivFlightType.setImageResource(R.drawable.ic_flight_transfer);
            } else {
                FlightHolder.getBinding(holder).ivFlightType.setImageResource(R.drawable.ic_flight_direct);
            }
            // Flight cards have only btnPay and btnConsult. btnPay shows only for PAY_WAIT, and
            // btnConsult shows for PAY_WAIT, PAY_SUCCESS, VERIFY_FAIL and VERIFY_WAIT. VERIFY_FAIL
            // keeps the accent color literal rather than the inactive color resource used by other
            // card kinds.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    FlightHolder.getBinding(holder).tvStatus.setText("待支付");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    break;
                case "PAY_SUCCESS":
                    FlightHolder.getBinding(holder).tvStatus.setText("已支付");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    break;
                case "CANCEL":
                    FlightHolder.getBinding(holder).tvStatus.setText("已取消");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    break;
                case "VERIFY_SUCCESS":
                    FlightHolder.getBinding(holder).tvStatus.setText("预订成功");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    FlightHolder.getBinding(holder).tvStatus.setText("预订失败");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    break;
                case "VERIFY_WAIT":
                    FlightHolder.getBinding(holder).tvStatus.setText("查询中");
                    FlightHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    break;
                default:
                    FlightHolder.getBinding(holder).tvStatus.setText("");
                    FlightHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    FlightHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    break;
            }
        } else if (viewHolder instanceof GoodsHolder) {
            GoodsHolder holder = (GoodsHolder) viewHolder;
            GoodsHolder.getBinding(holder).tvType.setText(title);
            GoodsHolder.getBinding(holder).tvPrice.setText(builder);
            // The count is concatenated directly into the text; a count of 3 yields 共3件.
            GoodsHolder.getBinding(holder).tvCount.setText("共" + order.getCount() + "件");
            final List<String> listImages = order.getListImages();
            // With zero or one image, the card shows the name and, when the attribute is
            // non-empty, the attribute line. With two or more images, both are hidden. Example:
            // one image and a non-empty attr shows both lines, while three images hide both.
            if (listImages == null || listImages.size() < 2) {
                GoodsHolder.getBinding(holder).tvName.setVisibility(View.VISIBLE);
                GoodsHolder.getBinding(holder).tvName.setText(order.getName());
                if (TextUtils.isEmpty(order.getAttr())) {
                    GoodsHolder.getBinding(holder).tvAttr.setVisibility(View.GONE);
                } else {
                    GoodsHolder.getBinding(holder).tvAttr.setVisibility(View.VISIBLE);
                    GoodsHolder.getBinding(holder).tvAttr.setText(order.getAttr());
                }
            } else {
                GoodsHolder.getBinding(holder).tvName.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).tvAttr.setVisibility(View.GONE);
            }
            // A new adapter is created on every bind and captures this bind's listImages. A later
            // bind of the same holder replaces it, so the row never shows another order's images,
            // and a null list gives an empty row.
            GoodsHolder.getBinding(holder).rvImages.setAdapter(new RecyclerView.Adapter<ImageHolder>() {
                @NonNull
                @Override
                public ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    CardImageBinding itemBinding = CardImageBinding.inflate(inflater, viewGroup, false);
                    ImageHolder imageHolder = new ImageHolder(itemBinding);
                    // Image taps call performClick on the outer card, so they run the same
                    // listener as a card tap and open the goods details.
                    imageHolder.itemView.setOnClickListener(v -> {
                        holder.itemView.performClick();
                    });
                    return imageHolder;
                }

                @Override
                public int getItemCount() {
                    // listImages is final so the anonymous adapter can capture it, and the null
                    // check lets a missing list render as an empty row.
                    return listImages == null ? 0 : listImages.size();
                }

                @Override
                public void onBindViewHolder(@NonNull ImageHolder imageHolder, int i) {
                    // Each URL gets its own Glide request, with the placeholder drawable used for
                    // both loading and error.
                    String url = listImages.get(i);
                    Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder).into(ImageHolder.getBinding(imageHolder).imageView);
                }
            });
            // Goods statuses are compared with equalsIgnoreCase in an if chain. A null status
            // falls through to the final else instead of throwing, and lower-case values match.
            // SHIPPED is the only status that shows btnConfirmReceipt, and btnOther is hidden on
            // every path.
            if ("PAY_WAIT".equalsIgnoreCase(order.getStatus())) {
                GoodsHolder.getBinding(holder).tvStatus.setText("待支付");
                GoodsHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.VISIBLE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.GONE);
            } else if ("PAY_SUCCESS".equalsIgnoreCase(order.getStatus())) {
                GoodsHolder.getBinding(holder).tvStatus.setText("待发货");
                GoodsHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.GONE);
            } else if ("SHIPPED".equalsIgnoreCase(order.getStatus())) {
                GoodsHolder.getBinding(holder).tvStatus.setText("待收货");
                GoodsHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.VISIBLE);
            } else if ("SIGNED".equalsIgnoreCase(order.getStatus())) {
                GoodsHolder.getBinding(holder).tvStatus.setText("已完成");
                GoodsHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.GONE);
            } else if ("CANCEL".equalsIgnoreCase(order.getStatus())) {
                GoodsHolder.getBinding(holder).tvStatus.setText("已取消");
                GoodsHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.GONE);
            } else {
                // Unknown or null statuses clear the label and hide all four buttons.
                GoodsHolder.getBinding(holder).tvStatus.setText("");
                GoodsHolder.getBinding(holder).btnCancel.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnOther.setVisibility(View.GONE);
                GoodsHolder.getBinding(holder).btnConfirmReceipt.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof RestaurantHolder) {
            RestaurantHolder holder = (RestaurantHolder) viewHolder;
            RestaurantHolder.getBinding(holder).tvType.setText(title);
            RestaurantHolder.getBinding(holder).tvName.setText(order.getName());
            // Restaurant cards show the reservation time string, whereas activity cards use the
            // begin time string.
            RestaurantHolder.getBinding(holder).tvTime.setText(order.getReserveTimeStr());
            RestaurantHolder.getBinding(holder).tvPrice.setText(builder);
            options.into(RestaurantHolder.getBinding(holder).ivImage);
            // PAY_SUCCESS shows btnConsult and VERIFY_FAIL shows btnRetry. There is no VERIFY_WAIT
            // case, so that status falls to default with an empty label. The privilege branch
            // below uses the identical table and labels.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    RestaurantHolder.getBinding(holder).tvStatus.setText("待支付");
                    RestaurantHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "PAY_SUCCESS":
                    RestaurantHolder.getBinding(holder).tvStatus.setText("已支付");
                    RestaurantHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "CANCEL":
                    RestaurantHolder.getBinding(holder).tvStatus.setText("已取消");
                    RestaurantHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_SUCCESS":
                    RestaurantHolder.getBinding(holder).tvStatus.setText("预订成功");
                    RestaurantHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    RestaurantHolder.getBinding(holder).tvStatus.setText("预订失败");
                    RestaurantHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.VISIBLE);
                    break;
                default:
                    RestaurantHolder.getBinding(holder).tvStatus.setText("");
                    RestaurantHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    RestaurantHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
            }
        } else if (viewHolder instanceof PrivilegeHolder) {
            // Privilege cards have no time line; apart from that, the bind matches the restaurant
            // card.
            PrivilegeHolder holder = (PrivilegeHolder) viewHolder;
            PrivilegeHolder.getBinding(holder).tvType.setText(title);
            PrivilegeHolder.getBinding(holder).tvName.setText(order.getName());
            PrivilegeHolder.getBinding(holder).tvPrice.setText(builder);
            options.into(PrivilegeHolder.getBinding(holder).ivImage);
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("待支付");
                    PrivilegeHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "PAY_SUCCESS":
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("已支付");
                    PrivilegeHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "CANCEL":
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("已取消");
                    PrivilegeHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_SUCCESS":
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("预订成功");
                    PrivilegeHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("预订失败");
                    PrivilegeHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.VISIBLE);
                    break;
                default:
                    PrivilegeHolder.getBinding(holder).tvStatus.setText("");
                    PrivilegeHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    PrivilegeHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
            }
        } else if (viewHolder instanceof HotelHolder) {
            HotelHolder holder = (HotelHolder) viewHolder;
            HotelHolder.getBinding(holder).tvType.setText(title);
            HotelHolder.getBinding(holder).tvName.setText(order.getName());
            HotelHolder.getBinding(holder).tvPrice.setText(builder);
            HotelHolder.getBinding(holder).tvBedInfo.setText(order.getBedInfo());
            // Joins the begin and end date strings with 至, so begin A and end B display as A至B.
            HotelHolder.getBinding(holder).tvDate.setText(order.getBeginDateStr() + "至" + order.getEndDateStr());

            options.into(HotelHolder.getBinding(holder).ivImage);
            // Hotel statuses use their own labels. PAY_WAIT still shows btnPay, while PAY_SUCCESS,
            // VERIFY_SUCCESS and VERIFY_WAIT keep btnConsult visible. VERIFY_FAIL alone shows
            // btnRetry.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    HotelHolder.getBinding(holder).tvStatus.setText("待完善");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "PAY_SUCCESS":
                    HotelHolder.getBinding(holder).tvStatus.setText("待审核");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "CANCEL":
                    HotelHolder.getBinding(holder).tvStatus.setText("已取消");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_SUCCESS":
                    HotelHolder.getBinding(holder).tvStatus.setText("预订成功");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    HotelHolder.getBinding(holder).tvStatus.setText("预订失败");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.VISIBLE);
                    break;
                case "VERIFY_WAIT":
                    HotelHolder.getBinding(holder).tvStatus.setText("待确认");
                    HotelHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                default:
                    HotelHolder.getBinding(holder).tvStatus.setText("");
                    HotelHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    HotelHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
            }
        } else if (viewHolder instanceof FieldHolder) {
            FieldHolder holder = (FieldHolder) viewHolder;
            FieldHolder.getBinding(holder).tvType.setText(title);
            FieldHolder.getBinding(holder).tvName.setText(order.getName());
            FieldHolder.getBinding(holder).tvSize.setText(order.getSize());
            FieldHolder.getBinding(holder).tvPrice.setText(builder);
            options.into(FieldHolder.getBinding(holder).ivImage);
            // These defaults remain when no case matches: empty label, accent color, and both
            // flagged buttons hidden. The switch has no default, so an unknown status ends with
            // these values, while a null status still throws.
            String text = "";
            int color = Color.parseColor("#FFDA9E35");
            int visibility1 = View.GONE;
            int visibility2 = View.GONE;
            // visibility2 drives btnPay and visibility1 drives btnRetry, as applied after the
            // switch. Example: VERIFY_FAIL sets its label, the inactive color and visibility1, so
            // only btnRetry is shown.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    text = "待支付";
                    visibility2 = View.VISIBLE;
                    break;
                case "PAY_SUCCESS":
                    text = "已支付";
                    break;
                case "CANCEL":
                    text = "已取消";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    break;
                case "VERIFY_SUCCESS":
                    text = "预订成功";
                    break;
                case "VERIFY_FAIL":
                    text = "预订失败";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    visibility1 = View.VISIBLE;
                    break;
            }
            FieldHolder.getBinding(holder).tvStatus.setText(text);
            FieldHolder.getBinding(holder).tvStatus.setTextColor(color);
            FieldHolder.getBinding(holder).btnPay.setVisibility(visibility2);
            FieldHolder.getBinding(holder).btnRetry.setVisibility(visibility1);
            // btnConsult is hidden on every field status path.
            FieldHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
        } else if (viewHolder instanceof RoomHolder) {
            RoomHolder holder = (RoomHolder) viewHolder;
            RoomHolder.getBinding(holder).tvType.setText(title);
            RoomHolder.getBinding(holder).tvName.setText(order.getName());
            RoomHolder.getBinding(holder).tvSize.setText(order.getSize());
            RoomHolder.getBinding(holder).tvPrice.setText(builder);
            options.into(RoomHolder.getBinding(holder).ivImage);
            // Room cards join getBeginDate and getEndDate with 至, rather than the date-string
            // getters the hotel card uses.
            RoomHolder.getBinding(holder).tvDate.setText(order.getBeginDate() + "至" + order.getEndDate());
            String text = "";
            int color = Color.parseColor("#FFDA9E35");
            int visibility1 = View.GONE;
            int visibility2 = View.GONE;
            // After the switch, three flags map to buttons: visibility3 to btnPay, visibility1 to
            // btnConsult, visibility2 to btnRetry. Example: PAY_SUCCESS sets visibility1, so only
            // btnConsult shows; VERIFY_FAIL sets visibility2, so only btnRetry shows.
            int visibility3 = View.GONE;
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    text = "待支付";
                    visibility3 = View.VISIBLE;
                    break;
                case "PAY_SUCCESS":
                    visibility1 = View.VISIBLE;
                    text = "已支付";
                    break;
                case "CANCEL":
                    text = "已取消";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    break;
                case "VERIFY_SUCCESS":
                    visibility1 = View.VISIBLE;
                    text = "预订成功";
                    break;
                case "VERIFY_FAIL":
                    text = "预订失败";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    visibility2 = View.VISIBLE;
                    break;
            }
            RoomHolder.getBinding(holder).tvStatus.setText(text);
            RoomHolder.getBinding(holder).tvStatus.setTextColor(color);
            RoomHolder.getBinding(holder).btnPay.setVisibility(visibility3);
            RoomHolder.getBinding(holder).btnConsult.setVisibility(visibility1);
            RoomHolder.getBinding(holder).btnRetry.setVisibility(visibility2);
        } else if (viewHolder instanceof ClubActivityHolder) {
            ClubActivityHolder holder = (ClubActivityHolder) viewHolder;
            ClubActivityHolder.getBinding(holder).tvType.setText(title);
            ClubActivityHolder.getBinding(holder).tvName.setText(order.getName());
            ClubActivityHolder.getBinding(holder).tvPrice.setText(builder);
            options.into(ClubActivityHolder.getBinding(holder).ivImage);
            // The time line collapses when the begin time string is null or empty, and reappears
            // when the holder is rebound to an order that has one.
            if (TextUtils.isEmpty(order.getBeginTimeStr())) {
                ClubActivityHolder.getBinding(holder).tvTime.setVisibility(View.GONE);
            } else {
                ClubActivityHolder.getBinding(holder).tvTime.setVisibility(View.VISIBLE);
                ClubActivityHolder.getBinding(holder).tvTime.setText(order.getBeginTimeStr());
            }
            String text = "";
            int color = Color.parseColor("#FFDA9E35");
            int visibility1 = View.GONE;
            int visibility2 = View.GONE;
            // Uses the same table as the field card: pay for PAY_WAIT, retry for VERIFY_FAIL,
            // inactive color for CANCEL and VERIFY_FAIL, and consult hidden on every path.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    text = "待支付";
                    visibility2 = View.VISIBLE;
                    break;
                case "PAY_SUCCESS":
                    text = "已支付";
                    break;
                case "CANCEL":
                    text = "已取消";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    break;
                case "VERIFY_SUCCESS":
                    text = "预订成功";
                    break;
                case "VERIFY_FAIL":
                    text = "预订失败";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    visibility1 = View.VISIBLE;
                    break;
            }
            ClubActivityHolder.getBinding(holder).tvStatus.setText(text);
            ClubActivityHolder.getBinding(holder).tvStatus.setTextColor(color);
            ClubActivityHolder.getBinding(holder).btnPay.setVisibility(visibility2);
            ClubActivityHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
            ClubActivityHolder.getBinding(holder).btnRetry.setVisibility(visibility1);
        } else if (viewHolder instanceof FoodHolder) {
            FoodHolder holder = (FoodHolder) viewHolder;
            FoodHolder.getBinding(holder).tvType.setText(title);
            FoodHolder.getBinding(holder).tvPrice.setText(builder);
            FoodHolder.getBinding(holder).tvCount.setText("共" + order.getCount() + "件");
            // A horizontal LinearLayoutManager is set on every bind before the adapter, replacing
            // any previous manager on the recycled row.
            FoodHolder.getBinding(holder).rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // Food image URLs come from getFoodImages(), separate from the getListImage() value
            // used by options. With fewer than two images, the name line is shown as well.
            final List<String> foodImages = order.getFoodImages();
            if (foodImages == null || foodImages.size() < 2) {
                FoodHolder.getBinding(holder).tvName.setVisibility(View.VISIBLE);
                // The name shown is that of the first entry in getFoods(). It is cleared when the
                // foods list is null or empty.
                if (order.getFoods() != null && order.getFoods().size() > 0) {
                    FoodHolder.getBinding(holder).tvName.setText(order.getFoods().get(0).getName());
                } else {
                    FoodHolder.getBinding(holder).tvName.setText("");
                }
            } else {
                FoodHolder.getBinding(holder).tvName.setVisibility(View.GONE);
            }
            FoodHolder.getBinding(holder).rvImages.setAdapter(new RecyclerView.Adapter<ImageHolder>() {
                @NonNull
                @Override
                public ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    // Reaches the outer inflater and context through the static accessors. These
                    // return the same objects the goods image adapter reads directly.
                    CardImageBinding itemBinding = CardImageBinding.inflate(getInflater(OrderListAdapter.this), viewGroup, false);
                    ImageHolder imageHolder = new ImageHolder(itemBinding);
                    imageHolder.itemView.setOnClickListener(v -> {
                        holder.itemView.performClick();
                    });
                    return imageHolder;
                }

                @Override
                public int getItemCount() {
                    return foodImages == null ? 0 : foodImages.size();
                }

                @Override
                public void onBindViewHolder(@NonNull ImageHolder imageHolder, int i) {
                    // Indexes the captured list. getItemCount returns 0 for null, so this runs
                    // only with a non-null list.
                    String url = foodImages.get(i);
                    Glide.with(getContext(OrderListAdapter.this)).load(url).placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder).into(ImageHolder.getBinding(imageHolder).imageView);
                }
            });
            // Same status table and flag mapping as the field and club activity cards.
            String text = "";
            int color = Color.parseColor("#FFDA9E35");
            int visibility1 = View.GONE;
            int visibility2 = View.GONE;
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    text = "待支付";
                    visibility2 = View.VISIBLE;
                    break;
                case "PAY_SUCCESS":
                    text = "已支付";
                    break;
                case "CANCEL":
                    text = "已取消";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    break;
                case "VERIFY_SUCCESS":
                    text = "预订成功";
                    break;
                case "VERIFY_FAIL":
                    text = "预订失败";
                    color = ContextCompat.getColor(context, R.color.status_inactive);
                    visibility1 = View.VISIBLE;
                    break;
            }
            FoodHolder.getBinding(holder).tvStatus.setText(text);
            FoodHolder.getBinding(holder).tvStatus.setTextColor(color);
            FoodHolder.getBinding(holder).btnPay.setVisibility(visibility2);
            FoodHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
            FoodHolder.getBinding(holder).btnRetry.setVisibility(visibility1);
        } else if (viewHolder instanceof StarRidesHolder) {
            // Star rides cards have their own status set (PAY_WAIT, VERIFY_SUCCESS, COMPLETE,
            // CANCEL, USED) and their own color literals, instead of the shared accent and
            // inactive colors.
            StarRidesHolder holder = (StarRidesHolder) viewHolder;
            int visibility1 = View.GONE;
            int visibility2 = View.GONE;
            int visibility3 = View.GONE;
            String text = "";
            int color = Color.parseColor("#FFFF6900");
            // visibility1 controls the layoutActions container, visibility3 controls btnPay and
            // visibility2 controls btnCancel. Example: PAY_WAIT makes the container and btnPay
            // visible, VERIFY_SUCCESS the container and btnCancel, and COMPLETE, CANCEL, USED and
            // unknown statuses hide all three.
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    visibility1 = View.VISIBLE;
                    visibility3 = View.VISIBLE;
                    text = "待支付";
                    break;
                case "VERIFY_SUCCESS":
                    visibility1 = View.VISIBLE;
                    visibility2 = View.VISIBLE;
                    text = "待出行";
                    break;
                case "COMPLETE":
                    text = "已完成";
                    break;
                case "CANCEL":
                    text = "已取消";
                    color = Color.parseColor("#FF5D5D5D");
                    break;
                case "USED":
                    text = "行程中";
                    break;
            }
            StarRidesHolder.getBinding(holder).tvStatus.setText(text);
            StarRidesHolder.getBinding(holder).tvStatus.setTextColor(color);
            StarRidesHolder.getBinding(holder).btnPay.setVisibility(visibility3);
            StarRidesHolder.getBinding(holder).btnCancel.setVisibility(visibility2);
            StarRidesHolder.getBinding(holder).layoutActions.setVisibility(visibility1);

            StarRidesHolder.getBinding(holder).tvType.setText(title);
            StarRidesHolder.getBinding(holder).tvTypeText.setText(order.getTypeText());
            StarRidesHolder.getBinding(holder).tvTime.setText(order.getTime());
            StarRidesHolder.getBinding(holder).tvStartName.setText(order.getStartName());
            StarRidesHolder.getBinding(holder).tvEndName.setText(order.getEndName());
            // Money is shown with a ¥ prefix followed by the raw value's string form.
            StarRidesHolder.getBinding(holder).tvMoney.setText("¥" + order.getMoney());
            // Without a difference, only the estimate is shown, in the darker color.
            // getEstimatePrice() is dereferenced on both paths, so it must be non-null.
            if (order.getDifference() == null) {
                StarRidesHolder.getBinding(holder).tvPrepay.setTextColor(Color.parseColor("#FF424242"));
                StarRidesHolder.getBinding(holder).tvPrepay.setText("预付款 ：¥" + order.getEstimatePrice().toString());
            } else {
                // The prefix ends with ¥ and the difference is appended after it. The split index
                // passed on is prepayText.length() - 1, the position of that final ¥, along with
                // the two color literals. Example: a 20-character prefix passes index 19.
                String prepayText = "预付款 ：¥" + order.getEstimatePrice().toString() + "  需付款：¥";
                SpannableString spannableString = SpanTextHelper.applyColorSpans(prepayText + order.getDifference().toString(),
                        prepayText.length() - 1, Color.parseColor("#FF424242"), Color.parseColor("#FFFF6900"));
                StarRidesHolder.getBinding(holder).tvPrepay.setText(spannableString);
            }
        } else if (viewHolder instanceof VipRoomHolder) {
            VipRoomHolder holder = (VipRoomHolder) viewHolder;
            VipRoomHolder.getBinding(holder).tvType.setText(title);
            VipRoomHolder.getBinding(holder).tvName.setText(order.getName());
            // String concatenation calls builder.toString(), so this view gets plain text without
            // the size spans applied to the other cards' prices.
            VipRoomHolder.getBinding(holder).tvPrice.setText("总价:" + builder);
            VipRoomHolder.getBinding(holder).tvTime.setText(order.getTime());
            // Unlike the goods and food cards, no unit suffix is appended to the count.
            VipRoomHolder.getBinding(holder).tvCount.setText("共" + order.getCount());
            // Two loads target the same ImageView. Glide clears the earlier request on a view when
            // a new one starts on it, so getImage() is what ends up displayed.
            options.into(VipRoomHolder.getBinding(holder).ivImage);
            Glide.with(context).load(order.getImage()).placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder).into(VipRoomHolder.getBinding(holder).ivImage);
            switch (order.getStatus()) {
                case "PAY_WAIT":
                    VipRoomHolder.getBinding(holder).tvStatus.setText("待支付");
                    VipRoomHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.VISIBLE);
                    VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_SUCCESS":
                    VipRoomHolder.getBinding(holder).tvStatus.setText("审核通过");
                    VipRoomHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    // The invite label appears as it does on the activity card, but this holder's
                    // btnConsult handler reports action 5 rather than sharing.
                    if (order.isCommunityActivity() && order.isInvite()) {
                        VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                        VipRoomHolder.getBinding(holder).btnConsult.setText("发送邀请");
                    } else {
                        VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    }
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "VERIFY_FAIL":
                    VipRoomHolder.getBinding(holder).tvStatus.setText("审核失败");
                    VipRoomHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.VISIBLE);
                    break;
                case "VERIFY_WAIT":
                    VipRoomHolder.getBinding(holder).tvStatus.setText("待审核");
                    VipRoomHolder.getBinding(holder).tvStatus.setTextColor(Color.parseColor("#FFDA9E35"));
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.VISIBLE);
                    VipRoomHolder.getBinding(holder).btnConsult.setText("在线咨询");
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                case "CANCEL":
                    VipRoomHolder.getBinding(holder).tvStatus.setText("已取消");
                    VipRoomHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inactive));
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
                default:
                    VipRoomHolder.getBinding(holder).tvStatus.setText("");
                    VipRoomHolder.getBinding(holder).btnPay.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnConsult.setVisibility(View.GONE);
                    VipRoomHolder.getBinding(holder).btnRetry.setVisibility(View.GONE);
                    break;
            }
        }
    }

    // 供内部图片列表适配器访问
    public static LayoutInflater getInflater(OrderListAdapter orderListAdapter) {
        return orderListAdapter.inflater;
    }

    /**
     * Companion accessor to getInflater; the food image adapter loads each image with the context
     * it returns.
     */
    public static Context getContext(OrderListAdapter orderListAdapter) {
        return orderListAdapter.context;
    }

    /**
     * Each holder class wraps one generated view binding and exposes it through a static
     * getBinding accessor, and onBindViewHolder reaches every view through that accessor.
     */
    public static class ActivityHolder extends RecyclerView.ViewHolder {

        private ActivityItemBinding binding;

        /**
         * The binding's root becomes itemView, which is where the card-tap listener is attached in
         * onCreateViewHolder.
         */
        public ActivityHolder(@NonNull ActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ActivityItemBinding getBinding(ActivityHolder activityHolder) {
            return activityHolder.binding;
        }
    }

    public static class FlightHolder extends RecyclerView.ViewHolder {

        private FlightItemBinding binding;

        public FlightHolder(@NonNull FlightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FlightItemBinding getBinding(FlightHolder flightHolder) {
            return flightHolder.binding;
        }
    }

    /**
     * Its binding carries the nested rvImages row and btnConfirmReceipt, which are used only for
     * goods orders.
     */
    public static class GoodsHolder extends RecyclerView.ViewHolder {

        private GoodsItemBinding binding;

        public GoodsHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GoodsItemBinding getBinding(GoodsHolder goodsHolder) {
            return goodsHolder.binding;
        }
    }

    public static class RestaurantHolder extends RecyclerView.ViewHolder {

        private UserCardItemBinding binding;

        public RestaurantHolder(@NonNull UserCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static UserCardItemBinding getBinding(RestaurantHolder restaurantHolder) {
            return restaurantHolder.binding;
        }
    }

    public static class PrivilegeHolder extends RecyclerView.ViewHolder {

        private CardItemBinding binding;

        public PrivilegeHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardItemBinding getBinding(PrivilegeHolder privilegeHolder) {
            return privilegeHolder.binding;
        }
    }

    public static class HotelHolder extends RecyclerView.ViewHolder {

        private HotelItemBinding binding;

        public HotelHolder(@NonNull HotelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static HotelItemBinding getBinding(HotelHolder hotelHolder) {
            return hotelHolder.binding;
        }
    }

    public static class FieldHolder extends RecyclerView.ViewHolder {

        private FieldItemBinding binding;

        public FieldHolder(@NonNull FieldItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FieldItemBinding getBinding(FieldHolder fieldHolder) {
            return fieldHolder.binding;
        }
    }

    /**
     * Wraps OrderCardBinding for CLUB_FOOD orders. The binding's rvImages gets a fresh layout
     * manager and adapter on each bind.
     */
    public static class FoodHolder extends RecyclerView.ViewHolder {

        private OrderCardBinding binding;

        public FoodHolder(@NonNull OrderCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static OrderCardBinding getBinding(FoodHolder foodHolder) {
            return foodHolder.binding;
        }
    }

    public static class ClubActivityHolder extends RecyclerView.ViewHolder {

        private ClubActivityItemBinding binding;

        public ClubActivityHolder(@NonNull ClubActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ClubActivityItemBinding getBinding(ClubActivityHolder clubActivityHolder) {
            return clubActivityHolder.binding;
        }
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {

        private RoomItemBinding binding;

        public RoomHolder(@NonNull RoomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RoomItemBinding getBinding(RoomHolder roomHolder) {
            return roomHolder.binding;
        }
    }

    /**
     * Used only by the nested image adapters of the goods and food cards, and its taps are
     * forwarded to the enclosing card.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {

        private CardImageBinding binding;

        public ImageHolder(@NonNull CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardImageBinding getBinding(ImageHolder imageHolder) {
            return imageHolder.binding;
        }
    }

    /**
     * Its binding holds the layoutActions container and the route, money and prepay fields
     * specific to STARRIDES orders.
     */
    public static class StarRidesHolder extends RecyclerView.ViewHolder {

        private ItemCardViewBinding binding;

        public StarRidesHolder(@NonNull ItemCardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemCardViewBinding getBinding(StarRidesHolder starRidesHolder) {
            return starRidesHolder.binding;
        }
    }

    /**
     * Wraps CompactCardBinding for VIP_ROOM orders, view-type code 11.
     */
    public static class VipRoomHolder extends RecyclerView.ViewHolder {

        private CompactCardBinding binding;

        public VipRoomHolder(@NonNull CompactCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CompactCardBinding getBinding(VipRoomHolder vipRoomHolder) {
            return vipRoomHolder.binding;
        }
    }

    /**
     * Codes sent by this adapter: 1 from btnRetry; 2 from btnPay; 3 from the goods and star rides
     * btnCancel; 4 from the goods btnConfirmReceipt; 5 from btnConsult, which on code-0 cards is
     * sent only for non-community orders.
     */
    public interface OnItemActionListener {
        /**
         * 按钮点击监听
         *
         * @param position    列表索引
         * @param actionFlags 操作类型
         */
        void onItemAction(int position, int actionFlags);
    }

}
