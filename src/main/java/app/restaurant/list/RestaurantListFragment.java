/*
 * Shows a short restaurant list loaded through RestaurantPresenter, plus buttons that pick a star
 * level or a city and open the full list screen. The full list opens either with those filters or
 * in recommendation mode. The city arrives through an EventBus location event and the level
 * through a picker dialog; both are kept in fields until a search button is tapped. EventBus
 * registration spans onCreate to onDestroy. initData must run before showRestaurants, because it
 * creates the list and adapter that the view contract fills.
 */
package app.restaurant.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.vip.ScrollCardBinding;
import app.core.common.ui.PickerDialog;
import app.binding.AppResources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.PickerInfo;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.common.event.PrivilegeEvent;
import com.xx.common.event.RestaurantLocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestaurantListFragment extends BaseFragment<RestaurantPresenter,RestaurantContract.View2>
        implements View.OnClickListener {

    private RestaurantAdapter adapter;
    private List<RestaurantAppDto> restaurants;
    /**
     * Default city id, used until a location event replaces it.
     */
    private long cityId=737L;
    private String level;
    private boolean isRecommend;

    private ScrollCardBinding binding;

    @Override
    public RestaurantPresenter createPresenter() {
        return new RestaurantPresenter();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding=ScrollCardBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    public RestaurantContract.View2 createContract() {
        return new RestaurantContract.View2() {

            @Override
            public void showRestaurants(List<RestaurantAppDto> restaurants) {
                if(restaurants!=null){
                    // Clears and refills the same list instance the adapter holds, so
                    // notifyDataSetChanged sees the new rows. A null result keeps the current
                    // rows.
                    RestaurantListFragment.this.restaurants.clear();
                    RestaurantListFragment.this.restaurants.addAll(restaurants);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== AppResources.Id.restaurant_search){
            MobclickAgent.onEvent(getContext(),"restaurant_search_btn");
            isRecommend=false;
            ARouter.getInstance().build("/privilege/restaurant/list/RestaurantListActivity")
                    .withLong("cityId",cityId)
                    .withString("level",level)
                    .withBoolean("isRecommend",isRecommend)
                    .navigation();
        }else if(v.getId()==AppResources.Id.restaurant_recommend){
            isRecommend=true;
            ARouter.getInstance().build("/privilege/restaurant/list/RestaurantListActivity")
                    .withLong("cityId",-1)
                    .withString("level",null)
                    .withBoolean("isRecommend",isRecommend)
                    .navigation();
        }else if(v.getId()==AppResources.Id.restaurant_star_level){
            // The picker is built once and reused. level is reset to null only on this first
            // build, so later openings keep the last choice.
            if(picker==null){
                level=null;
                picker=new PickerDialog(getContext()).setTitle("餐厅星级选择")
                        .setData(PickerInfo.createRestaurantStar())
                        .setCallback(new PickerDialog.OnPickListener() {
                            @Override
                            public void onConfirm(PickerInfo info) {
                                binding.noteText.setText(info.getText());
                                // the first entry stands for "any level"
                                if(info.getIndex()==0){
                                    level=null;
                                }else{
                                    level=info.getValue();
                                }
                            }

                            @Override
                            public void onCancel(PickerInfo info) {

                            }
                        });
            }
            picker.show();
        }else if(v.getId()==AppResources.Id.restaurant_city){
            ARouter.getInstance().build("/base/hotel/restaurant/location/select/HotelLocationActivity")
                    .withInt("type",1)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subscribers run on the main thread, so they can update views directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private PickerDialog picker;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeEvent event){
        if(event!=null){
            // Only a fragment whose page is currently visible reloads on this event.
            if(getUserVisibleHint()){
                initView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(RestaurantLocationEvent event){
        if(event!=null){
            binding.labelText.setText(event.getName());
            // Updated together with the label, so the next search button tap uses the chosen city.
            cityId=event.getId();
        }
    }

    @Override
    public void initView() {
        if (presenter != null) {
            presenter.getContract().loadRestaurants();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taps on these four views are routed to onClick.
        View[] views={binding.amountText,binding.titleText,binding.noteText,binding.labelText};
        setClickListeners(this,views);
        restaurants=new ArrayList<>();
        adapter=new RestaurantAdapter(getContext(),restaurants);

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setAdapter(adapter);
    }

}
