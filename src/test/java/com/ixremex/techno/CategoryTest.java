/*
 * Robolectric tests that drive the category list screen, the single-item screen and
 * My_Techno_Database.getPoses against the bundled database. AsyncTask work is held on a paused
 * executor, so open() has to release it and then drain the main looper before any row exists. Row
 * text is read by asking the adapter to build each view. The category index travels as the sname
 * extra, and the screens read cat_id sname+1: main-screen row 0 gives sname 0 and the SMS items of
 * cat_id 1.
 */
package com.ixremex.techno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The category screen, copy, share, the item screen and the data call. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /** The items of cat_id 1 in src/main/assets/databases/bhojpurismsenc.db, in table order. */
    static final String[] SMS = {
            "सुप्रभात! रउआ के दिन खुशी से भरल रहे।",
            "जनमदिन के ढेर सारा बधाई, हरदम मुस्कात रहीं।",
            "बहुत दिन हो गइल, कबो हमरो के याद कर लीं।"};

    /**
     * Queues AsyncTask background work instead of running it, and nothing runs until runAll is
     * called.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void holdAsyncTasks() {
        // Installed before every test, so any AsyncTask an activity starts during setup waits for
        // open() to release it.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Starts the category screen with the Intent the main screen starts for row, and lets it load. */
    private Techno_ListActivity openCategory(int row) {
        // Goes through the real main screen, so the Intent carries exactly the extras a user's tap
        // would. Position and id are both row.
        MainActivity_Techno main = Robolectric.buildActivity(MainActivity_Techno.class).setup().get();
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, row, row);
        // The Intent the tap started, which is null if the tap started nothing.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private Techno_ListActivity open(Intent intent) {
        Techno_ListActivity activity = Robolectric.buildActivity(Techno_ListActivity.class, intent).setup().get();
        // Background work runs first and the main looper is idled second, so the posted results
        // reach the adapter before any test reads rows.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Techno_ListActivity activity, int position) {
        // Passing no recycled view makes the adapter build and bind a fresh row, including the
        // copy and share click listeners that later tests press.
        return activity.listView.getAdapter().getView(position, null, activity.listView);
    }

    private static List<String> rows(Techno_ListActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.listView.getAdapter().getCount(); i++) {
            rows.add(((TextView) row(activity, i).findViewById(R.id.title_type1)).getText().toString());
        }
        return rows;
    }

    @Test
    public void categoryScreenListsItsItemsUnderItsName() {
        // Row 0 gives sname 0, which lists cat_id 1.
        Techno_ListActivity activity = openCategory(0);
        assertEquals("भोजपुरी SMS", activity.getSupportActionBar().getTitle().toString());
        assertEquals(List.of(SMS), rows(activity));
        // The toolbar's up arrow must finish the list screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryWithoutRowsListsNothingAndMissingIndexReadsCatId2() {
        // Carries no extras, so the screen falls back to its default index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Techno_ListActivity.class);
        assertEquals(0, rows(open(new Intent(intent).putExtra("sname", 4))).size());
        // The expected text is read from the database, not written out: the missing sname must
        // resolve to cat_id 2.
        assertEquals(new My_Techno_Database(RuntimeEnvironment.getApplication()).getPoses(2).get(0).getName(),
                rows(open(intent)).get(0));
    }

    @Test
    public void copyPutsTheRowsTextOnTheClipboard() {
        Techno_ListActivity activity = openCategory(0);
        // Copy on the second row should place SMS[1] on the clipboard.
        row(activity, 1).findViewById(R.id.copy1).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(SMS[1], clip.getItemAt(0).getText().toString());
        assertTrue(clip.getDescription().hasMimeType("text/plain"));
        // The toast text must match exactly, including its trailing space.
        assertEquals("copied ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheRowsTextThroughAChooser() {
        Techno_ListActivity activity = openCategory(0);
        row(activity, 2).findViewById(R.id.share1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The ACTION_SEND Intent is nested inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(SMS[2], send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tappingARowOpensTheItem() {
        // Category row 3 is tapped, and then item row 1 inside it.
        Techno_ListActivity activity = openCategory(3);
        activity.listView.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Full_Shayari.class.getName(), next.getComponent().getClassName());
        // The list screen passes sname on unchanged. Full_Shayari will then read cat_id 4.
        assertEquals(3, next.getIntExtra("sname", -1));
        // The title keeps its two trailing spaces and must match them exactly.
        assertEquals("भोजपुरी कहावत  ", next.getStringExtra("statusname"));
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void itemScreenShowsTheItemInFull() {
        Techno_ListActivity list = openCategory(0);
        list.listView.performItemClick(null, 1, 1);
        // Builds the item screen from the exact Intent the list started, so the extras are checked
        // end to end.
        Full_Shayari activity = Robolectric.buildActivity(Full_Shayari.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // sname 0 and position 1 give cat_id 1, item 1, which is SMS[1].
        assertEquals(SMS[1], ((TextView) activity.findViewById(R.id.full_text)).getText().toString());
        assertEquals("भोजपुरी SMS", activity.getSupportActionBar().getTitle().toString());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getPosesReturnsTheCategorysNamesInOrder() {
        My_Techno_Database database = new My_Techno_Database(RuntimeEnvironment.getApplication());
        List<String> names = new ArrayList<>();
        for (Categories_Class item : database.getPoses(1)) {
            names.add(item.getName());
        }
        assertEquals(List.of(SMS), names);
        // A cat_id with no rows yields an empty list, not null.
        assertEquals(0, database.getPoses(5).size());
    }

    @Test
    public void getPosesClosesItsCursor() {
        List<Cursor> cursors = new ArrayList<>();
        // Reopens the same database file read-only with a cursor factory that records every cursor
        // it creates. This relies on getPoses obtaining its database through getWritableDatabase.
        My_Techno_Database database = new My_Techno_Database(RuntimeEnvironment.getApplication()) {
            @Override
            public synchronized SQLiteDatabase getWritableDatabase() {
                return SQLiteDatabase.openDatabase(super.getWritableDatabase().getPath(), (db, driver, table, query) -> {
                    SQLiteCursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READONLY);
            }
        };
        assertEquals(SMS.length, database.getPoses(1).size());
        // cursors.get(0) would throw if getPoses made no cursor through this database. The first
        // cursor must already be closed once getPoses returns.
        assertTrue(cursors.get(0).isClosed());
    }
}
