/*
 * Follows a VIP privilege product from the main screen's VIP tab to its page, the booking form,
 * the order list and the order page, and adds two shorter cases. The long test opens MainActivity
 * on tab 1, finds the product list inside a child fragment through products, clicks the first row
 * and replays each started Intent into the next activity. Along the way it checks the reserve
 * request's query, the new order as the last row of order type "5", the first choice in the
 * payment dialog, and the booker details on the order page. The banner case opens the product page
 * from an Intent built by PrivilegeMoreActivityTest.tapHotelBanner. The visitor case removes the
 * cached user before submitting the form.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.OrderConfigResultActivity;
import com.xx.thy.module.college.ui.fragment.NewVipHomeFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewPrivilegeFragment;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeConfigActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.Placement;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeInfoActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The VIP tab's product opens with its own content; booked through the form, it is a 待支付 VIP特权订单 whose 去支付 offers the payment and whose row opens its page with the booker. */
    @Test
    public void booksAProductFromTheVipTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        NewVipHomeFragment vip = (NewVipHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // products returns null until the VIP fragment is added and its privilege page has a view,
        // so the test waits for both of these and for the adapter.
        assertTrue(ModuleTests.waitFor(() -> products(vip) != null && products(vip).getAdapter() != null));
        RecyclerView products = products(vip);
        // Laying out at 1000 by 2000 pixels creates the row views, so getChildAt(0) has a product
        // to click.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        ModuleTests.click(products.getChildAt(0));

        // Unlike setup() alone, visible() attaches the activity's views to a window.
        PrivilegeInfoActivity info = Robolectric.buildActivity(PrivilegeInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView content = info.findViewById(R.id.tv_product_content);
        // The content loads from the server, so only its opening words are awaited.
        assertTrue(ModuleTests.waitFor(() -> content.getText().toString().startsWith("One visit to the member lounge of Terminal 2")));
        assertEquals("Airport lounge", ((TextView) info.findViewById(R.id.tv_product_title)).getText().toString());
        assertEquals("￥199", ((TextView) info.findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals("赠送20积分", ((TextView) info.findViewById(R.id.tv_product_points)).getText().toString());
        ModuleTests.click(info.findViewById(R.id.btn_reserve));

        PrivilegeConfigActivity form = Robolectric.buildActivity(PrivilegeConfigActivity.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // Each row of the form, the note field, the WeChat pay option and the commit button must
        // pass the Placement.fingerSized check.
        for (int id : new int[]{R.id.layout1, R.id.layout2, R.id.layout4, R.id.edit_note, R.id.rb_wxpay, R.id.btn_commit}) {
            assertTrue(Placement.fingerSized(form.findViewById(id)));
        }
        ((EditText) form.findViewById(R.id.edit_1)).setText("Han Mei");
        ((EditText) form.findViewById(R.id.edit_3)).setText("28");
        // Ticking the women box is what sends sex=1 in the request below.
        ModuleTests.click(form.findViewById(R.id.cb_sex_women));
        ((EditText) form.findViewById(R.id.edit_note)).setText("Window seat");
        // Submitting leads to the result screen only after the server answers, so the next started
        // activity is awaited.
        ModuleTests.click(form.findViewById(R.id.btn_commit));
        assertTrue(ModuleTests.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        assertEquals(OrderConfigResultActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The query must list these parameters in this order, with spaces encoded as %20; the
        // trailing & means further parameters follow.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/college/2.5.1/0/productReserve.json?productId=12"
                + "&phone=13800000000&nickName=Han%20Mei&age=28&sex=1&reserveNote=Window%20seat&")));

        // orderType "5" opens the list in which the new VIP product order must appear.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "5")).setup().get();
        RecyclerView orders = list.findViewById(R.id.recycler_order);
        // More than one row means the earlier orders and the new booking have loaded; the new one
        // is expected last.
        assertTrue(ModuleTests.waitFor(() -> orders.getAdapter().getItemCount() > 1));
        int last = orders.getAdapter().getItemCount() - 1;
        // A row that is off screen has no view holder, so the list scrolls to the last position
        // and the test waits until that row is bound.
        orders.scrollToPosition(last);
        assertTrue(ModuleTests.waitFor(() -> orders.findViewHolderForAdapterPosition(last) != null));
        View row = orders.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Airport lounge", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("￥199", ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_pay_tyle)).getText().toString());
        ModuleTests.click(row.findViewById(R.id.btn_order_pay));
        // The pay button opens an AlertDialog, and the first item of its list must be the Alipay
        // choice.
        assertEquals("支付宝支付", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));

        // The Order model at the last position supplies the id that clicking the row must pass on.
        Order order = (Order) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().get(last);
        ModuleTests.click(row);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // A missing orderId would read as 0 and fail this comparison.
        assertEquals(order.getOrderId(), opened.getIntExtra("orderId", 0));
        VipProductOrderActivity page = Robolectric.buildActivity(VipProductOrderActivity.class, opened).setup().get();
        TextView name = page.findViewById(R.id.tv_order_name);
        assertTrue(ModuleTests.waitFor(() -> "Airport lounge".contentEquals(name.getText())));
        assertEquals("待支付", ((TextView) page.findViewById(R.id.tv_order_type)).getText().toString());
        StringBuilder booker = new StringBuilder();
        // Each booker field is appended with one trailing space, which is why the expected string
        // ends with a space.
        for (int id : new int[]{R.id.tv_order_user_name, R.id.tv_order_user_phopne, R.id.tv_order_user_age, R.id.tv_order_user_sex, R.id.tv_order_user_note}) {
            booker.append(((TextView) page.findViewById(id)).getText()).append(' ');
        }
        // The gender field reads 女 because the women box was ticked on the form.
        assertEquals("预订人：Han Mei 手机号：13800000000 年龄：28 性别：女 Window seat ", booker.toString());
    }

    /** The member hotels' banner of a privilege shows the title and content it hands over, with nothing to book. */
    @Test
    public void aBannerPrivilegeShowsItsTitleAndContent() {
        // tapHotelBanner(1) returns the Intent for the first banner, which must carry type 1.
        Intent intent = PrivilegeMoreActivityTest.tapHotelBanner(1);
        assertEquals(1, intent.getIntExtra("type", 0));
        PrivilegeInfoActivity info = Robolectric.buildActivity(PrivilegeInfoActivity.class, intent).setup().get();
        assertEquals("机场贵宾厅", ((TextView) info.findViewById(R.id.tv_product_title)).getText().toString());
        assertEquals("Members wait for their flight in the lounges of 12 airports.", ((TextView) info.findViewById(R.id.tv_product_content)).getText().toString());
        // This product has nothing to book, so the reserve button is GONE rather than only hidden.
        assertEquals(View.GONE, info.findViewById(R.id.btn_reserve).getVisibility());
    }

    /**
     * Returns the recycler of the first NewPrivilegeFragment child that has a view, or null if the
     * VIP fragment is not added yet or no such child exists yet.
     */
    private static RecyclerView products(NewVipHomeFragment vip) {
        if (!vip.isAdded()) return null;
        for (Fragment page : vip.getChildFragmentManager().getFragments()) {
            if (page instanceof NewPrivilegeFragment && page.getView() != null) return page.getView().findViewById(R.id.recycler);
        }
        return null;
    }

    /** A visitor with no cached user who fills in the booking form and taps 提交 is asked to log in, and nothing is posted (it crashed). */
    @Test
    public void aVisitorWhoBooksIsAskedToLogIn() {
        // Removing the "user" entry from ACache leaves no cached user when the form is built.
        com.lc.lib.utils.ACache.get(RuntimeEnvironment.getApplication()).remove("user");
        com.xx.thy.module.privilege.bean.VipProduct product = new com.xx.thy.module.privilege.bean.VipProduct();
        product.setProductId(12);
        product.setTitle("Airport lounge");
        product.setPrice(199);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivilegeConfigActivity.class).putExtra("vipProduct", product);
        PrivilegeConfigActivity form = Robolectric.buildActivity(PrivilegeConfigActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edit_1)).setText("Han Mei");
        ((EditText) form.findViewById(R.id.edit_4)).setText("13800000000");
        // Earlier tests may already have sent reserve requests, so the count taken before the
        // click serves as the baseline.
        long posted = StubServer.requests().stream().filter(r -> r.contains("/productReserve.json")).count();

        ModuleTests.click(form.findViewById(R.id.btn_commit));
        // The click must answer with the login prompt toast.
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An unchanged count shows that no productReserve request was sent.
        assertEquals(posted, StubServer.requests().stream().filter(r -> r.contains("/productReserve.json")).count());
    }
}
