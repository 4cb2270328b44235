/*
 * Defines the SQLite schema for the local channel and message cache and migrates it between
 * versions, reporting each lifecycle step to a DBInitHandler that also supplies the database name
 * and version. SQLiteOpenHelper calls onConfigure, then onCreate or onUpgrade when needed, then
 * onOpen. Upgrades from below 4005 discard all cached data, while upgrades from 4005 keep it and
 * apply incremental changes.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.pref.LocalCachePrefs

/**
 * The application context is passed on so the helper does not retain a shorter-lived context.
 */
open class PlainDatabaseHelper(
    context: Context,
    private val handler: DBInitHandler,
) : SQLiteOpenHelper(
    context.applicationContext,
    handler.dbName,
    null,
    handler.dbVersion,
) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // onConfigure runs on every open, so write-ahead logging stays off for each connection.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        handler.onCreate()
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // Message rows are keyed by channel_url, message_id and request_id together, so one
        // message_id can appear with different request_id values. This DDL and the channel DDL are
        // repeated in clearAndRecreateDataBase; both copies must match for fresh and wiped
        // databases to agree.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpened()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        handler.onUpgrade(oldVersion, newVersion)

        if (oldVersion < 4005) {
            // Older schemas are dropped and the tables recreated.
            clearAndRecreateDataBase(db)
            // Returning here skips the 4006 step, since the recreated table already has
            // notification_message_status.
            return
        }
        // Example: upgrading from 4005 adds the column and purges feed rows; from 4006 or higher
        // nothing here runs.
        if (oldVersion < 4006) {
            addMessageStatus(db)
            deleteAllFeedNotifications(db)
        }
    }

    private fun clearAndRecreateDataBase(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

        // Preference-stored channel sync data is cleared with the tables so the two stay
        // consistent.
        LocalCachePrefs.removeChannelSyncData()
    }

    private fun addMessageStatus(db: SQLiteDatabase) {
        // Runs only for databases older than 4006, whose message table lacks this column; SQLite
        // rejects adding a column that already exists.
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
    }

    private fun deleteAllFeedNotifications(db: SQLiteDatabase) {
        // Removes every message whose channel_type equals the feed channel type value, leaving
        // other channel types and the channel table untouched.
        db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
    }
}
