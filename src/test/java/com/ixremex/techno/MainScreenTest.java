/*
 * Robolectric tests for the launcher activity, the main screen's category list, the move into a
 * category and the confirmation dialog on Back. Each activity is built with setup(), which runs
 * its create, start and resume steps, so work done in onCreate is visible at once. Started
 * activities are read from the shadow's queue of Intents instead of being launched.
 */
package com.ixremex.techno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch, the main screen, opening a category and exit on Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity_Techno main() {
        return Robolectric.buildActivity(MainActivity_Techno.class).setup().get();
    }

    @Test
    public void launcherForwardsToMainScreenAndFinishes() {
        // The launcher must start the main screen and finish itself while setup() runs.
        Activity_dumy launcher = Robolectric.buildActivity(Activity_dumy.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity_Techno.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void mainScreenListsTheFourCategoriesFullScreenUnderItsToolbar() {
        MainActivity_Techno activity = main();
        assertNotNull(activity.getSupportActionBar());
        // FLAG_FULLSCREEN is tested as a bit, because the window's flags hold other bits too.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Titles must follow jname in order. Each freshly built row must also have an
            // animation attached.
            assertEquals(activity.jname[i], ((TextView) row.findViewById(R.id.techno_title_type1)).getText().toString());
            assertNotNull(row.getAnimation());
        }
    }

    @Test
    public void tappingARowOpensItsCategory() {
        MainActivity_Techno activity = main();
        ListView list = activity.findViewById(R.id.listView);
        // Position and id are both 2, so the Intent must carry sname 2 and jname[2] as the title.
        list.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Techno_ListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("sname", -1));
        assertEquals(activity.jname[2], next.getStringExtra("statusname"));
    }

    @Test
    public void backAsksAndOnlyYesExits() {
        MainActivity_Techno activity = main();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's title is read through appcompat's alertTitle view id.
        assertEquals("Techno", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the looper lets the posted dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second Back opens a new dialog. Only its positive button finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
