package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.SQLException
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

internal class SqlcipherDB(private val password: String, private val licenseCode: String?) : DB {
    private var helper: SqlcipherDatabaseHelper? = null
    override var isOpened: Boolean = false
        private set
    override var channelDao: BaseChannelDao? = null
        private set
    override var messageDao: MessageDao? = null
        private set

    /**
     * Does nothing until open() has succeeded. The DAOs stay assigned after close(), so isOpened
     * is what keeps this from touching a closed helper.
     */
    override fun clearAll() {
        if (isOpened) {
            channelDao?.clear()
            messageDao?.clear()
        }
    }

    @Synchronized
    override fun close() {
        Logger.it(PredefinedTag.DB, ">> DB::close()")
        helper?.close()
        isOpened = false
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): DB {
        val tag = PredefinedTag.DB
        Logger.it(tag, ">> DB::open()")
        handler.onStarted()
        // A repeated open still reports onStarted then onCompleted to the handler, and returns
        // without reloading the library or building a new helper.
        if (isOpened) {
            Logger.it(tag, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        System.loadLibrary("sqlcipher")
        // Corruption is only logged; the callback ignores the database it is given.
        val corruptionHandler = DatabaseErrorHandler { _ ->
            Logger.dt(PredefinedTag.DB, "Database corruption detected")
        }

        val databaseHook = object : SQLiteDatabaseHook {
            override fun preKey(connection: SQLiteConnection) {
                if (licenseCode != null) {
                    connection.executeForString(String.format("PRAGMA cipher_license = '%s';", licenseCode), arrayOf(), null)
                }
            }

            override fun postKey(connection: SQLiteConnection) {
            }
        }

        val helper = SqlcipherDatabaseHelper(
            context.applicationContext,
            handler,
            password,
            1,
            corruptionHandler,
            databaseHook,
            true
        )
        Thread.sleep(3000L)

        // Fetching the handles opens the database, so a SQLException here leaves the DAOs, helper
        // and isOpened untouched.
        val writableDatabase = helper.writableDatabase
        val readableDatabase = helper.readableDatabase

        channelDao = SqlcipherBaseChannelDaoImpl(writableDatabase, readableDatabase)
        messageDao = SqlcipherMessageDaoImpl(writableDatabase, readableDatabase)
        // The helper and flag are assigned only after both DAOs exist, so isOpened is never true
        // without them.
        this.helper = helper
        this.isOpened = true
        handler.onCompleted()

        return this
    }
}
