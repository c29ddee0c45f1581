/*
 * Shows a two-pane menu, with food categories on the left and grouped foods on the right kept in
 * step while scrolling, plus a bottom bar and a bottom dialog showing the cart's item count and
 * price. initView asks CartPresenter for foods. onFoodsFetched then builds both lists or copies
 * fresh counts into them, loadCart fetches the cart, and onCartFetched stores it and recomputes
 * totals. A count change in the right list or the dialog stores the tapped item in fields before
 * sending the request, and the matching callback reads them back. Sticky EventBus events set the
 * mode and the preselected food for each fetch.
 */
package app.foodlist;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.bean.RoomCarAppDto;
import com.xx.common.bean.RoomDto;

import app.base.BaseFragment;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.community.R2;
import app.ui.binding3.CartBinding;
import com.xx.common.adapter.BaseRecyclerViewAdapter;
import food.adapter.CartAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for the confirm button and the selected-count text, both registered in initData.
 */
public class CartFragment extends BaseFragment<CartPresenter, ShoppingCartContract.ShoppingCartView> implements View.OnClickListener {
    private CartBinding binding;
    private List<KeyValueDto> types;//左边列表数据
    /**
     * Group i here is shown under type i, and both list listeners index checkedFlags by that group
     * number, so types, foods and checkedFlags must keep the same length.
     */
    private List<List<FoodDto>> foods;//右边列表数据
    private FoodGroupAdapter foodAdapter;//右边列表Adapter
    private KeyValueAdapter typeAdapter;//左边列表Adapter
    /**
     * A left-list tap sets this false so the onScroll triggered by its setSelection does not
     * re-mark categories; that onScroll then sets it back to true.
     */
    private boolean syncScroll = true;//是否同步滚动
    private int scrollPosition;//右边列表滚动到的位置
    private List<Boolean> checkedFlags = new ArrayList<Boolean>();//左边列表点击标记
    /**
     * Null until showCartDialog first runs; updateTotals checks countText before writing them.
     */
    private TextView countText, totalText;//购物车的总数信息和总金额信息
    /**
     * Written by the right list's count listener and read back in onFoodCountUpdated when the
     * server answers.
     */
    private int foodGroupIndex, foodIndex;//右边点击的第几个分组第几个位置
    private List<FoodDto> selectedFoods = new ArrayList<>();//选购商品
    private FoodDto selectedFood;//查看订单，点击加减时的商品
    private CartAdapter cartAdapter;//查看订单数据的adapter
    /**
     * 0 means no food was preselected; set from a sticky event, sent with every food fetch, and
     * reset in onPause.
     */
    private int stickyFoodId = 0;//粘性事件食品id

    //===================================查看订单 Start================================
    /**
     * 查看订单弹窗
     */
    private void showCartDialog() {
        View view = getLayoutInflater().inflate(R2.layout.dialog_cart, null);
        final AlertDialog build = new AlertDialog.Builder(getActivity()).create();
        build.show();
        Window window = build.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R2.style.dialog_bottom_animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        build.show();

        // The dialog's count and total views are kept in fields so later calls to updateTotals
        // refresh them along with the bottom bar.
        RecyclerView recyclerView = view.findViewById(R2.id.cart_list);
        countText = view.findViewById(R2.id.cart_count);
        totalText = view.findViewById(R2.id.cart_total);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cartAdapter = new CartAdapter(getActivity());
        recyclerView.setAdapter(cartAdapter);
        cartAdapter.setData(selectedFoods);
        updateTotals();
        //进入下单详情
        view.findViewById(R2.id.confirm).setOnClickListener(v -> {
            ARouter.getInstance().build("/community/xsw/restaurant/TakeoutOrdersActivity").navigation();
        });
        //点击关闭弹窗
        view.findViewById(R2.id.cart_count).setOnClickListener(v -> build.dismiss());
        //加减
        cartAdapter.setOnItemCountListener(new BaseRecyclerViewAdapter.OnItemClickListener<FoodDto>() {
            @Override
            public void onItemClick(FoodDto foodDto, int position, int num) {
                // onCartCountUpdated receives only the new count, so the tapped row and item are
                // stored here to tell it what to change.
                selectedItemIndex = position;
                selectedFood = foodDto;
                presenter.getContract().updateCartCount(foodDto.getId(), num);
            }
        });
    }


