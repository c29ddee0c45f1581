/*
 * Shows MallInfo items in a two-column vertical staggered grid. onCreateView binds the views and
 * calls init, which builds the adapter over mInfos and configures the RecyclerView. refreshList
 * replaces the contents of that same list and notifies the adapter, so it needs init to have run
 * first. The adapter fills only the content text, from the item position and not from the
 * MallInfo.
 */
package com.xx.thy.module.newmall.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MallListFragment extends BaseMVPFragment {

    public static final String TAG = "MallListFragment";

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    CommonAdapter<MallInfo> mAdapter;

    /**
     * Handed to the adapter as its backing list, so it is changed in place and never reassigned.
     */
    List<MallInfo> mInfos = new ArrayList<>();

    public static MallListFragment newInstance() {
        Bundle args = new Bundle();
        MallListFragment fragment = new MallListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mall_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // init runs after bind because it uses mRecyclerView.
        init();
        return rootView;
    }

    @Override
    public void injectComponent() {

    }

    @Override
    public void init() {
        super.init();

        mAdapter = new CommonAdapter<MallInfo>(getActivity(),mInfos,R.layout.item_mall_new) {
            @Override
            public void convert(ViewHolder holder, MallInfo mallInfo) {
                ImageView imageView = holder.getView(R.id.iv_image);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The text is set after the base binding, so this overrides anything convert wrote
                // to tv_content.
                super.onBindViewHolder(holder, position);

                StringBuilder builder = new StringBuilder();
                // Loop count is (position%2)*2: position 3 gives 2 copies of the dash-prefixed
                // phrase, and position 4 gives none, an empty text.
                for (int i = 0; i < (position%2)*2; i++) {
                    builder.append("--")
                            .append("耳饰作为配饰，是为了更好的突出五官");
                }
                holder.setText(R.id.tv_content,builder.toString());
            }
        };

        //分割线
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing is 20dp converted to pixels and truncated to int, with 2 matching the grid's two
        // spans.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) UIUtil.dp2px(getActivity(),20f), 2));
        mRecyclerView.setAdapter(mAdapter);

    }


    public void refreshList(List<MallInfo> mallInfos){
        // Clear plus addAll keeps the adapter's list reference intact. Passing mInfos itself would
        // empty it first.
        mInfos.clear();
        mInfos.addAll(mallInfos);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran; otherwise unbinder is null.
        unbinder.unbind();
    }
}
