/*
 * Opens a SQLite-backed cache once and exposes channel and message DAOs built over its writable
 * and readable handles. open and close are synchronized on the instance, so an open while already
 * opened only reports start and completion to the handler and returns. The helper comes from an
 * overridable factory, so subclasses can supply a different one.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl

// DB init 을 완료하기 전까지 접근을 허용해서는 안 됩니다. ( Simple locking )
// daoImpl 들은 accessible DB 상태에서만 동일 instance 이기 때문에 init 시 stale 을 방지하기 위해 항상 dao 변경(assign)이 필요합니다.
internal open class PlainDB : DB {
    override var isOpened = false
        internal set

    override var channelDao: BaseChannelDao? = null
        internal set

    override var messageDao: MessageDao? = null
        internal set

    private var helper: PlainDatabaseHelper? = null

    @Synchronized
    override fun open(context: Context, handler: DBInitHandler): DB {
        Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: $isOpened")
        handler.onStarted()
        if (isOpened) {
            Logger.it(PredefinedTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }
        val helper = createDatabaseHelper(context, handler)
        val db = helper.writableDatabase
        val roDB = helper.readableDatabase
        channelDao = BaseChannelDaoImpl(db, roDB)
        messageDao = MessageDaoImpl(db, roDB)
        this.helper = helper
        // isOpened is set only after the DAOs and helper are assigned, so an exception while
        // getting the databases leaves the instance closed, with onStarted reported but
        // onCompleted never called.
        isOpened = true
        handler.onCompleted()
        return this
    }

    @Synchronized
    override fun close() {
        Logger.it(PredefinedTag.DB, ">> DB::close()")
        // close leaves channelDao and messageDao assigned; only a later open replaces them.
        helper?.close()
        isOpened = false
    }

    open fun createDatabaseHelper(context: Context, handler: DBInitHandler): PlainDatabaseHelper =
        PlainDatabaseHelper(
            context,
            handler,
        )
}
