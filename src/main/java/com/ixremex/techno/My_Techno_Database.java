/*
 * Opens a SQLite database shipped as an app asset through SQLiteAssetHelper and reads the names
 * belonging to one category. Techno_ListActivity calls getPoses from a background task, passing a
 * category id.
 */
package com.ixremex.techno;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class My_Techno_Database extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "bhojpurismsenc.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE = "hscategory";
    private static final String NAME = "name";
    private static final String ID = "cat_id";

    public My_Techno_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Selects rows of the status table whose cat_id equals mid and wraps each name in a
     * Categories_Class. An id with no rows yields an empty list, and the cursor is closed before
     * returning.
     */
    public ArrayList<Categories_Class> getPoses(int mid) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor cursor = sqLiteDatabase.query("status", new String[]{NAME, ID}, "cat_id" + "=" + mid, null, null, null, null);
        ArrayList<Categories_Class> posesArrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Categories_Class pose = new Categories_Class();
            pose.setName(cursor.getString(cursor.getColumnIndex(NAME)));
            posesArrayList.add(pose);
        }
        cursor.close();
        return posesArrayList;
    }
}
