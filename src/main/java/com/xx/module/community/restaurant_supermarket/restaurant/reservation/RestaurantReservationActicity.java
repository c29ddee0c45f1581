/*
 * Confirms a restaurant reservation. The booking day, time, value, people text and people id
 * arrive as ARouter extras, and the screen shows the booked rooms and the dish cart fetched
 * through ReservationPresenter. initView requests both carts. A dish count change calls
 * loadRoomCount, and its callback reloads the dish cart, which refreshes the list and price lines
 * or shows the empty view. Pay calls addCartItem, and onCartItemAdded clears the saved booking
 * entries and opens payment with payMoney. Book calls removeCartItem, and onCartItemRemoved opens
 * order details for the returned id.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodDto;
import com.xx.common.bean.RoomCarAppDto;
import com.xx.common.entity.PaymentEntity;

import food.adapter.FoodAdapter;
import food.adapter.RoomAdapter;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.core.feature.community.databinding.ActivityRestaurantReservationBinding;
import app.cart.reservation.CartContract;
import app.cart.reservation.ReservationPresenter;
import app.base.BaseMvpActivity;
import app.core.feature.community.R;

@Route(path = "/community/xsw/restaurant/RestaurantReservationActicity")
public class RestaurantReservationActicity extends BaseMvpActivity<ReservationPresenter, CartContract.CartView> implements View.OnClickListener {

    private ActivityRestaurantReservationBinding binding;

    @Autowired(name = "day")
    public String bookingDay = null;

    @Autowired(name = "time")
    public String bookingTime = null;

    @Autowired(name = "value")
    public String bookingValue = null;

    @Autowired(name = "people")
    public String bookingPeople = null;

    @Autowired(name = "peopleId")
    public String bookingPeopleId = null;

    private RoomAdapter roomAdapter;
    private FoodAdapter foodAdapter;
    /**
     * Set only by onFoodCarLoaded when the dish cart has items; until then it is null, and that is
     * the value PaymentEntity receives.
     */
    private String payMoney;
    /**
     * The third listener argument is forwarded as count, but only while the dish's current count
     * is above zero. For example, a dish at count 0 shows the toast and sends no request.
     */
    private void updateFoodCount(FoodDto dto,int pos,int count){
        if(dto.getCount()>0){
            presenter.getContract().loadRoomCount(dto.getId(),count);
        }else{
            ToastUtils.show("不能减少了哟");
        }
    }


    private void initView() {
        binding.titleBar.setTitle("餐饮订座");
        binding.titleBar.getBackView().setOnClickListener(this);

        binding.btnReturn.setOnClickListener(this);

        binding.btnBook.setOnClickListener(this);

        binding.btnPay.setOnClickListener(this);


        //房间
        binding.rvRooms.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new RoomAdapter(this);
        binding.rvRooms.setAdapter(roomAdapter);


        //菜品
        binding.rvFoods.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new FoodAdapter(this);
        binding.rvFoods.setAdapter(foodAdapter);
        // Each count change from the dish adapter goes through updateFoodCount, so the zero check
        // applies to every row.
        foodAdapter.setOnItemCountListener((dto, position, action) -> updateFoodCount(dto,position,action));


        if (presenter != null) {
            // Both carts are requested at start. A later dish count change requests the food cart
            // again.
            presenter.getContract().loadRoomCar();
            presenter.getContract().loadFoodCar();
        }
    }

    @Override
    public CartContract.CartView createContract() {
        return new CartContract.CartView() {

            @Override
            public void onRoomCountLoaded(int count) {
                // Reloads the dish cart after an accepted count change so the list and the totals
                // match the server's cart.
                presenter.getContract().loadFoodCar();
            }

            @Override
            public void onFoodCarLoaded(FoodCarDto foodCarDto) {
                // An empty cart hides the dishes and price and shows the empty view. A non-empty
                // cart hides the book button, so only the pay path is left.
                if(foodCarDto.getItems().size() == 0){
                    binding.layoutFoods.setVisibility(View.GONE);
                    binding.layoutPrice.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else{
                    binding.btnBook.setVisibility(View.GONE);
                    binding.layoutPrice.setVisibility(View.VISIBLE);
                    payMoney = foodCarDto.getPayMoney();
                    foodAdapter.setData(foodCarDto.getItems());
                    // Amounts arrive as strings and are parsed with Double.valueOf, then formatted
                    // to two decimals. For example, "12.5" becomes "12.50". A non-numeric string
                    // throws NumberFormatException.
                    binding.tvPreferential.setText("已优惠：¥"+String.format("%.2f", Double.valueOf(foodCarDto.getPreferential())));
                    binding.tvTotal.setText("合计：¥"+String.format("%.2f", Double.valueOf(foodCarDto.getPayMoney())));
                    binding.tvPayMoney.setText("需支付：¥"+String.format("%.2f", Double.valueOf(foodCarDto.getPayMoney())));
                }

            }

            @Override
            public void onCartItemAdded(int id) {
                // Removes the saved booking entries before leaving for payment, then closes this
                // screen once payment has been launched.
                SpUtils.removeDataBean("day");
                SpUtils.removeDataBean("key");
                SpUtils.removeDataBean("value");
                SpUtils.removeDataBean("people");
                SpUtils.removeDataBean("peopleId");
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(14, id, payMoney))
                        .navigation();
                finish();
            }

            @Override
            public void onRoomCarLoaded(RoomCarAppDto roomCarAppDto) {
                roomAdapter.setData(roomCarAppDto.getItems());
            }

            @Override
            public void onCartItemRemoved(int recordId) {
                // Opens the order details screen for the id returned by removeCartItem, then
                // closes this screen.
                ARouter.getInstance().build("/community/xsw/restaurant/OrderDetails2Activity")
                        .withInt("id", recordId)
                        .navigation();
                finish();
            }


        };
    }

    @Override
    public ReservationPresenter createPresenter() {
        return new ReservationPresenter();
    }

    @Override
    public void onClick(View view) {

        // The back icon and the return button both just close the screen.
        if(view.getId() == R.id.iv_back){
            this.finish();
        }
        else if(view.getId() == R.id.btn_return){
            this.finish();
        }
        else if(view.getId() == R.id.btn_book){
            if(bookingValue != null){
                String desc = binding.etRemark.getText().toString();
                // Integer.valueOf throws NumberFormatException when peopleId is null or not a
                // number; the pay branch below has the same requirement.
                presenter.getContract().removeCartItem(desc,bookingValue, Integer.valueOf(bookingPeopleId));
            }

        }
        else if(view.getId() == R.id.btn_pay){
            if(bookingValue != null){
                String desc = binding.etRemark.getText().toString();
                presenter.getContract().addCartItem(desc,bookingValue,  Integer.valueOf(bookingPeopleId));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the info line below, because that line reads the injected booking
        // fields.
        ARouter.getInstance().inject(this);
        binding = ActivityRestaurantReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Shown only when both day and time are present. For example, day "周六", time "18:00" and
        // people "4人" give "周六  18:00 | 4人".
        if(bookingDay != null && bookingTime != null){
            binding.tvBookInfo.setText(bookingDay+"  "+bookingTime+" | "+bookingPeople);
        }
        initView();
    }


}
