/*
 * Shows the signed-in user's course-activity collection in a pull-to-refresh list and lets them
 * select and remove entries. onCreateView reads the cached user, binds the views, and asks the
 * presenter for the list. The presenter answers through collection() and favorite(boolean,
 * String), which refill or reload the list. Rows live in the static tempList, which the adapter
 * renders and whose selection flags the select-all, delete-id and delete methods read. EventBus
 * ConnOptionEvent ties reloads to deletions made here or elsewhere.
 */
package com.xx.thy.module.mine.ui.activity.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Joiner;
import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.eventbus.ConnOptionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.mine.ui.adapter.MineCollectionAdapter;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.CollectionPrestener;
import com.xx.thy.module.start.presenter.view.CollectionView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OldCollectionFragment extends BaseMVPFragment<CollectionPrestener> implements CollectionView {

    MineCollectionAdapter adapter;
    /**
     * Static, so every instance of this fragment and its adapter share one list; it is cleared and
     * refilled in place so the adapter keeps the same reference.
     */
    public static List<CourseActivesBean> tempList = new ArrayList<>();
    @BindView(R.id.recycler_collection)
    RecyclerView recyclerCollection;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; unbinding clears the bound
     * views, which collection() checks for.
     */
    Unbinder unbinder;

    ACache cache;
    User user;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach. ConnOptionEvent reloads the list while the view exists,
        // and onCreateView loads it again otherwise.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    public static OldCollectionFragment newInstance() {
        Bundle args = new Bundle();
        OldCollectionFragment fragment = new OldCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cache = ACache.get(getActivity());
        // The cached user supplies the id and token for every request, so it must be loaded before
        // collectionList runs below.
        user = (User) cache.getAsObject("user");
        View view = inflater.inflate(R.layout.fragment_old_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineCollectionAdapter(tempList);
        recyclerCollection.setAdapter(adapter);
        adapter.setEmptyView(emptyView());
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                collectionList();
            }
        });
        // Only pull-to-refresh reloads; the whole list arrives in one request, so load-more stays
        // off.
        mSmartRefreshLayout.setEnableLoadmore(false);
        collectionList();
        return view;
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        // Points the presenter back at this fragment so its results arrive in collection() and
        // favorite(boolean, String).
        mPresenter.mView = this;
    }

    @Subscribe
    public void onEvent(ConnOptionEvent event) {
        collectionList();
    }

    /**
     * Requests the collection list with type 0. The signature covers the query
     * "type=0&timestamp=<ts>", and the same timestamp is sent with it. If getSign throws, the
     * request still goes out with a null sign.
     */
    private void collectionList() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=0" + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.favoriteList(getVersion(), getPhoneType(), "" + user.getUserId(), user.getToken(), 0, timeStamp, sign);
    }

    /**
     * The adapter rebinds every row, so checkboxes appear or hide at once.
     */
    public void setEdit(boolean isEditing) {
        adapter.setEditing(isEditing);
    }

    public void selectedAll(boolean isSelected) {
        for (int i = 0; i < tempList.size(); i++) {
            tempList.get(i).setSelected(isSelected);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty list counts as all selected and returns true.
     */
    public boolean isSelectedAll() {
        for (CourseActivesBean courseActivesBean : tempList) {
            if (!courseActivesBean.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the course ids of selected rows with commas, e.g. selected ids 5 and 9 give "5,9";
     * with no selection it returns "", which del() treats as nothing to delete.
     */
    public String getDelIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isSelected()) {
                ids.add(tempList.get(i).getCourseId() + "");
            }
        }
        String result = "";
        if (ids.isEmpty()) {
            return result;
        }
        result = Joiner.on(",").join(ids);
        return result;
    }

    @Override
    public void collection(boolean isSuccess, String errorMsg, List<CourseActivesBean> courseActivesBeans) {
        // A null layout means the view was destroyed and unbound before the reply came, so the
        // reply is dropped.
        if (mSmartRefreshLayout == null) {
            return;
        }
        // The refresh spinner stops on failure too; only a success replaces the rows.
        mSmartRefreshLayout.finishRefresh();
        if (isSuccess) {
            tempList.clear();
            tempList.addAll(courseActivesBeans);
            adapter.notifyDataSetChanged();
            // The click listener indexes the list from this reply, which holds the same items in
            // the same order as tempList after the copy above.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId",
                        courseActivesBeans.get(position).getCourseId()));
            });
        }
    }

    /**
     * Deletion needs a non-empty selection and a confirmation. The ids are fixed before the dialog
     * opens, so later checkbox changes don't alter what is sent.
     */
    public void del() {
        String finalIds = getDelIds();
        if (TextUtils.isEmpty(finalIds)) {
            UIUtils.displayToast("未选中任何商品");
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        mBuilder.setTitle("是否删除选中的收藏？");
        mBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                favorite(finalIds);
            }
        });
        mBuilder.setNegativeButton("否", null);
        mBuilder.show();
    }

    /**
     * Sends the ids with type "0" and favoriteType "1". The signed string carries those same
     * values plus the ids and timestamp, in the order "pkIds=…&type=0&favoriteType=1&timestamp=…".
     */
    public void favorite(String favoriteIds) {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("pkIds=" + favoriteIds + "&type=0&favoriteType=1" + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.favorite(getVersion(), getPhoneType(), "" + user.getUserId(), user.getToken(), "" + favoriteIds,
                "0", "1", timeStamp, sign);
    }

    @Override
    public void favorite(boolean isSuccess, String errorMsg) {
        // After a delete, selection flags are cleared before the reload so no row stays checked.
        // The ConnOptionEvent also reaches this fragment's own onEvent, which calls collectionList
        // again.
        if (isSuccess) {
            for (int i = 0; i < tempList.size(); i++) {
                tempList.get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
            collectionList();
            EventBus.getDefault().post(new ConnOptionEvent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
