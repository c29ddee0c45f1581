/*
 * Runs Robolectric tests of the complaint, visitor, repair, property-fee, water-bill and address
 * screens against a stub HTTP server that is started once per class. Before each test, the routes
 * are loaded and project 7 is made the current project. A typical test opens a screen by route
 * path and snapshots the stub's request count. It then taps views and awaits the exact request
 * line and the list text that should follow. The stub keeps its state across tests, so the
 * complaint and repair list helpers wait for at least two rows rather than exactly two. Later
 * lists may also include items sent by earlier tests.
 */
package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xx.common.bean.Room;
import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.restaurant_supermarket.ModifyAddressActivity;
import com.xx.module.community.standard.complain.ComplainActivity;
import com.xx.module.community.standard.complain.list.ComplainListActivity;
import com.xx.module.community.standard.pay.property.PropertyActivity;
import com.xx.module.community.standard.repair.RepairSubmitActivity;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;
import com.xx.module.community.standard.repair.list.RepairListActivity;
import com.xx.module.community.standard.repair.price.RepairPayListActivity;
import com.xx.module.community.standard.visitor.VisitorActivity;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.R;
import app.util.AppSettings;
import app.util.SpUtils;
import community.complain.list.ComplainListAdapter;
import stub.server.StubServer;

/** The community's complaint, visitor, repair, property-fee and address screens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    @BeforeClass
    public static void startServer() {
        // Set before the stub server starts, so code that reads java.vm.name sees the Android
        // runtime's name.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Before
    public void project() {
        // Runs before every test, so each screen opened by route finds the routes registered and
        // project 7 chosen.
        Waits.loadRoutes();
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        project.setName("Sunny Garden");
        AppSettings.getInstance().setCurrentProject(project);
    }

    @Test
    public void complaintNeedsATypeThenSendsTheForm() {
        ComplainActivity complain = Waits.route("/community/standard/complain/ComplainActivity", null);
        RecyclerView types = complain.findViewById(R.id.project_recycler);
        await(() -> types.getAdapter().getItemCount() == 2);
        int since = StubServer.requests().size();
        // Nothing is picked yet, so submitting must only show the "please choose a complaint item"
        // toast.
        complain.findViewById(R.id.submit).performClick();
        assertEquals("请选择投诉项目", ShadowToast.getTextOfLatestToast());
        // The types are laid out on the form, where the user taps one.
        await(() -> types.isShown() && types.getChildCount() == 2);
        // The first type is the one sent as NOISE.
        types.getChildAt(0).performClick();
        ((TextView) complain.findViewById(R.id.content_edit)).setText("Loud music");
        complain.findViewById(R.id.submit).performClick();
        // The space in the typed text reaches the body as %20.
        await(() -> requests(since, "POST /community/complain/save.app type=NOISE&text=Loud%20music") == 1);
        // the complaint just sent is listed, with its type's name
        RecyclerView items = complaints();
        // 噪音 ("noise") is the name of the type that was sent as NOISE.
        await(() -> listed(items, "Loud music") && listed(items, "噪音"));
    }

    @Test
    public void complaintFormUploadsThePickedPhotoFirst() throws Exception {
        ComplainActivity complain = Waits.route("/community/standard/complain/ComplainActivity", null);
        RecyclerView types = complain.findViewById(R.id.project_recycler);
        await(() -> types.getAdapter().getItemCount() == 2);
        // The types are measured and laid out by hand here, so that getChildAt(0) returns a row to
        // tap.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.getChildAt(0).performClick();
        ((TextView) complain.findViewById(R.id.content_edit)).setText("Loud music");
        Waits.pickPhoto(complain);
        // The snapshot is taken after the photo is picked, so the upload counted below is the one
        // made when the form is submitted.
        int since = StubServer.requests().size();
        complain.findViewById(R.id.submit).performClick();
        // The images value is whatever the stub returned for the upload, as reported by
        // Waits.uploadedPhoto.
        await(() -> requests(since, "POST /community/complain/save.app type=NOISE&text=Loud%20music&images=" + Waits.uploadedPhoto()) == 1);
        assertEquals(1, requests(since, "POST /image/uploads.app <multipart>"));
    }

    @Test
    public void complaintListShowsTheComplaintsCancelsOneAndReloads() {
        // Taken before the list opens, so the initial page-1 request of size 10 is counted exactly
        // once.
        int loaded = StubServer.requests().size();
        RecyclerView items = complaints();
        assertEquals(1, requests(loaded, "POST /community/complain/list.app pageNo=1&pageSize=10"));
        int since = StubServer.requests().size();
        items.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        // The cancel button leads to a reason prompt, which confirmInput fills and confirms.
        Waits.confirmInput("Resolved myself");
        await(() -> requests(since, "POST /community/complain/cancel.app id=51&reason=Resolved%20myself") == 1);
        // the list reloaded shows it cancelled: no cancel button left
        await(() -> {
            // Only layout is repeated here, because the list was already measured by complaints().
            // The reload rebinds row 0, which must then hide its cancel button.
            items.layout(0, 0, 1000, 4000);
            return items.getChildAt(0).findViewById(R.id.btn_cancel).getVisibility() == android.view.View.GONE;
        });
    }

    @Test
    public void complaintRowOnceShownCancelledShowsAWaitingComplaintWhole() {
        CommunityComplainAppDto complaint = new CommunityComplainAppDto();
        complaint.setId(51);
        complaint.setStatus("CANCEL");
        // The adapter is built directly, without a screen, so one view holder can be bound twice.
        ComplainListAdapter adapter = new ComplainListAdapter(RuntimeEnvironment.getApplication(),
                new java.util.ArrayList<>(java.util.Collections.singletonList(complaint)));
        ComplainListAdapter.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        // the same row, recycled for a complaint that waits
        complaint.setStatus("VERIFY_WAIT");
        // Rebinding the same holder checks that each bind sets every view's visibility, rather
        // than leaving the cancelled row's state behind.
        adapter.bindViewHolder(row, 0);
        assertEquals(android.view.View.VISIBLE, row.itemView.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(android.view.View.GONE, row.itemView.findViewById(R.id.tv_cancelled).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.itemView.findViewById(R.id.submitted_label).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.itemView.findViewById(R.id.progress_layout).getVisibility());
    }

    @Test
    public void completedComplaintIsConfirmedSolved() {
        RecyclerView items = complaints();
        // only the completed complaint is offered 已解决, not the waiting one above it
        assertEquals(android.view.View.GONE, items.getChildAt(0).findViewById(R.id.btn_agree).getVisibility());
        // Row 1 is the completed complaint, with id 52.
        android.view.View agree = items.getChildAt(1).findViewById(R.id.btn_agree);
        int since = StubServer.requests().size();
        agree.performClick();
        await(() -> requests(since, "POST /community/complain/solve.app id=52&solve=true") == 1);
        // The list reloads after the solve request, so the poll lays it out again until row 1 no
        // longer offers agree.
        await(() -> {
            items.layout(0, 0, 1000, 4000);
            return items.getChildAt(1).findViewById(R.id.btn_agree).getVisibility() == android.view.View.GONE;
        });
        assertEquals(android.view.View.GONE, items.getChildAt(1).findViewById(R.id.btn_agree).getVisibility());
    }

    @Test
    public void visitorPassIsCancelledAndShownExpired() {
        VisitorListActivity list = Waits.route("/community/standard/visitor/list/VisitorListActivity", null);
        RecyclerView items = list.findViewById(R.id.Ce);
        await(() -> items.getAdapter().getItemCount() >= 1);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        int since = StubServer.requests().size();
        // jj is the cancel control of the first pass, whose id is 61.
        items.getChildAt(0).findViewById(R.id.jj).performClick();
        await(() -> requests(since, "POST /community/visitor/cancel.app id=61") == 1);
        await(() -> {
            items.layout(0, 0, 1000, 2000);
            // Kl is the status text, which must turn to 已失效 ("expired").
            return "已失效".contentEquals(((TextView) items.getChildAt(0).findViewById(R.id.Kl)).getText());
        });
        assertEquals("已失效", ((TextView) items.getChildAt(0).findViewById(R.id.Kl)).getText().toString());
        assertEquals(android.view.View.GONE, items.getChildAt(0).findViewById(R.id.jj).getVisibility());
        // A freshly opened list must also show the expired pass, which checks that the stub kept
        // the change.
        RecyclerView next = Waits.route("/community/standard/visitor/list/VisitorListActivity", null).findViewById(R.id.Ce);
        await(() -> listed(next, "已失效"));
    }

    @Test
    public void visitorInvitationNeedsAPurposeThenSendsItAndOffersTheShare() {
        VisitorActivity visitor = Waits.route("/community/standard/visitor/VisitorActivity", null);
        RecyclerView purposes = visitor.findViewById(R.id.purpose_recycler);
        RecyclerView times = visitor.findViewById(R.id.time_recycler);
        RecyclerView counts = visitor.findViewById(R.id.count_recycler);
        await(() -> purposes.getAdapter().getItemCount() == 2);
        // These two counts are fixed once the purposes have loaded.
        assertEquals(3, times.getAdapter().getItemCount());
        assertEquals(2, counts.getAdapter().getItemCount());
        visitor.findViewById(R.id.submit).performClick();
        // With nothing picked, the toast asks for the visit purpose.
        assertEquals("请选择来访目的", ShadowToast.getTextOfLatestToast());
        for (RecyclerView grid : new RecyclerView[]{purposes, times, counts}) {
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 1000);
            // Picks the first purpose, the second time option and the first count. These picks
            // give the type, date and isSign values in the body.
            grid.getChildAt(grid == times ? 1 : 0).performClick();
        }
        ((TextView) visitor.findViewById(R.id.remark_input)).setText("A12345");
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // set leaves the milliseconds from getInstance in place, so the next line truncates them.
        // For example, 1700000000123 ms becomes 1700000000000 ms.
        tomorrow.set(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
        long date = tomorrow.getTimeInMillis() / 1000 * 1000;
        int since = StubServer.requests().size();
        visitor.findViewById(R.id.submit).performClick();
        // The date is sent in epoch milliseconds, and the typed remark goes out as numberPlate.
        await(() -> requests(since, "POST /community/visitor/save.app type=FRIEND&date=" + date + "&isSign=true&numberPlate=A12345") == 1);
        // After saving, a ConfirmDialog must be showing; the comment below the test's name calls
        // this the share offer.
        await(() -> ShadowDialog.getLatestDialog() instanceof app.core.base.widget.ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        // the pass just made joins the visitor list
        VisitorListActivity list = Waits.route("/community/standard/visitor/list/VisitorListActivity", null);
        RecyclerView items = list.findViewById(R.id.Ce);
        // The list shows the day as yyyy-MM-dd in the local time zone, the same zone the date
        // above was built in.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(date));
        // 一次 ("once") is expected next to the pass just made.
        await(() -> listed(items, day) && listed(items, "一次"));
    }

    @Test
    public void repairSubmitNeedsAProjectThenSendsTheReport() {
        RepairSubmitActivity submit = Waits.route("/community/standard/repair/submit/RepairSubmitActivity", null);
        RecyclerView projects = submit.findViewById(R.id.project_list);
        await(() -> projects.getAdapter().getItemCount() == 2);
        submit.findViewById(R.id.submit).performClick();
        // The toast asks for a repair item to be chosen.
        assertEquals("请选择报修项目", ShadowToast.getTextOfLatestToast());
        projects.measure(0, 0);
        projects.layout(0, 0, 1000, 1000);
        // The second project is the one sent as itemId=4.
        projects.getChildAt(1).performClick();
        // Picking a project fills in its estimated price in the title.
        assertEquals("预估价：¥80", ((TextView) submit.findViewById(R.id.tv_topic_title)).getText().toString());
        ((TextView) submit.findViewById(R.id.et_name)).setText("Li");
        ((TextView) submit.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) submit.findViewById(R.id.et_content)).setText("Drain");
        int since = StubServer.requests().size();
        submit.findViewById(R.id.submit).performClick();
        // The fields go out in the order itemId, text, contactsUser, contactsNumber, and the whole
        // line must match.
        await(() -> requests(since, "POST /community/repair/save.app itemId=4&text=Drain&contactsUser=Li&contactsNumber=13800000000") == 1);
        // the report just sent is listed under its project's name
        RecyclerView repairs = repairs();
        // "Blocked drain" is the name of the chosen project, not the typed text.
        await(() -> listed(repairs, "Blocked drain"));
        // The screen also starts the repair list. The wait uses peek so the queued intent is left
        // for the next line to read.
        await(() -> shadowOf(submit.getApplication()).peekNextStartedActivity() != null);
        assertEquals(RepairListActivity.class.getName(), shadowOf(submit.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // iv_back must close the submit screen.
        submit.findViewById(R.id.iv_back).performClick();
        assertEquals(true, submit.isFinishing());
    }

    @Test
    public void repairInfoShowsTheReport() {
        int since = StubServer.requests().size();
        // The id extra decides which report is loaded, and it is sent as id=71.
        RepairInfoActivity info = Waits.route("/community/standard/repair/info/RepairInfoActivity", new Intent().putExtra("id", 71));
        TextView item = info.findViewById(R.id.value_one);
        // value_one is filled once the report arrives.
        await(() -> "Leaking tap".contentEquals(item.getText()));
        assertEquals(1, requests(since, "POST /community/repair/info.app id=71"));
    }

    @Test
    public void repairListRatesAFinishedRepair() {
        RecyclerView repairs = repairs();
        int since = StubServer.requests().size();
        // On this finished repair, cancel_button opens the rating dialog.
        repairs.getChildAt(0).findViewById(R.id.cancel_button).performClick();
        android.view.ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The form's fields are reached by position: child 0 is the rating bar, 1 the text and 2
        // the submit. Changing the dialog's view order breaks this test.
        android.view.ViewGroup form = (android.view.ViewGroup) content.getChildAt(0);
        ((android.widget.RatingBar) form.getChildAt(0)).setRating(4);
        ((TextView) form.getChildAt(1)).setText("Good");
        form.getChildAt(2).performClick();
        await(() -> requests(since, "POST /community/repair/evaluate.app id=72&text=Good&star=4") == 1);
    }

    @Test
    public void repairListCancelsAWaitingRepairAndReloads() {
        RepairListActivity list = Waits.route("/community/standard/repair/list/RepairListActivity", null);
        RecyclerView repairs = list.findViewById(R.id.recycler_view);
        // Waiting for position 1 to be bound ensures the waiting repair's row exists before it is
        // read.
        await(() -> repairs.findViewHolderForAdapterPosition(1) != null);
        // the list drops back under the refresh header once it is answered
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        await(() -> refresh.getState() == RefreshState.None);
        // The waiting repair's cancel control shows its word, finger-sized on the screen.
        TextView cancel = repairs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_title);
        assertEquals("取消订单", cancel.getText().toString());
        // The control is scrolled into view first, so the on-screen and touch-size checks measure
        // it where a user would tap.
        app.Placement.scrollIntoView(cancel);
        app.Placement.onScreen(list, cancel);
        assertEquals(true, app.Placement.fingerSized(cancel));
        int since = StubServer.requests().size();
        cancel.performClick();
        Waits.confirmInput("Not needed");
        await(() -> requests(since, "POST /community/repair/cancel.app id=71&reason=Not%20needed") == 1);
        // After the reload, the row must read 已取消 ("cancelled").
        await(() -> listed(repairs, "已取消"));
    }

    @Test
    public void repairSubmitUploadsThePickedPhotoFirst() throws Exception {
        RepairSubmitActivity submit = Waits.route("/community/standard/repair/submit/RepairSubmitActivity", null);
        RecyclerView projects = submit.findViewById(R.id.project_list);
        await(() -> projects.getAdapter().getItemCount() == 2);
        projects.measure(0, 0);
        projects.layout(0, 0, 1000, 1000);
        projects.getChildAt(1).performClick();
        ((TextView) submit.findViewById(R.id.et_name)).setText("Li");
        ((TextView) submit.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) submit.findViewById(R.id.et_content)).setText("Drain");
        Waits.pickPhoto(submit);
        int since = StubServer.requests().size();
        submit.findViewById(R.id.submit).performClick();
        // The uploaded image's value sits between text and contactsUser in the body.
        await(() -> requests(since, "POST /community/repair/save.app itemId=4&text=Drain&images=" + Waits.uploadedPhoto() + "&contactsUser=Li") == 1);
        assertEquals(1, requests(since, "POST /image/uploads.app <multipart>"));
    }

    /** Whether a row of the list, laid out in full, shows that text. */
    private static boolean listed(RecyclerView list, String text) {
        // Layout is redone on each call, because rows answered since the last poll only become
        // searchable child views after a layout. A match needs only to contain the text, ignoring
        // case.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The complaint list opened by its route, with its two complaints (and any sent since) laid out. */
    private static RecyclerView complaints() {
        ComplainListActivity list = Waits.route("/community/standard/complain/list/ComplainListActivity", null);
        RecyclerView items = list.findViewById(R.id.recycler_view);
        // At least two rather than exactly two, since complaints sent by earlier tests on the
        // shared stub may also be listed.
        await(() -> items.getAdapter().getItemCount() >= 2);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 4000);
        return items;
    }

    /** The repair list opened by its route, with its two repairs (and any sent since) laid out. */
    private static RecyclerView repairs() {
        RepairListActivity list = Waits.route("/community/standard/repair/list/RepairListActivity", null);
        RecyclerView repairs = list.findViewById(R.id.recycler_view);
        // At least two for the same reason; the list is laid out 2000 px tall.
        await(() -> repairs.getAdapter().getItemCount() >= 2);
        repairs.measure(0, 0);
        repairs.layout(0, 0, 1000, 2000);
        return repairs;
    }

    @Test
    public void repairPriceListOpensTheStoredPage() {
        // The screen loads whatever URL is stored under this key.
        SpUtils.putDataBeanString("repairItemPriceUrl", "http://127.0.0.1/repair-prices.html");
        RepairPayListActivity prices = Waits.route("/community/standard/repair/pay/list/RepairPayListActivity", null);
        WebView page = prices.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/repair-prices.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void propertyFeesLoadForTheRoomAndAWaitingOneIsPaid() {
        // The room is built from JSON with Gson, so its id, room name and community name are all
        // filled.
        Room room = new com.google.gson.Gson().fromJson("{\"id\":502,\"roomName\":\"Room 502\",\"communityName\":\"Sunny Garden\"}", Room.class);
        int since = StubServer.requests().size();
        // type 1 selects property fees, which are loaded from the property list endpoint for room
        // 502.
        PropertyActivity fees = Waits.route("/community/standard/pay/property/PropertyActivity", new Intent().putExtra("room", room).putExtra("type", 1));
        RecyclerView bills = fees.findViewById(R.id.recycler_view);
        await(() -> bills.getAdapter().getItemCount() == 2);
        assertEquals(1, requests(since, "POST /community/fee/property/list.app pageNo=1&pageSize=10&roomId=502"));
        bills.measure(0, 0);
        bills.layout(0, 0, 1000, 2000);
        // The paid bill offers no payment; the waiting one opens the payment.
        assertEquals(android.view.View.GONE, bills.getChildAt(1).findViewById(R.id.pay_button).getVisibility());
        bills.getChildAt(0).findViewById(R.id.pay_button).performClick();
        Intent payment = shadowOf(fees.getApplication()).getNextStartedActivity();
        assertEquals(com.xx.module.base_server.payment.PaymentModeActivity.class.getName(), payment.getComponent().getClassName());
    }

    @Test
    public void waterBillsLoadForTheRoomAndAWaitingOneIsPaid() {
        Room room = new com.google.gson.Gson().fromJson("{\"id\":502,\"roomName\":\"Room 502\",\"communityName\":\"Sunny Garden\"}", Room.class);
        int since = StubServer.requests().size();
        // type 2 selects water bills on the same screen, which are loaded from the other-bill
        // endpoint with type=WATER.
        PropertyActivity fees = Waits.route("/community/standard/pay/property/PropertyActivity", new Intent().putExtra("room", room).putExtra("type", 2));
        RecyclerView bills = fees.findViewById(R.id.recycler_view);
        await(() -> bills.getAdapter().getItemCount() == 2);
        assertEquals(1, requests(since, "POST /community/fee/other/bill/list.app pageNo=1&pageSize=10&roomId=502&type=WATER"));
        bills.measure(0, 0);
        bills.layout(0, 0, 1000, 2000);
        bills.getChildAt(0).findViewById(R.id.pay_button).performClick();
        Intent payment = shadowOf(fees.getApplication()).getNextStartedActivity();
        assertEquals(com.xx.module.base_server.payment.PaymentModeActivity.class.getName(), payment.getComponent().getClassName());
    }

    @Test
    public void addressIsKeptForTheNextOrder() {
        ModifyAddressActivity address = Waits.route("/community/xsw/ModifyAddressActivity", null);
        ((TextView) address.findViewById(R.id.name_input)).setText("Li");
        ((TextView) address.findViewById(R.id.phone_input)).setText("13800000000");
        ((TextView) address.findViewById(R.id.address_input)).setText("Room 502");
        address.findViewById(R.id.save_button).performClick();
        // Saving stores the address text under the key "address" and closes the screen.
        assertEquals("Room 502", SpUtils.getDataBeanString("address"));
        assertEquals(true, address.isFinishing());
    }
}
