/*
 * Shows one dish's details and the user's cart, and changes cart quantities. onCreate injects
 * foodId, inflates the layout and runs initView, which sets up the buttons, related-dish list and
 * banner and then calls loadFoodDetail to request both the dish and the cart. onFoodInfoLoaded
 * fills the screen, and onCartLoaded stores the cart in foodCar and refreshes the totals. Count
 * changes and errors both go back through loadFoodDetail, reloading dish and cart. The bottom cart
 * dialog is built from foodCar, and once it has been opened updateTotals also refreshes its count
 * and total views.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.meal_details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.youth.banner.indicator.CircleIndicator;

import food.adapter.MealDetailsAdapter;
import food.adapter.CartAdapter;
import com.xx.common.adapter.BaseRecyclerViewAdapter;
import app.adapter.BannerUrlAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import com.xx.common.utils.SpicyUtils;
import com.app.module.community.R;
import com.app.module.community.databinding.MealDetailsBinding;
import app.mealdetails.MealDetailsContract;
import app.mealdetails.MealDetailsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 菜品详情页面
 *
 * 显示商品详细信息，包括图片、名称、价格、标签、购物车等功能
 * 支持添加到购物车、修改数量等操作
 */
@Route(path = "/community/xsw/restaurant/MealDetailsActivity")
public class MealDetailsActivity extends BaseMvpActivity<MealDetailsPresenter, MealDetailsContract.MealDetailsView> implements View.OnClickListener {
    /** 页面绑定对象 */
    private MealDetailsBinding binding;

    /** 商品ID,通过路由参数传递 */
    @Autowired(name = "id")
    public int foodId;

    /** 相关菜品列表适配器 */
    private MealDetailsAdapter relevantAdapter;

    /** 购物车适配器 */
    private CartAdapter cartAdapter;

    /** 购物车信息 */
    private FoodCarDto foodCar;

    /** 当前操作的商品 */
    private FoodDto selectedFood;

    /** 已选商品数量文本视图 */
    private TextView selectedCountView;

    /** 应付金额文本视图 */
    private TextView payMoneyView;

    private List<FoodDto> foods;

    /**
     * 相关菜品列表适配器
     */
    public static MealDetailsAdapter getRelevantAdapter(MealDetailsActivity activity) {
        return activity.relevantAdapter;
    }

    /**
     * 获取绑定对象
     */
    public static MealDetailsBinding getBinding(MealDetailsActivity activity) {
        return activity.binding;
    }

    /**
     * 获取Presenter
     */
    public static BasePresenter getPresenter(MealDetailsActivity activity) {
        // Returns the presenter typed as BasePresenter; callers cast it back to
        // MealDetailsPresenter to reach getContract.
        return activity.presenter;
    }

    /**
     * 渲染标签视图
     * 根据标签列表和辣度创建相应的标签视图
     */
    public static void renderTags(MealDetailsActivity activity,List tags,int spicy,boolean withBooking) {
        // The raw List is passed on as List<String>, so its elements must be strings or
        // renderTagViews fails when it reads them.
        activity.renderTagViews(tags,spicy,withBooking);
    }

    /**
     * 设置购物车数量
     * 更新购物车数量徽章显示
     */
    public static void setCartCount(MealDetailsActivity activity,int count) {
        activity.updateCartCount(count);
    }

    /**
     * 重新加载菜品详情和购物车
     */
    public static void refreshCartState(MealDetailsActivity activity) {
        // Reloads both the dish and the cart, not only the cart.
        activity.loadFoodDetail();
    }

    /**
     * 设置购物车信息
     */
    public static FoodCarDto setFoodCar(MealDetailsActivity activity, FoodCarDto foodCar) {
        // Returns the stored cart so the caller can keep using it.
        activity.foodCar = foodCar;
        return foodCar;
    }

    /**
     * 获取购物车适配器
     */
    public static CartAdapter getCartAdapter(MealDetailsActivity activity) {
        return activity.cartAdapter;
    }

    /**
     * 更新已选数量和金额显示
     */
    public static void refreshTotals(MealDetailsActivity activity) {
        activity.updateTotals();
    }

