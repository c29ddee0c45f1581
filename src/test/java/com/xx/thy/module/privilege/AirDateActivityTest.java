/*
 * Checks the date-range picker without a server. Two day selections go straight to the listener
 * that the activity set on the platform CalendarView, which the test reads out by reflection. The
 * test then checks the total in the header, checks that the total and the confirm button are on
 * screen, and sees the effect of confirm through an RxBus subscription made before the activity is
 * built.
 */
package com.xx.thy.module.privilege;

import static app.Placement.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.event.AirDateEvent;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.privilege.ui.activity.AirDateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirDateActivityTest {

    /** A range is two taps; its header and confirm show above the calendar, and confirm posts it. The platform calendar's listener is called as a tap would. */
    @Test
    public void aChosenRangeIsShownAndPostedOnConfirm() {
        List<AirDateEvent> posted = new ArrayList<>();
        // Subscribing before the activity exists means the event posted on confirm is collected
        // into posted.
        RxBus.getDefault().toObservable(AirDateEvent.class).subscribe(posted::add);
        AirDateActivity activity = Robolectric.buildActivity(AirDateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirDateActivity.class)).setup().get();
        CalendarView calendar = activity.findViewById(R.id.mncalendar);
        // mDelegate and mOnDateChangeListener are private fields of the platform CalendarView;
        // reading them gives back the listener the activity set, so calling it acts like a tap
        // without any touch events.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        // Months are zero-based here, so 0 is the first month; the 10th is selected and then the
        // 13th.
        tap.onSelectedDayChange(calendar, 2030, 0, 10);
        tap.onSelectedDayChange(calendar, 2030, 0, 13);
        TextView total = activity.findViewById(R.id.tv_total_day);
        // The total is the gap between the two days, 13 − 10 = 3.
        assertEquals("共3天", total.getText().toString());
        onScreen(activity, total);
        View confirm = activity.findViewById(R.id.tv_right);
        onScreen(activity, confirm);
        confirm.performClick();
        // A single confirm click posts exactly one AirDateEvent, and the activity then finishes.
        assertEquals(1, posted.size());
        assertTrue(activity.isFinishing());
    }
}
