/*
 * Opens the profile screen from the drawer for a logged-in driver and waits until the date of
 * birth, street and account number have loaded. It then edits the first name and pincode and
 * saves. The check for persistence has two parts: the values must reappear in emptied fields on
 * the same screen, and in a new instance started from the same intent.
 */
package com.garroro.hoy.driver.profile;

import android.app.Activity;
import android.widget.TextView;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DriverProfileTest extends BackendTestBase {

    @Test
    public void showsEditsAndSavesProfileAndAddress() throws Exception {
        logIn();
        Activity screen = open(R.id.nav_profile);
        // All three fields come from loading the profile, so the wait covers every request the
        // screen makes on opening.
        await(() -> !text(screen, R.id.profile_dob).isEmpty() && !text(screen, R.id.address_street).isEmpty()
                && !text(screen, R.id.account_number).isEmpty());
        assertEquals("1988-04-15", text(screen, R.id.profile_dob));
        assertEquals("50100123456789", text(screen, R.id.account_number));

        edit(screen, R.id.profile_first_name, "Ravi Teja");
        edit(screen, R.id.address_pincode, "500081");
        screen.findViewById(R.id.profile_save).performClick();
        // emptied here, the fields are filled again only by the stand-in's answers
        edit(screen, R.id.profile_first_name, "");
        edit(screen, R.id.address_pincode, "");
        await(() -> !text(screen, R.id.profile_first_name).isEmpty() && !text(screen, R.id.address_pincode).isEmpty());
        assertEquals("Ravi Teja", text(screen, R.id.profile_first_name));
        assertEquals("500081", text(screen, R.id.address_pincode));

        // A second activity built from the same intent must load the saved values on its own, with
        // no help from the first screen's fields.
        Activity again = start(screen.getIntent());
        await(() -> !text(again, R.id.profile_first_name).isEmpty() && !text(again, R.id.address_pincode).isEmpty());
        assertEquals("Ravi Teja", text(again, R.id.profile_first_name));
        assertEquals("500081", text(again, R.id.address_pincode));
    }

    /**
     * Sets the text of any TextView, EditText fields included.
     */
    static void edit(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