    /**
     * 获取 Presenter
     */
    public static BasePresenter getPresenterView(MealDetailsActivity activity) {
        return activity.presenter;
    }

    /**
     * 设置当前操作的商品
     */
    public static FoodDto setSelectedFood(MealDetailsActivity activity, FoodDto food) {
        // Records the item whose count is being changed from the cart dialog and returns it.
        activity.selectedFood = food;
        return food;
    }

    /**
     * 更新已选数量和金额显示
     * 从购物车信息中提取数量和金额，更新页面和弹窗显示
     */
    private void updateTotals() {
        // foodCar and its item list must be non-null: the count is the sum of item counts, so
        // items with counts 2 and 3 show "已选(5)".
        int count = 0;

        for (int i = 0; i < foodCar.getItems().size(); i++) {
            FoodDto food = foodCar.getItems().get(i);

            count += food.getCount();
        }

        // 更新页面上的数量和金额显示
        binding.selectedCount.setText("已选(" + count + ")");
        // Pay money goes through Double.valueOf and %.2f, so 12.5 shows as "¥12.50"; String.format
        // uses the default locale for the decimal mark.
        binding.payMoney.setText("¥" + String.format("%.2f", Double.valueOf(foodCar.getPayMoney())));

        // 同步更新弹窗中的显示
        if (selectedCountView != null) {
            // selectedCountView and payMoneyView are set together in showCartDialog, so a non-null
            // count view means the pay view is set as well.
            selectedCountView.setText("已选(" + count + ")");
            payMoneyView.setText("¥" + String.format("%.2f", Double.valueOf(foodCar.getPayMoney())));
        }
    }
    /**
     * 加载菜品详情数据
     */
    private void loadFoodDetail() {
        // Both requests go out back to back; each result arrives through its own view callback.
        if (presenter != null) {
            presenter.getContract().showFoodDetail(foodId);
            presenter.getContract().loadCart();
        }
    }

