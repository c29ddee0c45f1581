/*
 * Checks that the hotel search screen hands its city and keyword to the hotel list. The city is
 * chosen by posting a SelectCityEvent on the default EventBus after the activity is set up, so the
 * screen can receive it. The search click's started Intent must then carry a serializable
 * HotelSearchParameter with both values.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xx.thy.R;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;
import com.xx.thy.module.privilege.ui.activity.HotelSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelSearchActivityTest {

    /** A city chosen on the city page and a keyword go to the hotel list as its search. */
    @Test
    public void searchesTheChosenCityWithTheKeyword() {
        HotelSearchActivity activity = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        // The JSON uses the field name "ctiyName" as the City class spells it, and the numeric
        // cityId 2 is later read back as the string "2".
        EventBus.getDefault().post(new SelectCityEvent(new Gson().fromJson("{\"cityId\":2,\"ctiyName\":\"Hangzhou\"}", City.class)));
        // The label is checked right after post with no wait, so the event must be delivered
        // before post returns.
        assertEquals("Hangzhou", ((TextView) activity.findViewById(R.id.tv_select_city)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_keyword)).setText("Lake");

        ModuleTests.click(activity.findViewById(R.id.btn_search));
        // getNextStartedActivity returns the Intent that the search click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), next.getComponent().getClassName());
        // The parameter comes back through Serializable, so it is cast to HotelSearchParameter.
        HotelSearchParameter parameter = (HotelSearchParameter) next.getSerializableExtra("parameter");
        assertEquals("2", parameter.getCityId());
        assertEquals("Lake", parameter.getKey());
    }
}
