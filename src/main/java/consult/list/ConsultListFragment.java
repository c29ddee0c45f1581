/*
 * Shows a vertical list of strings fetched by ConsultListPresenter. initData sets up the list and
 * adapter, initView asks the presenter to load, and the DataListener from createContract copies
 * each non-empty result into the list and refreshes the adapter.
 */
package consult.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.adapter.StringListAdapter;
import app.base.BaseFragment;
import app.client.module.community.databinding.FragmentConsultListBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsultListFragment extends BaseFragment<ConsultListPresenter, ConsultListContracts.DataListener> {

    private FragmentConsultListBinding binding10;
    private StringListAdapter adapter;
    /**
     * The list handed to StringListAdapter; it is filled in place and never replaced.
     */
    private List<String> items;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding10 = FragmentConsultListBinding.inflate(inflater, container, false);
        return binding10;
    }

    @Override
    public void initView() {
        if(presenter != null)
        {
            presenter.getContract().load();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        items = new ArrayList<>();
        adapter = new StringListAdapter(getContext(), items);

        binding10.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding10.recyclerView.setAdapter(adapter);
    }

    @Override
    public ConsultListContracts.DataListener createContract() {
        return new ConsultListContracts.DataListener() {
            @Override
            public void onData(List<String> list) {
                // A null or empty result keeps whatever the list already shows. This needs
                // initData to have run, since items and adapter are set there.
                if(list != null && list.size() > 0)
                {
                    items.clear();
                    items.addAll(list);

                    // notifyDataSetChanged redraws every row, because the whole content is
                    // swapped.
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public ConsultListPresenter createPresenter() {
        return new ConsultListPresenter();
    }
}