    /**
     * 显示购物车弹窗
     */
    private void showCartDialog() {
        // Until the cart has loaded, tapping the cart opens nothing.
        if (foodCar == null) return;

        View dialogView = getLayoutInflater().inflate(R.layout.cart_dialog, null);

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // The dialog is shown before its window is changed, so setContentView on the window
        // replaces the dialog's default content.
        alertDialog.show();

        // 设置弹窗从底部弹出
        Window window = alertDialog.getWindow();
        window.setContentView(dialogView);
        // Transparent background, bottom gravity and full width make the dialog appear as a sheet
        // along the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.show();

        RecyclerView cartList = dialogView.findViewById(R.id.cart_list);
        // Kept in fields so updateTotals can refresh the dialog too; each opening replaces them
        // with the new dialog's views.
        selectedCountView = dialogView.findViewById(R.id.selected_count);
        payMoneyView = dialogView.findViewById(R.id.pay_money_text);

        cartList.setLayoutManager(new LinearLayoutManager(this));
        // A new CartAdapter is made per opening; onCartLoaded refreshes it only when one exists.
        cartAdapter = new CartAdapter(this);
        cartList.setAdapter(cartAdapter);
        cartAdapter.setData(foodCar.getItems());

        // 初始化显示
        updateTotals();

        // Opens the takeout orders page and leaves both the dialog and this screen open.
        dialogView.findViewById(R.id.checkout_button).setOnClickListener(v -> {
            ARouter.getInstance().build("/community/xsw/restaurant/TakeoutOrdersActivity").navigation();
        });

        // Tapping the selected count closes the dialog.
        dialogView.findViewById(R.id.selected_count).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // 设置加减按钮点击事件
        cartAdapter.setOnItemCountListener(new BaseRecyclerViewAdapter.OnItemClickListener<FoodDto>() {
            // Records the item, then sends its id with viewType in the position where onClick
            // sends -1 or 1.
            @Override
            public void onItemClick(FoodDto item, int position, int viewType) {
                // 记录
                setSelectedFood(MealDetailsActivity.this, item);
                ((MealDetailsPresenter) getPresenter(MealDetailsActivity.this)).getContract().updateFoodCount(item.getId(),viewType);
            }
        });
    }
    /**
     * 渲染标签视图
     *
     */
    private void renderTagViews(List<String> tags, int spicy,boolean withBooking) {

        // A null list becomes an empty one; a non-null list is changed in place by the adds below.
        if(tags==null) tags = new ArrayList<>();

        // The spicy label always goes first, whatever spicy is; for tags ["A"], spicy 2 and
        // booking true the list becomes [spicy label, "A", "需提前一天预约"].
        tags.add(0,SpicyUtils.getSpicy(spicy));

        if(withBooking==true) tags.add("需提前一天预约");

        if(tags !=null) {
            // Existing tag views are removed first, so a reload does not duplicate them.
            binding.tagsLayout.removeAllViews();

            for (int i = 0; i < tags.size(); i++) {
                TextView tagText = new TextView(this);

                tagText.setBackgroundResource(R.drawable.tag_background);
                tagText.setText(tags.get(i));

                // Only index 0, the spicy label, gets an icon, and only when spicy is above 0.
                if(i==0&&spicy>0) {
                    tagText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(SpicyUtils.getSpicyIcon(spicy)),null);
                    tagText.setCompoundDrawablePadding(4);
                }

                // Any tag with exactly this text is highlighted, whether added above or already in
                // the list.
                if(tags.get(i).equals("需提前一天预约")) {
                    tagText.setTextColor(getResources().getColor(R.color.highlight_color));
                } else {
                    tagText.setTextColor(getResources().getColor(R.color.normal_color));
                }

                tagText.setGravity(Gravity.CENTER);
                // Padding and margins are in pixels; setTextSize with one argument uses sp, so 10
                // means 10sp.
                tagText.setPadding(10, 5, 10, 5);
                tagText.setTextSize(10);

                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(0, 5, 20, 0);
                tagText.setLayoutParams(params);
                binding.tagsLayout.addView(tagText);
            }
        }
    }

    /**
     * 更新购物车数量徽章显示
     *
     * @param count 购物车商品数量
     */
    private void updateCartCount(int count) {
        // A count of 0 or less hides the badge, but its text is still set to the number.
        if (count > 0) {
            // 显示数量徽章
            binding.cartBar.countBadge.setVisibility(View.VISIBLE);
        } else {
            // 隐藏数量徽章
            binding.cartBar.countBadge.setVisibility(View.GONE);
        }
        // 设置数量文本
        binding.cartBar.countText.setText(String.valueOf(count));
    }

    /**
     * 初始化视图和数据
     * 设置标题、点击事件、Banner、RecyclerView等
     */
    private void initView() {
        // 设置标题为"详情"
        binding.toolbar.setTitle("详情");

        // 设置购物车点击事件
        binding.cartLayout.setOnClickListener(this);

        // 设置返回按钮点击事件
        binding.toolbar.getBackView().setOnClickListener(this);

        // 设置加减按钮点击事件
        binding.cartBar.minusButton.setOnClickListener(this);
        // Both buttons go to onClick, which changes the count of foodId by -1 or 1.
        binding.cartBar.plusButton.setOnClickListener(this);

        // 设置已选数量点击事件
        binding.selectedCount.setOnClickListener(this);

        // 初始化相关菜品列表
        relevantAdapter = new MealDetailsAdapter(this);

        // The related-dish list is set up before loadFoodDetail so onFoodInfoLoaded can fill it.
        binding.relevantList.setLayoutManager(new LinearLayoutManager(this));
        binding.relevantList.setAdapter(relevantAdapter);

        // 初始化Banner
        binding.banner.setAdapter(new BannerUrlAdapter(Collections.emptyList()))
            .setIndicator(new CircleIndicator(this))
            .addBannerLifecycleObserver(this);

        // 相关菜品的数量变化
        relevantAdapter.setOnItemCountListener(new BaseRecyclerViewAdapter.OnItemClickListener<FoodDto>() {
            // Unlike the cart dialog's listener, this one does not record selectedFood before
            // updating the count.
            @Override
            public void onItemClick(FoodDto item, int position, int viewType) {

                ((MealDetailsPresenter) getPresenterView(MealDetailsActivity.this)).getContract().updateFoodCount(item.getId(),viewType);
            }
        });

        // 加载菜品详情
        loadFoodDetail();
    }
    /**
     * 创建视图契约
     */
    @Override
    public MealDetailsContract.MealDetailsView createContract() {
        return new MealDetailsContract.MealDetailsView() {
            @Override
            public void onFoodInfoLoaded(FoodInfoAppDto foodInfo) {

                // The related dishes replace the adapter's data on every load.
                getRelevantAdapter(MealDetailsActivity.this).setData(foodInfo.getRelevants());

                // A null or empty image list hides the banner instead of showing an empty one.
                if(foodInfo.getImages()!=null&&foodInfo.getImages().size()>0) {
                    getBinding(MealDetailsActivity.this).banner.setDatas(foodInfo.getImages());
                } else {
                    getBinding(MealDetailsActivity.this).banner.setVisibility(View.GONE);
                }

                getBinding(MealDetailsActivity.this).foodName.setText(foodInfo.getName());
                
                // getBook decides whether the booking-notice tag is added.
                renderTags(MealDetailsActivity.this,foodInfo.getTags(),foodInfo.getSpicy(),foodInfo.getBook());
                
                // getRawMaterial must be non-null; an empty value hides the raw material view.
                if(!foodInfo.getRawMaterial().isEmpty()) {
                    getBinding(MealDetailsActivity.this).rawMaterial.setText(foodInfo.getRawMaterial());
                } else {
                    getBinding(MealDetailsActivity.this).rawMaterial.setVisibility(View.GONE);
                }

                // Price and original price are shown as given, unlike the %.2f formatting in
                // updateTotals.
                getBinding(MealDetailsActivity.this).price.setText("¥"+foodInfo.getPrice());
                // 显示原价
                getBinding(MealDetailsActivity.this).originalPrice.setText("原价: ¥" + foodInfo.getOriginalPrice());
                
                // The badge shows the count reported with the dish.
                setCartCount(MealDetailsActivity.this, foodInfo.getCount());
            }

            @Override
            public void onCartLoaded(FoodCarDto foodCar) {
                // Storing the cart first lets refreshTotals and a later showCartDialog use it;
                // foodCar must be non-null for refreshTotals.
                setFoodCar(MealDetailsActivity.this,foodCar);

                // The cart adapter exists only after the cart dialog has been opened.
                if (getCartAdapter(MealDetailsActivity.this) != null) {
                    getCartAdapter(MealDetailsActivity.this).setData(foodCar.getItems());
                }

                // 更新已选数量和金额
                refreshTotals(MealDetailsActivity.this);
            }

            // Reloads dish and cart, so the badge, totals and lists come from fresh data instead
            // of local edits.
            @Override
            public void onCountChanged(Integer count) {
                // 刷新购物车
                refreshCartState(MealDetailsActivity.this);
            }

            @Override
            public void showError(int error) {
                // An error also triggers a full reload to bring the screen back in line with the
                // server's data.
                refreshCartState(MealDetailsActivity.this);
            }
        };
    }
    /**
     * 创建Presenter
     */
    @Override
    public MealDetailsPresenter createPresenter() {
        return new MealDetailsPresenter();
    }
    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // Views are told apart by id; clicks from a view with any other id do nothing.
        if(view.getId() == R.id.iv_back) {
            finish();
        } else if(view.getId() == R.id.minus_button) {
            // 减少购物车数量
            presenter.getContract().updateFoodCount(foodId, -1);
        } else if(view.getId() == R.id.plus_button) {
            // 增加购物车数量
            presenter.getContract().updateFoodCount(foodId, 1);
        } else if(view.getId() == R.id.cart_button) {
            // 显示购物车弹窗
            showCartDialog();
        } else if(view.getId() == R.id.checkout_button) {
            // 跳转外卖订单页面
            ARouter.getInstance().build("/community/xsw/restaurant/TakeoutOrdersActivity").navigation();
        }
    }
    /**
     * 创建时调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before initView, because initView ends by calling loadFoodDetail,
        // which reads foodId.
        super.onCreate(savedInstanceState);

        // 注入路由参数
        ARouter.getInstance().inject(this);

        binding = MealDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

}
