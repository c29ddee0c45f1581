package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.TopicDetail2Activity;
import com.xx.thy.module.college.ui.activity.TopicDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The topic loads with its comments, and a sent comment is posted and shows after the reload, on both topic pages. */
    @Test
    public void showsTheTopicAndPostsAComment() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("id", 5);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.rv_list);
        assertTrue(ModuleTests.waitFor(() -> comments.getAdapter().getItemCount() == 2));

        EditText input = activity.findViewById(R.id.art_et_comment);
        input.setText("Green tea first");
        pressKeyboardAction(input);
        assertTrue(ModuleTests.waitFor(() -> comments.getAdapter().getItemCount() == 3));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/post/add")
                && r.contains("\"postContent\":\"Green tea first\"") && r.contains("\"userId\":1001")));
        assertEquals(2, StubServer.requests().stream().filter(r -> r.startsWith("GET /api/ta/article/5/1001")).count());

        // The page the home's topic rows open also asks the keyboard for its send key, which posts the comment; it shows after the reload (row 0 is the article).
        TopicDetail2Activity page = Robolectric.buildActivity(TopicDetail2Activity.class, intent.setClass(activity, TopicDetail2Activity.class)).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_list);
        assertTrue(ModuleTests.waitFor(() -> rows.getAdapter().getItemCount() == 4));
        EditText field = page.findViewById(R.id.art_et_comment);
        field.setText("Oolong next");
        pressKeyboardAction(field);
        assertTrue(ModuleTests.waitFor(() -> rows.getAdapter().getItemCount() == 5));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/ta/article/post/add") && r.contains("\"postContent\":\"Oolong next\"")));
    }

    /** Presses the action key that the field asks the keyboard for, as a keyboard does. */
    private static void pressKeyboardAction(EditText field) {
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        field.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
    }
}
