/*
 * Checks the label of the room picker in the area step of owner authentication when a current
 * project is already set. It stores a named project in AppSettings and opens the auth screen with
 * type 3. It fills in a name and an ID number and clicks on to the area fragment. There the second
 * field must be disabled and the layout of the third field must show the room prompt as its hint.
 */
package com.xx.module.base_server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.xx.common.entity.ProjectAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.register.AuthAreaFragment;
import app.util.AppSettings;
import stub.server.StubServer;

/** Owner authentication's area step says what its picker field is for when the community is fixed: the room in it. */
@RunWith(RobolectricTestRunner.class)
public class OwnerAuthAreaHintTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void thePickerFieldAsksForTheRoom() {
        // Set before the screen opens so the area step sees a current project; a fresh
        // ProjectAppDto here carries only this name.
        ProjectAppDto project = new ProjectAppDto();
        project.setName("云杉会所");
        AppSettings.getInstance().setCurrentProject(project);
        Bundle extras = new Bundle();
        extras.putInt("type", 3);
        FragmentActivity auth = Screens.open("/base/auth/AuthActivity", extras);
        Screens.type(auth, R.id.second_input, "LiLei");
        Screens.type(auth, R.id.first_input, "110101199001011234");
        // Clicking status_text moves from the identity step to the area step; the fragment is then
        // looked up by type, and get() throws if the step was never reached.
        Screens.click(auth, R.id.status_text);
        View area = auth.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthAreaFragment).findFirst().get().getView();
        // The second field stays disabled while the community comes from the current project.
        assertFalse(area.findViewById(R.id.second_input).isEnabled());
        // The field's layout shows its hint as the field's label.
        assertEquals("请选择房屋", String.valueOf(((TextInputLayout) area.findViewById(R.id.third_input_layout)).getHint()));
    }
}
