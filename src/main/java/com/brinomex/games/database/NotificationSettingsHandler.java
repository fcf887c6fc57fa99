/*
 * Keeps notification preferences in a notification_settings table inside the same MamaGames
 * database file that DatabaseHandler opens. Each row is keyed by a game ID and a setting type. A
 * null game ID marks a global row such as MAIN, GAME, STARLINE or JACKPOT, and a game ID with type
 * GAME_SPECIFIC marks a per-game switch. The constructor ensures the table exists and
 * initializeDefaultSettings seeds the global rows. The add, update and delete methods change rows,
 * and shouldShowNotification reads them to decide whether a notification passes, treating a
 * missing row as enabled.
 */
package com.brinomex.games.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinomex.games.models.NotificationSettings;

public class NotificationSettingsHandler {

    private static final String TABLE_NOTIFICATION_SETTINGS = "notification_settings";

    // Columns
    private static final String KEY_ID = "id";
    private static final String KEY_GAME_ID = "game_id";
    private static final String KEY_SETTING_TYPE = "setting_type";
    private static final String KEY_IS_ENABLED = "is_enabled";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_UPDATED_AT = "updated_at";

    /**
     * Every method gets its database from this helper, so this table sits next to the
     * notifications table and is closed only through close().
     */
    private DatabaseHandler dbHandler;
    private Context context;

    public NotificationSettingsHandler(Context context) {
        this.context = context;
        this.dbHandler = new DatabaseHandler(context);
        // Runs on every construction; CREATE TABLE IF NOT EXISTS makes repeat runs leave existing
        // rows alone, and it has to happen before any other method queries the table.
        createTableIfNotExists();
    }

    /**
     * Create notification_settings table if it does not exist
     */
    private void createTableIfNotExists() {
        SQLiteDatabase db = dbHandler.getWritableDatabase();

        String CREATE_NOTIFICATION_SETTINGS_TABLE = "CREATE TABLE IF NOT EXISTS " +
                TABLE_NOTIFICATION_SETTINGS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_GAME_ID + " VARCHAR, "
                + KEY_SETTING_TYPE + " VARCHAR NOT NULL, "
                + KEY_IS_ENABLED + " INTEGER DEFAULT 1, "
                + KEY_CREATED_AT + " LONG, "
                + KEY_UPDATED_AT + " LONG, "
                + "UNIQUE(" + KEY_GAME_ID + ", " + KEY_SETTING_TYPE + ")"
                + ")";

        db.execSQL(CREATE_NOTIFICATION_SETTINGS_TABLE);
    }

    /**
     * Initialize default notification settings
     * Only creates entries that do not exist yet
     */
    public void initializeDefaultSettings() {
        // Create main notification setting (game_id = null for global settings)
        if (!settingExists(null, "MAIN")) {
            // Because a null game ID does not trigger the unique constraint, these settingExists
            // checks are what keep one row per global type. Each missing type is seeded as
            // enabled, and rows already present keep their current value.
            addSetting(new NotificationSettings("MAIN", true));
        }

        // Create default type settings
        if (!settingExists(null, "GAME")) {
            addSetting(new NotificationSettings("GAME", true));
        }

        if (!settingExists(null, "STARLINE")) {
            addSetting(new NotificationSettings("STARLINE", true));
        }

        if (!settingExists(null, "JACKPOT")) {
            addSetting(new NotificationSettings("JACKPOT", true));
        }
    }

    /**
     * Add a new notification setting, replacing an existing one with the same game and type
     */
    public boolean addSetting(NotificationSettings setting) {
        SQLiteDatabase db = dbHandler.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_GAME_ID, setting.getGameId());
        values.put(KEY_SETTING_TYPE, setting.getSettingType());
        values.put(KEY_IS_ENABLED, setting.isEnabled() ? 1 : 0);
        values.put(KEY_CREATED_AT, System.currentTimeMillis());
        values.put(KEY_UPDATED_AT, System.currentTimeMillis());

