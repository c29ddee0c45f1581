/*
 * Hosts two tabs in one child container: a FlightFragment and an AirportBookingFragment. Both are
 * added once in initData and afterwards only shown or hidden as the radio group changes. Because
 * neither is removed, each keeps its state, and the booking fragment stays registered for EventBus
 * replies while hidden. This host uses no presenter or contract.
 */
package app.travel.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;
import app.binding.TravelTabBinding;
import app.travel.airport.AirportBookingFragment;
import app.travel.flight.FlightFragment;
import app.base.BaseFragment;
import app.base.BasePresenter;

public class TravelTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private TravelTabBinding binding32;


    private FragmentManager fragmentManager;

    private FlightFragment  taxiTab;
    private AirportBookingFragment airportTab;


    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding32 =  TravelTabBinding.inflate(inflater,parent,false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The flight radio id shows the flight tab; any other checked id shows the airport booking
        // tab.
        if(checkedId == AppResources.Id.flightRadio){
            fragmentManager.beginTransaction()
                    .hide(airportTab)
                    .show(taxiTab).commit();
        }else{
            fragmentManager.beginTransaction()
                    .hide(taxiTab)
                    .show(airportTab).commit();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding32.radioGroup.setOnCheckedChangeListener(this);
        // Both tabs are added in one transaction with the airport tab hidden, so the flight tab is
        // visible first. onCheckedChanged depends on the manager and both tab fields being set
        // here.
        fragmentManager = getChildFragmentManager();
        taxiTab = new FlightFragment();
        airportTab = new AirportBookingFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(AppResources.Id.fragmentContainer,taxiTab)
                .add(AppResources.Id.fragmentContainer,airportTab)
                .hide(airportTab)
                .show(taxiTab).commit();
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }


}