    //===================================查看订单 End================================
    /**
     * 更新购物车总价
     */
    private void updateTotals() {
        // Sums count and count times price over the cart; for 2 items at "3.5" and 1 at "10" it
        // shows 已选(3) and ¥17.00.
        int totalCount = 0;
        Double totalPrice = 0.0;
        for (int i = 0; i < selectedFoods.size(); i++) {
            totalCount += selectedFoods.get(i).getCount();
            // Price is held as a string and parsed here, so a non-numeric price throws
            // NumberFormatException.
            totalPrice += selectedFoods.get(i).getCount() * Double.valueOf(selectedFoods.get(i).getPrice());
        }
        binding.selectedCount.setText("已选(" + totalCount + ")");
        binding.totalPrice.setText("¥" + String.format("%.2f", totalPrice));
        // Only after the dialog has been opened are the dialog views updated as well.
        if (countText != null){
            countText.setText("已选(" + totalCount + ")");
            totalText.setText("¥" + String.format("%.2f", totalPrice));
        }
    }

    /**
     * Runs only on the first food load, when foods was empty, and builds both adapters over the
     * shared lists and flags.
     */
    private void setupLists() {
        foodAdapter = new FoodGroupAdapter(getActivity(), types, foods);
        binding.foodList.setAdapter(foodAdapter);//right

        typeAdapter = new KeyValueAdapter(getActivity(), types, checkedFlags);
        binding.typeList.setAdapter(typeAdapter);//left
        //实现右边listview滑动的时候左边listview被选中
        binding.foodList.setSelection(scrollPosition);

        binding.typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                syncScroll = false;
                for (int i = 0; i < types.size(); i++) {
                    if (i == position) {
                        checkedFlags.set(i, true);
                    } else {
                        checkedFlags.set(i, false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                // Each earlier section takes its item rows plus one header row, so with sections
                // of 4 and 6 items a tap on type 2 selects row 5+7=12.
                int selection = 0;
                for (int i = 0; i < position; i++) {
                    selection += foodAdapter.getItemCountInSection(i) + 1;
                }
                binding.foodList.setSelection(selection);
            }
        });
        binding.foodList.setOnScrollListener(new AbsListView.OnScrollListener() {
            public int lastSection = 0;
            public int currentSection = 0;
            public int pendingPosition = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (syncScroll) {
                    for (int i = 0; i < foods.size(); i++) {
                        // The current category is the section of the first visible row, and at
                        // most one flag ends up true.
                        if (i == foodAdapter.getSectionForPosition(binding.foodList.getFirstVisiblePosition())) {
                            checkedFlags.set(i, true);
                            currentSection = i;
                        } else {
                            checkedFlags.set(i, false);
                        }
                    }
                    // The left list is rebound and moved only when the section changes, not on
                    // every scroll event.
                    if (currentSection != lastSection) {
                        typeAdapter.notifyDataSetChanged();
                        lastSection = currentSection;
                        // If the new category is the last visible row of the left list, that list
                        // moves down by one; if it is the first visible row, it moves up so the
                        // previous category shows. With rows 3 to 9 visible, section 9 selects 4
                        // and section 3 selects 2.
                        if (lastSection == binding.typeList.getLastVisiblePosition()) {
                            pendingPosition = binding.typeList.getFirstVisiblePosition() + 1;
                            binding.typeList.setSelection(pendingPosition);
                        }
                        if (currentSection == binding.typeList.getFirstVisiblePosition()) {
                            pendingPosition = Math.max(0, currentSection - 1);
                            binding.typeList.setSelection(pendingPosition);
                        }
                        if (firstVisibleItem + visibleItemCount == totalItemCount - 1) {
                            binding.typeList.setSelection(130);
                        }
                    }

                } else {
                    // Skips just the one scroll event caused by a left-list tap.
                    syncScroll = true;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Once scrolling stops, reaching the last row of the right list sends the left
                    // list to position 130, and reaching the first row sends it to the top.
                    if (binding.foodList.getLastVisiblePosition() == binding.foodList.getCount() - 1) {
                        binding.typeList.setSelection(130);
                    }
                    if (binding.foodList.getFirstVisiblePosition() == 0){
                        binding.typeList.setSelection(0);
                    }
                }

            }
        });

