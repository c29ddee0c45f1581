/*
 * Shows a list of goods passed in through its arguments in a RecyclerView backed by a
 * TopListAdapter. It registers itself as the adapter's listener, so title clicks reach
 * onItemClick. There each click becomes a TopListEvent carrying the goods id, posted on the
 * default EventBus.
 */
package app.shop.toplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.event.TopListEvent;

import app.base.BaseFragment;
import app.callback2.ViewItemCallback;
import app.shop.databinding.TopListFragmentBinding;
import app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopListFragment extends BaseFragment<TopListPresenter, TopListContract.TopListUi> implements ViewItemCallback {
    private List<GoodsAppDto> goods;


    private TopListFragmentBinding binding;

    private TopListAdapter adapter;

    /**
     * The list is stored under the key "list", which initData reads back, so both places must use
     * the same key.
     */
    public static TopListFragment newInstance(ArrayList<GoodsAppDto> data) {
        TopListFragment fragment = new TopListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = TopListFragmentBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public TopListContract.TopListUi createContract() {
        return null;
    }

    @Override
    public TopListPresenter createPresenter() {
        return new TopListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the arguments set by newInstance; the adapter receives this same list instance.
        goods = getArguments().getParcelableArrayList("list");
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
        adapter = new TopListAdapter(getContext(), goods, presenter);
        binding.recyclerView.setAdapter(adapter);
        // The listener is set after the adapter is attached; title clicks before this point are
        // ignored by the adapter.
        adapter.setListener(this);

    }

    @Override
    public void initView() {


    }

    @Override
    public void onItemClick(View view, int position) {

        // The position is checked against the list size before lookup; the adapter has already
        // dropped -1.
        if (position < goods.size() ) {
            EventBus.getDefault().post(new TopListEvent(goods.get(position).getId()));

        }

    }


}
