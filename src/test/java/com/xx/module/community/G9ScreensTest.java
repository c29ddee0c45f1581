package com.xx.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.community.g9.medical.state.MedicalStateActivity;
import com.xx.module.community.g9.room.list.RoomListActivity;
import com.xx.module.community.g9.space.list.SpaceChildListActivity;
import com.xx.module.community.g9.space.list.SpaceListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.R;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class G9ScreensTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void medicalStateShowsSuccessAndConfirmCloses() {
        MedicalStateActivity state = Robolectric.buildActivity(MedicalStateActivity.class).setup().get();
        DefaultToolbar toolbar = state.findViewById(R.id.toolbar);
        assertEquals("提交成功", toolbar.getTitleView().getText().toString());
        View confirm = state.findViewById(R.id.confirm);
        confirm.performClick();
        assertTrue(state.isFinishing());
    }

    @Test
    public void spaceChildListShowsTheFieldsHandedIn() {
        Waits.loadRoutes();
        ClubFieldAppDto field = new ClubFieldAppDto();
        field.setName("Hall A");
        field.setSize("120㎡");
        field.setCapacity("40");
        field.setPrice("200");
        ClubFieldListAppDto info = new ClubFieldListAppDto();
        info.setName("Halls");
        info.setFields(java.util.List.of(field));
        SpaceChildListActivity list = Robolectric.buildActivity(SpaceChildListActivity.class,
                new Intent().putExtra("info", info)).setup().get();
        assertEquals("Halls", ((DefaultToolbar) list.findViewById(R.id.si)).getTitleView().getText().toString());
        RecyclerView fields = list.findViewById(R.id.Ce);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 2000);
        assertEquals("120㎡ | 可容纳人数40", ((TextView) fields.getChildAt(0).findViewById(R.id.price)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.Nj).getVisibility());
    }

    @Test
    public void spaceListLoadsTheClubsFieldGroups() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        SpaceListActivity spaces = Robolectric.buildActivity(SpaceListActivity.class,
                new Intent().putExtra("id", 3).putExtra("title", "Spaces")).setup().get();
        RecyclerView groups = spaces.findViewById(R.id.recycler_view);
        Waits.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        assertEquals(1, Waits.requests(since, "POST /club/field/list.app clubId=3"));
    }

    @Test
    public void roomListLoadsTheClubsRooms() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        RoomListActivity rooms = Robolectric.buildActivity(RoomListActivity.class,
                new Intent().putExtra("id", 5).putExtra("title", "Rooms")).setup().get();
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        Waits.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, Waits.requests(since, "POST /club/dorraro/list.app clubId=5&pageNo=1"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("Tea Room", ((TextView) list.getChildAt(0).findViewById(R.id.time_text)).getText().toString());
    }
}
