/*
 * Stores received notifications in a local SQLite table named notifications inside the MamaGames
 * database, through SQLiteOpenHelper. addNotification writes each row with a seen flag of 'N'.
 * getUnseenCount counts those rows, and updateSeenStatus or updateSeenSingle turn the flag to 'Y'.
 * onCreate and resetDatabase build the table from identical CREATE strings, and onUpgrade drops
 * and rebuilds it. Some methods close the database after use while others leave it open; the
 * helper's next get call opens it again.
 */
package com.brinomex.games.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinomex.games.models.ItemNotification;

public class DatabaseHandler extends SQLiteOpenHelper {
    Context ctx;
    Context context;

    /**
     * Raising this number makes the helper run onUpgrade on existing installs, which drops every
     * stored notification; the notification_settings table kept in the same database file is not
     * dropped by it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MamaGames";

    // Table details
    private static final String TABLE_NOTIFICATION = "notifications";

    //Columns
    private static final String KEY_ID = "ID";
    private static final String KEY_NOTI_ID = "noti_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IMAGE_URL = "image_url";
    private static final String KEY_TYPE = "type";
    private static final String KEY_LEAD_ID = "lead_id";
    private static final String KEY_TIMESAMP = "timestamp";
    /**
     * This column holds 'N' for unseen and 'Y' for seen, and those literals are what
     * getUnseenCount, updateSeenStatus and updateSeenSingle match on.
     */
    private static final String KEY_SEEN_STATUS = "SeenStatus";


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns it when an
        // insert leaves it out; every other column, the timestamp included, is declared as text.
        String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NOTI_ID + " VARCHAR," + KEY_TITLE + " VARCHAR," + KEY_MESSAGE + " VARCHAR," + KEY_IMAGE_URL + " VARCHAR," + KEY_TYPE + " VARCHAR," + KEY_LEAD_ID + " VARCHAR," + KEY_TIMESAMP + " VARCHAR," + KEY_SEEN_STATUS + " VARCHAR" + ");";
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        this.ctx = context;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data: the old table and its rows are dropped before onCreate rebuilds
        // the empty schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        onCreate(db);
    }

    public void resetDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        // This string must stay identical to the one in onCreate, or a reset would produce a
        // different schema than a fresh install.
        String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NOTI_ID + " VARCHAR," + KEY_TITLE + " VARCHAR," + KEY_MESSAGE + " VARCHAR," + KEY_IMAGE_URL + " VARCHAR," + KEY_TYPE + " VARCHAR," + KEY_LEAD_ID + " VARCHAR," + KEY_TIMESAMP + " VARCHAR," + KEY_SEEN_STATUS + " VARCHAR" + ");";
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        db.close();
    }

    public String getLastNotifyId() {
        SQLiteDatabase db = getWritableDatabase();
        String notId = "";
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION +" ORDER BY "+KEY_ID+" ASC";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // Walks every row in ascending ID order and keeps column 0 of the last one, which is ID,
        // so the result is the largest ID as text. For example, rows with IDs 3 and 7 give "7",
        // and an empty table gives the empty string.
        if (cursor.moveToFirst()) {
            do {
                notId = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notId;
    }

    // Get count of unseen notifications
    public int getUnseenCount() {
        SQLiteDatabase db = getWritableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_NOTIFICATION + " WHERE " + KEY_SEEN_STATUS + " = 'N'";
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Update all notifications to seen status
    public void updateSeenStatus() {
        SQLiteDatabase db = getWritableDatabase();
        String updateQuery = "UPDATE " + TABLE_NOTIFICATION + " SET " + KEY_SEEN_STATUS + " = 'Y' WHERE " + KEY_SEEN_STATUS + " = 'N'";
        db.execSQL(updateQuery);
        db.close();
    }

    public void updateSeenSingle(String note_id) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches on noti_id, the identifier that came with the notification, not on the local ID
        // column, so every row sharing that noti_id is marked seen.
        String updateQuery = "UPDATE " + TABLE_NOTIFICATION + " SET " + KEY_SEEN_STATUS + " = 'Y' WHERE " + KEY_NOTI_ID + " = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(note_id)});
        db.close();
    }

    /**
     * Looks up by the local ID column and returns true when such a row exists, then closes the
     * database. ifExists does the same lookup through query(), selecting only ID, and leaves the
     * database open.
     */
    public boolean ifNoExists(String notid) {
        SQLiteDatabase db = getWritableDatabase();
        String countQuery = "SELECT * FROM " + TABLE_NOTIFICATION + " WHERE " + KEY_ID + " = ?";

        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(notid)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count > 0;
    }

    public boolean ifExists(String notid) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_NOTIFICATION, new String[]{KEY_ID}, KEY_ID + "=?", new String[]{notid}, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    // Get notifications count
    public int getNotificationsCount() {
        String countQuery = "SELECT  * FROM " + TABLE_NOTIFICATION;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Adding new Notification
    public String addNotification(ItemNotification itemNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NOTI_ID, itemNotification.getId());
        values.put(KEY_TITLE, itemNotification.getTitle());
        values.put(KEY_MESSAGE, itemNotification.getDescription());
        values.put(KEY_IMAGE_URL, itemNotification.getImage());
        values.put(KEY_TYPE, itemNotification.getType());
        values.put(KEY_LEAD_ID, itemNotification.getLead_id());
        // The timestamp is the insert time in milliseconds since the epoch, stored as its decimal
        // string.
        values.put(KEY_TIMESAMP, String.valueOf(System.currentTimeMillis()));
        values.put(KEY_SEEN_STATUS, "N");

        long id = db.insert(TABLE_NOTIFICATION, null, values);
        db.close(); // Closing database connection

        // db.insert returns the new row's ID or -1 on failure, so the caller receives "-1" when
        // nothing was written.
        return String.valueOf(id);
    }
}
