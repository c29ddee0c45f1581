/*
 * Supermarket home screen with category tabs, a banner, a two-column goods grid with
 * pull-to-refresh and paging, and a cart summary bar that opens a bottom cart dialog.
 * showKeyValues adds one tab per category, and each tab selection loads the first page of that
 * category's goods; refresh and load-more reuse the stored categoryId. The cart is reloaded on
 * every onResume. showGoodsCar caches carDto, goods, goodsMoney and distributionMinMoney, which
 * showCarInfo, the cart dialog, showStock and submitOrder read. Count changes made in the dialog
 * go to the presenter, and the changed row is kept in selectIndex.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import food.adapter.CartAdapter;
import com.goods.app.ui.adapter.GoodsAdapter;

import app.adapter.BannerImageAdapter;
import com.xx.base.adapter.AppAdapter;
import com.xx.common.adapter.BaseRecyclerViewAdapter;
import app.base.BaseMvpActivity;
import app.community.R;
import app.supermarket.home.SupermarketContract;
import app.supermarket.home.SupermarketPresenter;
import app.ui.binding3.BannerHomeBinding;
import app.util.AppSettings;
import app.util.ToastUtils;

import java.util.Collections;
import java.util.List;

@Route(path = "/community/xsw/supermarket/SupermarketActivity")
public class SupermarketActivity extends BaseMvpActivity<SupermarketPresenter, SupermarketContract.View2>
        implements OnRefreshLoadMoreListener, TabLayout.BaseOnTabSelectedListener,
        View.OnClickListener {

    private BannerHomeBinding binding;
    /**
     * Filled by showKeyValues; tab index i maps to categories.get(i), whose value parses to the
     * category id.
     */
    private List<KeyValueDto> categories;
    /**
     * Id of the selected category, sent with every loadGoods call; it stays 0 until a tab is
     * selected.
     */
    private int categoryId;
    private GoodsAdapter goodsAdapter;
    private CartAdapter cartAdapter;
    private List<GoodsAppBean> goods;
    private View cartView;
    /**
     * tv_count and tv_total exist only after showCartDialog has run; showGoodsCar updates them
     * only once cartAdapter is set.
     */
    private TextView tv_count;
    private TextView tv_total;
    /**
     * Goods money parsed by showCarInfo; the sum in showGoodsCar uses a separate local also named
     * total.
     */
    private Double total;
    private String goodsMoney;
    private Integer distributionMinMoney;
    /**
     * Whole cart from the last showGoodsCar, serialized to JSON by submitOrder.
     */
    public GoodsCarAppDto carDto;
    /**
     * Cart dialog row that last got a new count; showStock removes or updates goods at this index.
     */
    private int selectIndex = 0;

    private void loadSktData() {
        if (presenter != null) {
            presenter.getContract().loadKeyValues();
            // Banners are requested with the type "SUPERMARKET" for the current project's id;
            // categories load first, and selecting their tabs loads the goods.
            ProjectAppDto pi = AppSettings.getInstance().getCurrentProject();
            presenter.getContract().loadBanners("SUPERMARKET", pi.getId());
        }

    }

    private void showCarInfo(GoodsCarAppDto gaa) {
        binding.dateLabel.setText("优惠:¥" + gaa.getPreferential());
        binding.caption.setText("配送费¥" + gaa.getDistributionFee());
        // countLabel shows the original fee, which the next line strikes through while keeping the
        // paint's other flags.
        binding.countLabel.setText("¥" + gaa.getOriginalDistributionFee());

        binding.countLabel.getPaint().setFlags(binding.countLabel.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线


        /**
         * distributionMinMoney：起送金额
         * distributionExemptMoney：此金额起不收取配送费
         * 当goodsMoney小于起送金额，显示：还差***元起送
         * 当goodsMoney大于等于起送金额且小于免配送费金额，显示：还差***免配送费
         * 当goodsMoney大于等于免配送费金额，显示：免配送费
         */
        if (gaa.getItems().size() == 0) {
            // An empty cart always shows the minimum order amount, whatever goodsMoney says.
            binding.summary.setText(Html.fromHtml("满 " + "<font color='#D4943A'>" + gaa.getDistributionMinMoney() + "</font>" + " 元起送"));
        } else {
            // goodsMoney is a string; a value that is not a number makes Double.valueOf throw
            // NumberFormatException.
            total = Double.valueOf(gaa.getGoodsMoney());
            if (total == 0) {
                binding.summary.setText(Html.fromHtml("满 " + "<font color='#D4943A'>" + gaa.getDistributionMinMoney() + "</font>" + " 元起送"));
            } else {

                // With a minimum of 20 and an exemption at 50, goods worth 60 land here: the fee
                // text becomes 0 and the summary reads 免配送费.
                if (total >= gaa.getDistributionExemptMoney()) {
                    binding.caption.setText("配送费¥" + "0");
                    binding.summary.setText("免配送费");
                } else {
                    // With the same limits, goods worth 12.5 show 20 - 12.5 = 7.50 still needed
                    // before delivery.
                    if (total < gaa.getDistributionMinMoney()) {
                        Double needFullAmount = gaa.getDistributionMinMoney() - total;
                        binding.summary.setText(Html.fromHtml("还差 " + "<font color='#D4943A'>" + String.format("%.2f", needFullAmount) + "</font>" + " 元起送"));
                    } else if (total > gaa.getDistributionMinMoney() || total < gaa.getDistributionExemptMoney()) {
                        Double needFullAmount = gaa.getDistributionExemptMoney() - total;
                        binding.summary.setText(Html.fromHtml("还差 " + "<font color='#D4943A'>" + String.format("%.2f", needFullAmount) + "</font>" + " 免配送费"));
                    }
                }
            }
        }

    }

    /**
     * Needs a loaded cart, because goods, goodsMoney and distributionMinMoney come only from
     * showGoodsCar; before it loads, the tap asks for goods like an empty cart. Below the minimum
     * order, nothing happens. Otherwise the whole cart is passed on as JSON.
     */
    private void submitOrder(View view) {
        if (goods == null || goods.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }
        // Compared as doubles, and equal amounts pass, so a minimum of 20 lets "20.00" through.
        if (Double.valueOf(distributionMinMoney) <= Double.valueOf(goodsMoney)) {
            ARouter.getInstance()
                    .build("/community/xsw/supermarket/OrderSaveActivity")
                    .withString("json", new Gson().toJson(carDto))
                    .navigation();
        }
    }


    @Override
    public SupermarketContract.View2 createContract() {
        return new SupermarketContract.View2() {

            @Override
            public void showBanners(List<BannerAppDto> banners) {
                binding.banner.setDatas(banners);
            }

            @Override
            public void showKeyValues(List<KeyValueDto> kvs) {
                // Assigned before the tabs are added: TabLayout selects the first tab added, and
                // onTabSelected reads categories at once to load that category.
                categories = kvs;
                for (int i = 0; i < kvs.size(); i++) {
                    binding.tabs.addTab(binding.tabs.newTab().setText(kvs.get(i).getKey()));
                }
            }

            @Override
            public void showGoods(List<GoodsAppBean> items, boolean refresh) {
                // Ends the refresh indicator if it is running, otherwise the load-more one.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A first page replaces the grid, and a later page is appended.
                if (refresh) {
                    goodsAdapter.setData(items);
                } else {
                    goodsAdapter.addData(items);
                }
            }

            @Override
            public void showCount(Integer cout) {
                ToastUtils.show("增加成功");
                // Reloads the cart so the summary, badge and dialog reflect the new count.
                presenter.getContract().loadGoodsCar();
            }

            @Override
            public void showStock(int stock) {
                // Besides the cart reload, the local list is edited directly and the dialog list
                // is redrawn.
                if (presenter != null) {
                    presenter.getContract().loadGoodsCar();
                }
                // Stock 0 drops the row at selectIndex; any other value becomes that row's count.
                if (stock == 0) {
                    goods.remove(selectIndex);
                } else {
                    goods.get(selectIndex).setCount(stock);
                }
                cartAdapter.notifyDataSetChanged();
            }

            @Override
            public void showGoodsCar(GoodsCarAppDto carInfo) {
                // Cached for submitOrder, showStock and the cart dialog.
                carDto = carInfo;
                goodsMoney = carInfo.getGoodsMoney();
                distributionMinMoney = carInfo.getDistributionMinMoney();
                goods = carInfo.getItems();
                showCarInfo(carInfo);
                int shoppings = 0, items = 0;
                double total = 0.0d;
                // items counts rows, shoppings adds up quantities and total adds count × price;
                // rows of 2 × 3.50 and 1 × 10 give items 2, shoppings 3 and ¥17.00.
                for (int i = 0; i < goods.size(); i++) {
                    items++;//项 种类
                    shoppings = shoppings + goods.get(i).getCount(); //数量
                    total = total + goods.get(i).getCount() * Double.valueOf(goods.get(i).getPrice()); //金钱

                }
                binding.titleLabel.setText("已选(" + shoppings + ")");
                binding.priceLabel.setText("¥" + String.format("%.2f", total));

                // The badge shows the number of distinct rows, not units, and it hides when no
                // units are selected.
                if (shoppings > 0) {
                    binding.footerBinding.list.setVisibility(View.VISIBLE);
                    binding.footerBinding.list.setText(String.valueOf(items));
                } else {
                    binding.footerBinding.list.setVisibility(View.GONE);
                }

                // cartAdapter is null until the dialog is first opened, so the dialog views are
                // refreshed only after that.
                if (cartAdapter != null) {
                    cartAdapter.setData(goods);
                    tv_count.setText("已选(" + shoppings + ")");
                    tv_total.setText("¥" + String.format("%.2f", total));
                }

            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until a tab is selected again; onRefresh does not turn it
                // back on.
                binding.refreshLayout.setEnableLoadMore(false); //设置false时，已经没有更多数据，并且禁止加载状态
                ToastUtils.show("全部加载完成");
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down clears the search field and reloads page one of the current category.
        binding.footerBinding.inputField.setText("");
        presenter.getContract().loadGoods(null, categoryId, true);
    }

    @Override
    public SupermarketPresenter createPresenter() {
        return new SupermarketPresenter();
    }

    public void initView() {
        binding.toolbar.setTitle("超市");
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.footerBinding.submitButton.setOnClickListener(this);
        binding.footerBinding.inputField.setOnClickListener(this);
        // The badge starts hidden; showGoodsCar shows it once the cart holds units.
        binding.footerBinding.list.setVisibility(View.GONE);
        binding.footerBinding.headerBinding.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.footerBinding.inputField.setBackgroundResource(R.drawable.bg_search_input);
        binding.footerBinding.submitButton.setOnClickListener(this);
        binding.titleLabel.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.footerBinding.inputField.setHint("精品好物");
        // Added before loadSktData, so the first category tab that showKeyValues adds loads its
        // goods.
        binding.tabs.addOnTabSelectedListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        goodsAdapter = new GoodsAdapter(this);
        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.setAdapter(goodsAdapter);
        loadSktData();
        // Tapping a goods item asks the presenter for that item's stock by id.
        goodsAdapter.setOnItemClickListener(new AppAdapter.OnItemClickListener<GoodsAppBean>() {
            @Override
            public void onItemClick(GoodsAppBean item, int pos) {
                ((SupermarketPresenter) presenter).getContract().loadStock(item.getId());
            }
        });

        // The banner starts with no images until showBanners supplies them; the lifecycle observer
        // ties the banner to this activity's lifecycle.
        binding.banner.setAdapter(new BannerImageAdapter(Collections.emptyList()))
                .setIndicator(new RectangleIndicator(this)).setOnBannerListener((data, position) -> {
            if (data instanceof BannerAppDto) {

            }
        }).addBannerLifecycleObserver(this);
    }

    public void showCartDialog() {
        // A new view and adapter are built on every open, replacing tv_count, tv_total and
        // cartAdapter, so showGoodsCar updates only the latest dialog.
        cartView = getLayoutInflater().inflate(R.layout.dialog_cart, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Shown before its window content is set, since AlertDialog installs its own layout when
        // first shown and would replace an earlier setContentView.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(cartView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        RecyclerView list = cartView.findViewById(R.id.cart_list);
        tv_count = cartView.findViewById(R.id.cart_count);
        TextView tv_hint = cartView.findViewById(R.id.cart_title);
        tv_hint.setText("已选商品");
        tv_total = cartView.findViewById(R.id.cart_total);
        list.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(this);
        list.setAdapter(cartAdapter);
        cartAdapter.setData(goods);

        // Copies the summary bar's current text instead of recomputing it.
        tv_count.setText(binding.titleLabel.getText());
        tv_total.setText(binding.priceLabel.getText());

        //购物车列表设置
        cartAdapter.setOnItemCountListener(new BaseRecyclerViewAdapter.OnItemClickListener<GoodsAppBean>() {

            @Override
            public void onItemClick(GoodsAppBean item, int pos, int count) {
                ((SupermarketPresenter) presenter).getContract().loadCount(item.getId(), count);
                selectIndex = pos;
            }
        });

        // Tapping the count label closes the dialog.
        cartView.findViewById(R.id.cart_count).setOnClickListener(view -> {
            dialog.dismiss();
        });

        cartView.findViewById(R.id.confirm).setOnClickListener(view -> {
            submitOrder(view);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page of the current category, which showGoods appends.
        presenter.getContract().loadGoods(null, categoryId, false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shopping_cart) { //跳转到购物车
            ARouter.getInstance().build("/community/xsw/supermarket/ShoppingCartActivity").navigation();

        } else if (v.getId() == R.id.search) { //搜索
            // Opens search with back set to true and request code 100.
            ARouter.getInstance().build("/community/xsw/supermarket/SupermarketSearchActivity").withBoolean("back", true).navigation(this, 100);

        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.title_label) {
            showCartDialog();
        } else if (v.getId() == R.id.action_button) { //submit order
            submitOrder(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Reloaded on every return, so cart changes made on other screens show here.
            presenter.getContract().loadGoodsCar();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        // The category value must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        categoryId = Integer.parseInt(categories.get(index).getValue());
        presenter.getContract().loadGoods(null, categoryId, true);
        // Re-enables paging that finished may have turned off.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