        // Remembers group and index so onFoodCountUpdated can find the tapped food's id when the
        // server replies with the new count.
        foodAdapter.setListener(new FoodGroupAdapter.QuantityChangeListener() {
            @Override
            public void onCountChanged(int groupIndex, int index, int num) {
                foodGroupIndex = groupIndex;
                foodIndex = index;
                presenter.getContract().updateFoodCount(foods.get(groupIndex).get(index).getId(), num);
            }
        });
    }

    /**
     * Callbacks from CartPresenter arrive here, since createContract returns this one instance.
     */
    ShoppingCartContract.ShoppingCartView shoppingCartView = new ShoppingCartContract.ShoppingCartView() {
        //显示商品
        @Override
        public void onFoodsFetched(FoodAppDto foodAppDto) {
            // The cart is requested first, and in the refresh branch again after the counts are
            // copied.
            loadCart();//查看订单
            // A later load only copies counts by group and index, so the new data must have the
            // same groups, in the same order and sizes, as the shown lists.
            if (foods != null && foods.size() > 0) {
                List<List<FoodDto>> newFoods = foodAppDto.getFoods();
                for (int i = 0; i < foods.size(); i++) {
                    for (int j = 0; j < foods.get(i).size(); j++) {
                        foods.get(i).get(j).setCount(newFoods.get(i).get(j).getCount());
                    }
                }
                foodAdapter.notifyDataSetChanged();
                loadCart();//查看订单
            } else {
                // First load. The flags get exactly one true entry, at selectTypeIndex.
                // scrollPosition is the row count (items plus one header row) of all earlier groups
                // plus selectFoodIndex. Groups of 4 and 6, type 2 and food 1 give 5+7+1=13.
                types = foodAppDto.getTypes();
                foods = foodAppDto.getFoods();
                checkedFlags.clear();
                scrollPosition = 0;
                for (int i = 0; i < types.size(); i++) {
                    if (i == foodAppDto.getSelectTypeIndex()) {
                        checkedFlags.add(true);
                    } else {
                        checkedFlags.add(false);
                    }
                    if (i < foodAppDto.getSelectTypeIndex()) {
                        scrollPosition += foods.get(i).size() + 1;
                    }
                }
                scrollPosition += foodAppDto.getSelectFoodIndex();
                setupLists();
            }
        }

        //商品加减后更新数量
        @Override
        public void onFoodCountUpdated(Integer integer) {
            // The new count goes to every food with the tapped item's id, so the same food listed
            // in several groups shows one count.
            int key = foods.get(foodGroupIndex).get(foodIndex).getId();
            for (int i = 0; i < foods.size(); i++) {
                for (int j = 0; j < foods.get(i).size(); j++) {
                    if (foods.get(i).get(j).getId() == key) {
                        foods.get(i).get(j).setCount(integer);
                    }
                }
            }
            foodAdapter.notifyDataSetChanged();
            loadCart();
        }

        //查询购物车
        @Override
        public void onCartFetched(FoodCarDto cartDto) {
            // The cart list is replaced as a whole; updateTotals then recomputes the bar and, if
            // opened, the dialog.
            selectedFoods = cartDto.getItems();
            updateTotals();
        }

        //查看订单加减
        @Override
        public void onCartCountUpdated(int integer) {
            // cartAdapter exists only after the dialog has been opened; a count of 0 removes the
            // tapped row, and any other count overwrites it.
            if (cartAdapter != null) {
                if (integer == 0) {
                    selectedFoods.remove(selectedItemIndex);
                } else {
                    selectedFoods.get(selectedItemIndex).setCount(integer);
                }
                cartAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < foods.size(); i++) {
                for (int j = 0; j < foods.get(i).size(); j++) {
                    FoodDto foodDto = foods.get(i).get(j);
                    // Menu items are matched to the cart item by name, price and original price
                    // rather than by id, and each match gets the new count.
                    if (foodDto.getName().equals(selectedFood.getName()) && foodDto.getPrice().equals(selectedFood.getPrice()) && foodDto.getOriginalPrice().equals(selectedFood.getOriginalPrice())) {
                        foods.get(i).get(j).setCount(integer);
                        foodAdapter.notifyDataSetChanged();
                    }
                }
            }
            updateTotals();
        }

        //确认订单跳转吃饭时间和吃饭人数
        @Override
        public void onRoomCartFetched(RoomCarAppDto roomCarAppDto) {
            List<RoomDto> items = roomCarAppDto.getItems();//商品
            // Room items in the cart lead to the reservation screen with the day, time and party
            // size saved in SpUtils; otherwise a non-empty cart goes to the takeout order screen
            // and an empty one shows a toast.
            if (items != null && items.size() > 0) {
                //从sp里读取的数据
                String day = SpUtils.getDataBeanString("day");
                String key = SpUtils.getDataBeanString("key");
                String value = SpUtils.getDataBeanString("value");
                String people = SpUtils.getDataBeanString("people");
                String peopleId = SpUtils.getDataBeanString("peopleId");

                ARouter.getInstance().build("/community/xsw/restaurant/RestaurantReservationActicity").withString("day", day)
                        .withString("time", key)
                        .withString("value", value)
                        .withString("people", people)
                        .withString("peopleId", peopleId)
                        .navigation();
            } else {
                if (selectedFoods.size() > 0) {
                    //外卖跳转
                    ARouter.getInstance().build("/community/xsw/restaurant/TakeoutOrdersActivity").navigation();
                } else {
                    ToastUtils.show("请选择商品!");
                }
            }
        }
    };

    /**
     * Row in selectedFoods last tapped in the cart dialog; read by onCartCountUpdated.
     */
    private int selectedItemIndex;//查看订单加减的item位置

    /**
     * 查询购物车数据
     */
    public void loadCart() {
        // The result arrives in onCartFetched.
        presenter.getContract().fetchCart();
    }

    @Override
    public ShoppingCartContract.ShoppingCartView createContract() {
        return shoppingCartView;
    }

    @Override
    public CartPresenter createPresenter() {
        return new CartPresenter();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because updateTotals and setupLists write to its views.
        binding = CartBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Confirm fetches the room cart first, and onRoomCartFetched decides where to go.
        if (v.getId() == R2.id.confirm) {//进入确认点餐页
            presenter.getContract().fetchRoomCart();
        } else if (v.getId() == R2.id.selected_count) {
            showCartDialog();
        }
    }

    /**
     * Starts as takeout and becomes false on a canteen sticky event; nothing here sets it back to
     * true.
     */
    private boolean takeoutMode = true;//true = 外卖

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受粘性事件
    public void onGetStickyEvent(String type) {
        if (type.equals("CANTEEN") || type.equals("CANTEEN_ROOM")) {
            takeoutMode = false;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接受粘性事件
    public void onGetStickyEvent2(FoodDto foodDto) {
        // Being sticky, this is also delivered on registration; the id is used by the next fetch
        // in initView.
        stickyFoodId = foodDto.getId();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the preselected food means a later resume fetches the plain list unless a new
        // sticky event arrives.
        stickyFoodId = 0;
        scrollPosition = 0;//防止左边类别滚动视图不正确
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foods are fetched again on every resume, which refreshes counts once the lists exist.
        initView();
    }

    @Override
    public void initView() {
        if (presenter != null) {
            // The flag sent is true only in takeout mode before the first list has been built;
            // every later fetch sends false.
            if (takeoutMode && typeAdapter == null) {
                presenter.getContract().fetchFoods(stickyFoodId, true);
            } else {
                presenter.getContract().fetchFoods(stickyFoodId, false);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering delivers any pending sticky String and FoodDto events to the handlers below.
        EventBus.getDefault().register(this);
        binding.confirm.setOnClickListener(this);
        binding.selectedCount.setOnClickListener(this);
    }

}
