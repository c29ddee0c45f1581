/*
 * Checks two rows under Robolectric. The booking form's age field must be laid out clear of its
 * label and required mark, and the typed age is sent as JSON in the order's bookJson. A product
 * row in a note's list must show the product and open its page. onScreen turns a view into its
 * on-screen rectangle, but first fails the test if the view is hidden or has no size.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stub.server.StubServer;

/** The booking form's age row takes the age it books with; the note's product row shows the product and opens it. */
@RunWith(RobolectricTestRunner.class)
public class FieldAndProductRowsTest {

    /**
     * Runs once for the class, before either test routes a screen.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** Where the view lies on the screen (laid out, with a size). */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A hidden or unmeasured view fails here, so each overlap check compares views a user can
        // actually see.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Right and bottom are the position plus the size: a view at (10, 40) sized 100×20 gives
        // Rect(10, 40, 110, 60).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void bookingAgeRowTakesTheAgeItBooksWith() {
        ActivityCourseInfoAppDto info = new ActivityCourseInfoAppDto();
        info.setId(9);
        info.setTitle("Pottery morning");
        info.setPrice("0");
        // Makes age the form's only required field, so the form shows a single input row.
        info.setBookRequired(Collections.singletonList("AGE"));
        Bundle extras = new Bundle();
        extras.putSerializable("data", info);
        Activity screen = Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
        // The field is added only after the form loads, so both its presence and its visibility
        // are awaited.
        Screens.await(() -> screen.findViewById(R.id.search_input) != null && screen.findViewById(R.id.search_input).isShown());

        EditText age = screen.findViewById(R.id.search_input);
        // The label and the required mark are found through the input's parent, the row that holds
        // all three.
        View row = (View) age.getParent();
        TextView required = row.findViewById(R.id.hint_text);
        TextView label = row.findViewById(R.id.clear_text);
        assertEquals("*", required.getText().toString());
        assertFalse(Rect.intersects(onScreen(label), onScreen(age)));
        assertFalse(Rect.intersects(onScreen(required), onScreen(age)));

        // Taken before the submit so only the order request is counted.
        int since = StubServer.requests().size();
        age.setText("30");
        screen.findViewById(R.id.layout_right).performClick();
        Screens.await(screen::isFinishing);
        // bookJson is the URL-encoded form of [{"AGE":30}]: the typed "30" goes out as a number,
        // keyed by the required field's name.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=9&bookJson=%5B%7B%22AGE%22%3A30%7D%5D"));
    }

    @Test
    public void noteProductRowShowsTheProductAndOpensIt() {
        Bundle extras = new Bundle();
        extras.putInt("id", 3);
        Activity screen = Screens.route("/club/renribex/info/THYInfoActivity", extras);
        // The note's list gets three rows from the stub. Their order is not assumed, so the
        // product row is found by its view type.
        Screens.await(() -> Screens.rows(screen, R.id.rv_content) == 3);
        RecyclerView list = screen.findViewById(R.id.rv_content);
        int product = 0;
        // Steps through the adapter positions until the first one whose view type is 2, the
        // product row.
        while (list.getAdapter().getItemViewType(product) != 2) {
            product++;
        }
        // The product row may be off screen, so the list scrolls to it and waits for its holder
        // before reading its views.
        list.scrollToPosition(product);
        int position = product;
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = Screens.shown(screen, R.id.rv_content, position);

        TextView name = row.findViewById(R.id.fourthText);
        assertEquals("Lake cabin", name.getText().toString());
        assertEquals("Quiet", ((TextView) row.findViewById(R.id.thirdText)).getText().toString());
        assertEquals("399", ((TextView) row.findViewById(R.id.infoText)).getText().toString());
        // The product's picture and its name must not overlap.
        assertFalse(Rect.intersects(onScreen(row.findViewById(R.id.firstImage)), onScreen(name)));

        row.performClick();
        // The tap starts the product's page, so the started intent is taken from the application
        // shadow.
        android.content.Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity", open.getComponent().getClassName());
        // 61 is the product id in the stub's answer, passed under "id"; 0 is just the default the
        // lookup returns when the extra is absent.
        assertEquals(61, open.getIntExtra("id", 0));
    }
}
