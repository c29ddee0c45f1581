/*
 * Favorites list screen. onCreate binds the views, loads the cached user and requests favorites of
 * type 0 with a signed timestamp. The presenter answers through collection(), which installs a new
 * adapter over the static tempList, and through favorite(), which leaves edit mode and reloads the
 * list. The right title text first enters edit mode and then selects all items. The bottom menu
 * either cancels edit mode or deletes the selected items after a confirmation dialog. EventBus
 * events reload the list and refresh the selected count.
 */
package com.xx.thy.module.mine.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.ConnOptionEvent;
import com.xx.thy.eventbus.EditCollectionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.mine.ui.adapter.MineCollectionAdapter;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.CollectionPrestener;
import com.xx.thy.module.start.presenter.view.CollectionView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏
 */
public class CollectionActivity extends BaseMVPActivity<CollectionPrestener> implements CollectionView {

    // key used to sign request parameters
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    TextView tvTitle;
    TextView tvRight;
    RecyclerView recyclerCollection;
    LinearLayout llBottomMenu;
    TextView tvSelectedNum;
    ACache cache;
    User user;
    MineCollectionAdapter adapter;
    /**
     * Static and public, so it is shared across instances; collection() replaces it and every
     * selection loop reads it.
     */
    public static List<CourseActivesBean> tempList = new ArrayList<>();
    /**
     * Static edit-mode flag, reset to false in onCreate and whenever edit mode ends.
     */
    public static boolean IS_EDIT = false;

    @Override
    public void injectComponent() {
        // mPresenter is filled by inject(this), so mView can only be pointed at this activity
        // afterwards.
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Views must be bound before the text and layout-manager calls below, and user must be
        // read from the cache before collectionList uses it.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so both @Subscribe handlers receive events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        IS_EDIT = false;
        tvTitle.setText("全部收藏");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        recyclerCollection.setLayoutManager(new LinearLayoutManager(this));
        cache = ACache.get(this);
        user = (User) cache.getAsObject("user");
        collectionList();
    }

    @Subscribe
    public void onEvent(ConnOptionEvent event) {
        collectionList();
    }

    /**
     * Signs type and timestamp with the same values sent to favoriteList; if getSign throws, the
     * stack trace is printed and the request is still sent with a null sign.
     */
    private void collectionList() {
        String sign = null;
        String timeStamp = getTimeStamp();
        try {
            sign = EncryptUtils.getSign("type=" + 0 + "&timestamp=" + timeStamp, SIGN_KEY);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.favoriteList(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), 0, timeStamp, sign);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right://编辑
                // The label reads "全选" only after the else branch has entered edit mode with a
                // non-null adapter, so adapter is used directly here.
                if (StringUtils.equals("全选", tvRight.getText().toString())) {
                    for (int i = 0; i < tempList.size(); i++) {
                        tempList.get(i).setSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new EditCollectionEvent());
                } else {
                    // Before the first successful load there is no adapter, so edit mode is not
                    // entered.
                    if (adapter == null) {
                        break;
                    }
                    IS_EDIT = true;
                    tvRight.setText("全选");
                    llBottomMenu.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_cancel:
                IS_EDIT = false;
                tvRight.setText("编辑");
                llBottomMenu.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_del://删除收藏
                boolean hasSelected = false;
                // With nothing selected, a warning toast is shown and the method returns before
                // any dialog is built.
                for (CourseActivesBean item : tempList) {
                    if (item.isSelected()) {
                        hasSelected = true;
                    }
                }
                if (!hasSelected) {
                    IToast.waring("请选择活动/课程");
                    return;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否删除选中的收藏？");
                // Collects the ids of the selected items in list order and joins them with commas,
                // so ids 5, 7 and 9 become "5,7,9".
                builder.setPositiveButton("是", (dialog, which) -> {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < tempList.size(); i++) {
                        if (tempList.get(i).isSelected()) {
                            list.add(tempList.get(i).getCourseId() + "");
                        }
                    }
                    favorite(Joiner.on(",").join(list));


                });
                // 显示创建的对话框
                builder.setNegativeButton("否", null);
                builder.show();
                break;
        }
    }


    @Subscribe
    public void onEvent(EditCollectionEvent event) {
        // Counts the selected items; for example, two of three items selected shows "2".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isSelected()) {
                list.add(tempList.get(i).getCourseId() + "");
            }
        }
        tvSelectedNum.setText(list.size() + "");
    }

    @Override
    public void collection(boolean success, String info, List<CourseActivesBean> bean) {
        // On failure nothing changes. On success the presenter's list becomes tempList and a new
        // adapter replaces any previous one.
        if (success) {
            tempList = bean;
            adapter = new MineCollectionAdapter(tempList);
            recyclerCollection.setAdapter(adapter);
            adapter.setEmptyView(getView());
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // bean is the same list as tempList, so position indexes the item the adapter
                // shows.
                startActivity(new Intent(this, ChoiceInfoActivity.class)
                        .putExtra("courseId", bean.get(position).getCourseId()));
            });
        }
    }

    /**
     * 收藏
     */
    private void favorite(String pkIds) {
        String sign = null;
        String timeStamp = getTimeStamp();
        try {
            // The signed parameters must match the ones passed below. For example, ids 12 and 34
            // sign "pkIds=12,34&type=0&favoriteType=1&timestamp=" followed by timeStamp.
            sign = EncryptUtils.getSign("pkIds=" + pkIds + "&type=" + 0 + "&favoriteType=" + 1 + "&timestamp=" + timeStamp, SIGN_KEY);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // type and favoriteType are sent as the strings "0" and "1", matching the values signed
        // above.
        mPresenter.favorite(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), pkIds, "" + 0, "" + 1, timeStamp, sign);
    }

    @Override
    public void favorite(boolean success, String info) {
        if (success) {
            for (int i = 0; i < tempList.size(); i++) {
                tempList.get(i).setSelected(false);
            }
            tvRight.setText("编辑");
            llBottomMenu.setVisibility(View.GONE);
            IS_EDIT = false;
            adapter.notifyDataSetChanged();
            collectionList();
            // This activity is itself registered, so its ConnOptionEvent handler also runs and
            // calls collectionList a second time.
            EventBus.getDefault().post(new ConnOptionEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
