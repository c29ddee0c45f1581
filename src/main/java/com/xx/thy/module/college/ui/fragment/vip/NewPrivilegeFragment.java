/*
 * Shows a list of VIP products. When its view is created, it binds the RecyclerView and requests
 * page 1 with up to 100 products, signed over the paging values and a timestamp. On a successful
 * response it fills the list, and tapping an item opens PrivilegeInfoActivity with that product's
 * id. onDestroyView unbinds the views, and the response handler returns early when mRecycler is
 * null, so a reply that arrives after that is ignored.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.EncryptUtils;
import com.xx.thy.R;
import com.xx.thy.data.api.PublicApi;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.adapter.VipListAdapter;

import java.util.List;

public class NewPrivilegeFragment extends BaseNewFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Set in onCreateView and used in onDestroyView; onDestroyView assumes onCreateView has
     * already run.
     */
    Unbinder unbinder;

    public NewPrivilegeFragment() {
    }

    /**
     * The arguments bundle is empty; nothing shown here reads it.
     */
    public static NewPrivilegeFragment newInstance() {
        Bundle args = new Bundle();
        NewPrivilegeFragment fragment = new NewPrivilegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_privilege, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The request starts before the view is returned, and its result arrives later on the
        // schedulers chosen by RxUtil.rxSchedulerHelper.
        getData();
        return rootView;
    }

    void getData(){
        String timestamp = getTimeStamp();

        // If getSign throws, sign stays null and the request below is still sent with it.
        String sign = null;
        try {
            // The signed text holds the same page index, page size and timestamp that are passed
            // as "1", "100" and timestamp below, so any change to one must be matched in the
            // other.
            sign = EncryptUtils.getSign("pageIndex=1&pageSize=100&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The arguments are, in order: app version, phone type, user id as a string, token, page
        // index, page size, timestamp, sign.
        RetrofitFactory.getInstence().create(PublicApi.class).productList(getVersion(), getPhoneType(),
                UserUtil.getUserId()+"", UserUtil.getUserToken(), "1", "100", timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<VipProduct>>>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<List<VipProduct>> listBaseResp) {
                        super.onNext(listBaseResp);
                        // The view may already be destroyed and unbound when the reply arrives,
                        // which leaves mRecycler null.
                        if (mRecycler == null) {
                            return;
                        }
                        // When the reply is not successful, nothing is shown and doFailed is not
                        // called.
                        if (listBaseResp.isSuccess()){
                            List<VipProduct> list = listBaseResp.getData();
                            // Each successful call builds a new adapter and a new layout manager
                            // instead of updating an existing list.
                            VipListAdapter adapter = new VipListAdapter(list);
                            mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mRecycler.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The position indexes the list captured from this reply,
                                    // which is the same list backing the adapter.
                                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                                            .putExtra("productId", list.get(position).getProductId()));
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecycler, which is what the null check in onNext depends on.
        unbinder.unbind();
    }

}