        // On a conflict REPLACE deletes the clashing row and inserts a new one, so both timestamps
        // restart and the row gets a new id instead of being edited in place.
        long result = db.insertWithOnConflict(
                TABLE_NOTIFICATION_SETTINGS,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );

        // insertWithOnConflict returns -1 on error, so false means no row was written.
        return result != -1;
    }

    /**
     * Update notification setting
     */
    public boolean updateSetting(NotificationSettings setting) {
        SQLiteDatabase db = dbHandler.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_IS_ENABLED, setting.isEnabled() ? 1 : 0);
        values.put(KEY_UPDATED_AT, System.currentTimeMillis());

        String where;
        String[] whereArgs;

        // A null game ID has to be matched with IS NULL, because game_id = ? never matches a NULL
        // column; getSetting, settingExists and deleteSetting split their queries the same way.
        if (setting.getGameId() == null) {
            // Global setting (main or type)
            where = KEY_GAME_ID + " IS NULL AND " + KEY_SETTING_TYPE + " = ?";
            whereArgs = new String[]{setting.getSettingType()};
        } else {
            // Game-specific setting
            where = KEY_GAME_ID + " = ? AND " + KEY_SETTING_TYPE + " = ?";
            whereArgs = new String[]{setting.getGameId(), setting.getSettingType()};
        }

        int rowsAffected = db.update(
                TABLE_NOTIFICATION_SETTINGS,
                values,
                where,
                whereArgs
        );

        // Only the enabled flag and updated_at change. When no row matches, nothing is inserted
        // and false is returned, so a row must already exist, for example from addSetting.
        return rowsAffected > 0;
    }

    /**
     * Get notification setting
     * Returns null if not found
     */
    public NotificationSettings getSetting(String gameId, String settingType) {
        SQLiteDatabase db = dbHandler.getReadableDatabase();

        Cursor cursor;

        if (gameId == null) {
            cursor = db.query(
                    TABLE_NOTIFICATION_SETTINGS,
                    null,
                    KEY_GAME_ID + " IS NULL AND " + KEY_SETTING_TYPE + " = ?",
                    new String[]{settingType},
                    null,
                    null,
                    null
            );
        } else {
            cursor = db.query(
                    TABLE_NOTIFICATION_SETTINGS,
                    null,
                    KEY_GAME_ID + " = ? AND " + KEY_SETTING_TYPE + " = ?",
                    new String[]{gameId, settingType},
                    null,
                    null,
                    null
            );
        }

        // Only the first matching row is read. The constraint allows one row per non-null game ID
        // and type, while global rows rely on the seeding checks.
        if (cursor != null && cursor.moveToFirst()) {
            NotificationSettings setting = cursorToSetting(cursor);
            cursor.close();
            return setting;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Check if setting exists
     */
    public boolean settingExists(String gameId, String settingType) {
        SQLiteDatabase db = dbHandler.getReadableDatabase();

        Cursor cursor;

        if (gameId == null) {
            cursor = db.query(
                    TABLE_NOTIFICATION_SETTINGS,
                    null,
                    KEY_GAME_ID + " IS NULL AND " + KEY_SETTING_TYPE + " = ?",
                    new String[]{settingType},
                    null,
                    null,
                    null
            );
        } else {
            cursor = db.query(
                    TABLE_NOTIFICATION_SETTINGS,
                    null,
                    KEY_GAME_ID + " = ? AND " + KEY_SETTING_TYPE + " = ?",
                    new String[]{gameId, settingType},
                    null,
                    null,
                    null
            );
        }

        // Counts matches instead of reading them, which gives initializeDefaultSettings a presence
        // test.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Check if notification should be shown based on settings
     */
    public boolean shouldShowNotification(String type, String gameId) {
        // Check main setting
        NotificationSettings mainSetting = getSetting(null, "MAIN");
        // A missing MAIN row counts as enabled, and only an explicit disabled row stops every
        // notification.
        if (mainSetting != null && !mainSetting.isEnabled()) {
            return false;
        }

        // Check type-specific setting
        if (type != null && !type.isEmpty()) {
            String typeToCheck = null;
            // Matching ignores case and surrounding spaces, so a type of " starline " becomes
            // STARLINE and is checked against the global STARLINE row. Any type outside the three
            // known names skips this step.
            String typeUpper = type.trim().toUpperCase();

            switch (typeUpper) {
                case "GAME":
                    typeToCheck = "GAME";
                    break;
                case "STARLINE":
                    typeToCheck = "STARLINE";
                    break;
                case "JACKPOT":
                    typeToCheck = "JACKPOT";
                    break;
            }

            if (typeToCheck != null) {
                NotificationSettings typeSetting = getSetting(null, typeToCheck);
                if (typeSetting != null && !typeSetting.isEnabled()) {
                    return false;
                }
            }
        }

        // Check game-specific setting
        if (gameId != null && !gameId.isEmpty()) {
            // Per-game switches are stored under type GAME_SPECIFIC with the game's ID, and they
            // are consulted only after the main and type checks have passed.
            NotificationSettings gameSetting = getSetting(gameId, "GAME_SPECIFIC");
            if (gameSetting != null && !gameSetting.isEnabled()) {
                return false;
            }
        }

        // Reached when no checked setting is disabled, including when none of the rows exist yet.
        return true;
    }

    /**
     * Delete notification setting
     */
    public boolean deleteSetting(String gameId, String settingType) {
        SQLiteDatabase db = dbHandler.getWritableDatabase();

        String where;
        String[] whereArgs;

        if (gameId == null) {
            where = KEY_GAME_ID + " IS NULL AND " + KEY_SETTING_TYPE + " = ?";
            whereArgs = new String[]{settingType};
        } else {
            where = KEY_GAME_ID + " = ? AND " + KEY_SETTING_TYPE + " = ?";
            whereArgs = new String[]{gameId, settingType};
        }

        int rowsDeleted = db.delete(
                TABLE_NOTIFICATION_SETTINGS,
                where,
                whereArgs
        );

        return rowsDeleted > 0;
    }

    /**
     * Delete all settings for a game
     */
    public boolean deleteGameSettings(String gameId) {
        SQLiteDatabase db = dbHandler.getWritableDatabase();

        // Only rows whose game_id equals the argument are removed; global rows with a null game ID
        // stay.
        int rowsDeleted = db.delete(
                TABLE_NOTIFICATION_SETTINGS,
                KEY_GAME_ID + " = ?",
                new String[]{gameId}
        );

        return rowsDeleted > 0;
    }

    /**
     * Clear all settings
     */
    public void clearAllSettings() {
        SQLiteDatabase db = dbHandler.getWritableDatabase();
        // Removes the global rows too, so initializeDefaultSettings has to run again to restore
        // the defaults.
        db.delete(TABLE_NOTIFICATION_SETTINGS, null, null);
    }

    /**
     * Convert cursor to NotificationSettings object
     */
    private NotificationSettings cursorToSetting(Cursor cursor) {
        NotificationSettings setting = new NotificationSettings();

        // Columns are looked up by name, so the cursor must come from a query of all columns;
        // getColumnIndexOrThrow throws if one is absent.
        setting.setSettingId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID)));
        setting.setGameId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_GAME_ID)));
        setting.setSettingType(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SETTING_TYPE)));
        setting.setEnabled(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_IS_ENABLED)) == 1);
        setting.setCreatedAt(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_CREATED_AT)));
        setting.setUpdatedAt(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_UPDATED_AT)));

        return setting;
    }

    /**
     * Close database connection
     */
    public void close() {
        // Closes the helper shared by every method here; a later call opens the database again
        // through the helper.
        if (dbHandler != null) {
            dbHandler.close();
        }
    }
}
