/*
 * Keeps a time-sorted window of one channel's messages around startingPoint, fills it from the
 * local cache and the API, and reports added, updated and deleted messages and channel changes to
 * one registered handler. initialize() marks the lifecycle as started and queues
 * initializeWithPolicy on the single-thread worker. That job loads from the cache, decides whether
 * the cache hit against the channel's message chunk, loads from the API on a miss, then requests
 * changelogs and refreshes the channel. loadNext and loadPrevious page outward on the same worker,
 * and separate gap-fill workers reconcile after reconnects. oldestSyncedTs..latestSyncedTs marks
 * the span taken as continuous, while _hasPrevious and _hasNext gate paging and live additions.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import android.util.Log
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.GetMessagesResult
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.RepositoryMessageLoadResult
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * Reads only the first and last elements, so the result is right only when the collection is
 * already sorted by createdAt; taking the max of the two ends works for both ascending and
 * descending order. For example, [100, 300] and [300, 100] both give 300. An empty collection
 * gives 0, which is below any real timestamp.
 */
internal val Collection<BaseMessage>.latestTsIfSorted: Long
    get() = this.size.let {
        Logger.dev("getLatestTs(). size: $it")
        if (it == 0) {
            0L
        } else {
            val (firstMessage, lastMessage) = Pair(first(), last())
            Logger.dev(
                "getLatestTs(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]"
            )
            maxOf(firstMessage.createdAt, lastMessage.createdAt)
        }
    }

/**
 * Mirror of latestTsIfSorted: the min of the two ends, so [100, 300] and [300, 100] both give 100.
 * An empty collection gives Long.MAX_VALUE, above any real timestamp.
 */
internal val Collection<BaseMessage>.oldestTsIfSorted: Long
    get() = this.size.let {
        Logger.dev("getOldestTs(). size: $it")
        if (it == 0) {
            Long.MAX_VALUE
        } else {
            val (firstMessage, lastMessage) = Pair(first(), last())
            Logger.dev(
                "getOldest(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]"
            )
            minOf(firstMessage.createdAt, lastMessage.createdAt)
        }
    }

/**
 * Spans oldest..latest of a sorted collection. For an empty collection this is Long.MAX_VALUE..0,
 * a range with no elements.
 */
private fun Collection<BaseMessage>.tsRangeIfSorted(): LongRange = LongRange(oldestTsIfSorted, latestTsIfSorted)

/**
 * Turns an InitializeError into a message and code pair; the code 800600 is also used for the
 * "disposed" errors thrown elsewhere in the collection.
 */
internal fun MessageCollectionInitHandler.onInitializeException(initializeError: InitializeError) {
    val (errorMessage, errorCode) = when (initializeError) {
        InitializeError.INVALID_INITIALIZATION -> {
            "Collection is already initialized." to 800100
        }
        InitializeError.COLLECTION_DISPOSED -> {
            "Collection has been disposed." to 800600
        }
    }

    // The same failure goes to both onCacheResult and onApiResult, so a caller waiting on either
    // callback learns that initialization did not run.
    runOnThreadOption(this) {
        this@onInitializeException.onCacheResult(null, SendbirdException(errorMessage, errorCode))
        this@onInitializeException.onApiResult(null, SendbirdException(errorMessage, errorCode))
    }
}

/**
 * Returns true only when a page came back full and endTs still lies outside the page's time span.
 * With requestLimit 100 and 100 messages spanning 1000..2000, endTs 5000 gives true (keep paging)
 * and endTs 1500 gives false. A page with fewer than requestLimit messages always stops the loop,
 * because the source ran out.
 */
internal fun shouldFillMore(list: List<BaseMessage>, requestLimit: Int, endTs: Long): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$endTs")
    if (list.size < requestLimit) {
        return false
    }
    // endTs may lie on either side of the range, so the same test serves forward fills (target
    // newer) and backward fills (target older).
    list.tsRangeIfSorted().let { range ->
        return endTs > range.last || range.first > endTs
    }
}

/**
 * startingPoint Long.MAX_VALUE means "open at the newest message" (so _hasNext starts false) and 0
 * means "open at the oldest". Any other value is a createdAt timestamp to centre the window on.
 * prefetchMessagesOnReconnect decides whether reconnect logic pulls newer messages forward itself
 * or leaves _hasNext true for the caller to page.
 */
sealed class BaseMessageCollection<T : BaseChannel>(
    context: SendbirdContext,
    channelManager: ChannelManager,
    statCollectorManager: StatCollectorManager,
    private val messageManager: MessageManager,
    withEventDispatcher: (((EventDispatcher) -> Unit) -> Unit),
    userId: String,
    _channel: T,
    private val params: MessageListParams,
    val startingPoint: Long,

    private val prefetchMessagesOnReconnect: Boolean
) : BaseCollection(context, channelManager, statCollectorManager, withEventDispatcher, userId) {
    /**
     * Replaced whenever a channel refresh by API succeeds. Notify methods copy it into a local
     * before posting to the handler thread, so the posted lambda sees one channel object.
     */
    internal var _channel: T = _channel
        private set

    /**
     * Random per instance; it tags every LocalCacheEventStat this collection appends, so stats
     * from different collections on the same channel stay apart.
     */
    private val collectionId: String = UUID.randomUUID().toString()

    /**
     * Null until initialize() runs; it is sent as the initPolicy name in cache stats.
     */
    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null

    /**
     * Lazy, so reflection runs only when a log line first needs the subclass name.
     */
    private val className by lazy { this@BaseMessageCollection::class.java.simpleName }

    /**
     * Built from the same params and starting channel as the collection; every cache, API,
     * gap-check and changelog load goes through it.
     */
    internal val repository = MessageRepository(context, _channel, params, channelManager, messageManager)
    /**
     * The list shown to the handler. Its order follows params.reverse (DESC when reversed), and
     * every insert path goes through insertAllIfNotExist, so a message id is held at most once.
     */
    internal val cachedMessages = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)
    /**
     * Init, loadNext, loadPrevious, change checks, muted checks and failed-message removal all run
     * one at a time on this thread. The three gap-related workers below run beside it, so their
     * jobs may interleave with worker jobs on cachedMessages.
     */
    internal val worker = CancelableExecutorService.newSingleThreadExecutor("mc-w")
    private val fillNextGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-ngap")
    private val fillPreviousGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-pgap")
    private val hugeGapDetectWorker = CancelableExecutorService.newSingleThreadExecutor("mc-hgap")
    private var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null
    private var timeoutScheduler: TimeoutScheduler? = null

    /**
     * False only when opening at the newest message; initializeWithPolicy resets it the same way.
     */
    @Volatile
    private var _hasNext = startingPoint != Long.MAX_VALUE

    /**
     * Starts true and is recomputed from message counts after the first load.
     */
    @Volatile
    private var _hasPrevious: Boolean = true
    /**
     * Lower bound of the continuous span. It is only lowered through setIfSmaller, so "nothing
     * synced yet" is Long.MAX_VALUE. A startingPoint of 5000 gives both bounds 5000; 0 gives
     * oldest MAX_VALUE and latest 0; Long.MAX_VALUE gives the same pair.
     */
    private val oldestSyncedTs = AtomicLongEx(Long.MAX_VALUE).apply {
        set(if (startingPoint == 0L) Long.MAX_VALUE else startingPoint)
    }
    /**
     * Upper bound of the continuous span. It is only raised through setIfBigger in the fill paths,
     * so 0 stands for "nothing synced yet".
     */
    private val latestSyncedTs = AtomicLongEx(0L).apply {
        set(if (startingPoint == Long.MAX_VALUE) 0L else startingPoint)
    }
    /**
     * Applies reaction and thread-info events to the cached copy of the target message in place.
     * It notifies only when the apply call returns true, and ignores events for other channels or
     * while the collection is not live.
     */
    internal val internalGroupChannelHandler: InternalGroupChannelHandler = object :
        InternalGroupChannelHandler() {
        // Left empty; new messages reach this class through the onMessageAdded override instead.
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

        override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
            if (!isLive()) return
            if (!isCurrentChannel(channel.url)) return
            // Only messages currently in the window are touched; an event for a message outside it
            // is dropped.
            val message = cachedMessages[reactionEvent.messageId]
            if (message != null && message.applyReactionEvent(reactionEvent)) {
                onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(message))
            }
        }

        override fun onThreadInfoUpdated(
            channel: BaseChannel,
            threadInfoUpdateEvent: ThreadInfoUpdateEvent
        ) {
            if (!isLive()) return
            if (!isCurrentChannel(channel.url)) return
            val message = cachedMessages[threadInfoUpdateEvent.targetMessageId]
            if (message != null && message.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, channel, listOf(message))
            }
        }
    }

    /**
     * Changelog cursor. requestChangeLogsBody stores each successful result's token here, and the
     * token source's invalidateToken clears it, which makes the next request fall back to
     * getDefaultTimestamp.
     */
    internal var lastSyncedToken: String? = null

    /**
     * Orders by createdAt, negated when params.reverse is set, so pending and failed lists come
     * back in the same direction as cachedMessages.
     */
    private val comparator: Comparator<BaseMessage> = Comparator { message, message1 ->
        message.createdAt.compareTo(message1.createdAt).let { if (params.reverse) -it else it }
    }

    /**
     * Set when _hasPrevious became false on data that may not be continuous (a non-continuous load
     * source or an API failure at init). loadPrevious then still runs, and confirmHasPrevious
     * re-asks the API before trusting the false value.
     */
    private var isDirtyHasPrevious: Boolean = false

    /**
     * Runs as the first worker job, so it is ordered before any initialize job. The lifecycle
     * starts at CREATED, which makes getHasNext, getHasPrevious and getSucceededMessages return
     * empty values until the cache phase finishes.
     */
    init {
        internalCollectionLifecycle = InternalCollectionLifecycle.CREATED
        worker.submitIfEnabled {
            // Back-sync only matters with the local cache on; the last-accessed update below runs
            // either way.
            if (context.useLocalCache) {
                val channel = try {
                    channelManager.getChannelBlocking(
                        channelType = this._channel.channelType,
                        fetchIfNeeded = true,
                        channelUrl = this._channel.url,
                        isCurrentUserInvited = true
                    )
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
                val messageChunk = channel?.let { eitherGroupOrFeed(it) { groupChannel -> groupChannel.messageChunk } }
                Logger.d("startingPoint: $startingPoint, messageChunk: $messageChunk")
                // A back-sync starts when no stored chunk exists or the starting point is newer
                // than the chunk. With chunk.latestTs 8000, startingPoint Long.MAX_VALUE triggers
                // a sync and 6000 does not.
                if (messageChunk == null || startingPoint > messageChunk.latestTs) {
                    runBackSync(
                        MessageSyncLoopParams(
                            channel = this._channel,
                            trigger = MessageSyncTrigger.CONSTRUCTOR,
                            startTs = startingPoint
                        )
                    )
                }
            }
            // Records that a collection touched this channel; cleanUp does the same after dispose.
            channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(this._channel.url)
        }
    }

    /**
     * Builds one cache stat tagged with this collection's id, channel, starting point and init
     * policy.
     */
    private fun appendLocalCacheEventStat(
        measuredOn: LocalCacheEventMeasuredOn,
        event: LocalCacheEvent
    ) {
        val useCache = context.useLocalCache
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event, useCache: $useCache).")
        // Cache stats are only recorded when the local cache is enabled.
        if (!useCache) return
        statCollectorManager.append(
            LocalCacheEventStat(
                channelUrl = _channel.url,
                startingPoint = startingPoint,
                measuredOn = measuredOn,
                event = event,
                maxSize = context.initParams.localCacheConfig.maxSize,
                initPolicy = messageCollectionInitPolicy?.name,
                isCalledOnMainThread = true,
                collectionId = collectionId
            )
        )
    }

    /**
     * Attaches a reply's parent message before announcing a new pending message. The parent is
     * looked up in memory first and then, with the local cache on, in the database. The job runs
     * on the worker because the database read blocks.
     */
    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")
        worker.submitIfEnabled {
            val message = cachedMessages[childMessage.parentMessageId].also {
                Logger.dev("parent from mem: ${it?.message}")
            } ?: if (context.useLocalCache) {
                channelManager.channelCacheManager
                    .loadMessage(childMessage.channelUrl, childMessage.parentMessageId).also {
                        Logger.dev("parent from db: ${it?.message}")
                    }
            } else null

            // The pending message is announced even when no parent was found; it then goes out
            // without parent data.
            if (message != null) {
                childMessage.applyParentMessage(message)
            }

            runOnThreadOption(this) {
                it.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
            }
        }
    }

    /**
     * Decides how an incoming message changes the window. On an empty list it is ADD when it
     * matches params, otherwise NONE. On a non-empty list it is UPDATE or ADD when it matches and
     * falls inside the visible range, DELETE when it is shown but no longer matches or falls
     * outside, and NONE otherwise.
     */
    private fun calculateUpdateAction(message: BaseMessage): UpdateAction {
        val belongsTo = params.belongsTo(message)
        if (cachedMessages.isEmpty()) return when (belongsTo) {
            true -> UpdateAction.ADD
            false -> UpdateAction.NONE
        }

        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")

        return when {
            belongsTo && shouldAddMessageToView(message) -> if (contains) UpdateAction.UPDATE else UpdateAction.ADD
            // A shown message that no longer matches params, or now falls outside the window, is
            // removed from view.
            contains -> UpdateAction.DELETE
            else -> UpdateAction.NONE
        }
    }

    /**
     * A hit needs all of these: a stored chunk, a chunk that covers the whole cached list, and
     * enough messages before startingPoint (or a chunk whose previous sync is done). It also needs
     * enough messages after startingPoint, or else a chunk that reaches the channel's latest
     * message. The flag channelRefreshed tells processChannelRefresh whether the refresh already
     * happened here.
     */
    private fun checkCacheHit(
        chunk: MessageChunk?,
        cacheList: List<BaseMessage>
    ): CacheHitResult {
        Logger.d("chunk: $chunk, cacheList: [${cacheList.firstOrNull()?.createdAt}, ${cacheList.lastOrNull()?.createdAt}]")
        // No chunk means nothing stored is known to be continuous, so the cache cannot count as a
        // hit.
        if (chunk == null) return CacheHitResult.CacheMiss(false)
        if (!chunk.contains(cacheList)) return CacheHitResult.CacheMiss(false)
        val prevCount = cachedMessages.getCountBefore(startingPoint, false)
        Logger.d("prevCount: $prevCount, prevSize: ${params.previousResultSize}")
        // For example, previousResultSize 40 with 25 cached older messages and prevSyncDone false
        // gives a miss; with prevSyncDone true it goes on to the next-side check.
        if (!chunk.prevSyncDone && prevCount < params.previousResultSize) return CacheHitResult.CacheMiss(false)
        val nextCount = cachedMessages.getCountAfter(startingPoint, false)
        Logger.d("nextCount: $nextCount, nextSize: ${params.nextResultSize}")
        // Too few newer messages is still a hit when the chunk already reaches the channel's
        // latest message, which needs a fresh channel from the API.
        return if (nextCount < params.nextResultSize) {
            try {
                // A blocking API call that replaces _channel. On failure the exception is kept in
                // the miss result so processChannelRefresh can report a deleted channel.
                _channel = refreshChannelByApiBlocking(true)
                val hasLatestMessage = eitherGroupOrFeed(_channel) { it.hasLatestMessage(chunk) } ?: false
                Logger.d("hasLatestMessage: $hasLatestMessage, latest: ${eitherGroupOrFeed(_channel) { it.latest }}")
                if (hasLatestMessage) CacheHitResult.CacheHit(channelRefreshed = true) else CacheHitResult.CacheMiss(channelRefreshed = true)
            } catch (e: SendbirdException) {
                Logger.dev(">> ${className}::refreshChannel(). e: ${e.code}")
                CacheHitResult.CacheMiss(true, e)
            }
        } else CacheHitResult.CacheHit(false)
    }

    /**
     * Runs on the worker. For MUTED it schedules an UNMUTED re-check after the remaining mute
     * time. For UNMUTED it clears the local muted state, stores the fetched channel and, when the
     * SDK context is active, tells the handler the user was unmuted.
     */
    private fun checkMutedInfo(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")
        val channel = _channel
        // Only group channels carry a muted state; every other channel type returns right away.
        if (channel !is GroupChannel) return
        worker.submitIfEnabled {
            val fetchedChannel = try {
                channelManager.getChannelBlocking(
                    channelType = _channel.channelType,
                    fetchIfNeeded = true,
                    channelUrl = _channel.url,
                    isCurrentUserInvited = true
                )
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            }
            // A channel that could not be fetched ends the job with no change.
            val groupChannel = fetchedChannel as GroupChannel? ?: return@submitIfEnabled
            val mutedResult = try {
                groupChannel.myMutedInfoBlocking
            } catch (e: SendbirdException) {
                Logger.dev(e)
                null
            }
            Logger.dev("mutedResult: $mutedResult, isActive: ${context.isActive}")
            when (expectedMutedState) {
                // A mute with no remaining duration schedules nothing.
                MutedState.MUTED -> if (mutedResult?.isMuted == true && mutedResult.remainingDuration > 0L) {
                    createTimeoutScheduler(mutedResult.remainingDuration) {
                        checkMutedInfo(MutedState.UNMUTED)
                    }
                }

                else -> if (mutedResult?.isMuted != true) {
                    // The condition is also true when mutedResult is null, so a failed muted-info
                    // read is handled the same way as "not muted".
                    context.currentUser?.let { currentUser ->
                        channel.updateMutedState(currentUser, false)
                    }
                    channelManager.upsertChannel(groupChannel)
                    // The local state and cache are updated even while inactive; only the handler
                    // notice needs an active context.
                    if (context.isActive) {
                        context.currentUser?.let { currentUser ->
                            notifyChannelUpdated(
                                CollectionEventSource.EVENT_USER_UNMUTED,
                                EventDetail.OnUserUnmuted(currentUser)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after dispose on a one-off executor. It extends the stored chunk up to the newest shown
     * message so a later collection can find those messages continuous in the cache. Nothing
     * happens without the local cache, before initialization finished, or with an empty window.
     */
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> ${className}::runPostDisposeJobs($hasBeenInitialized)")
        // Both the cache flag and the initialized flag must hold; a collection disposed before
        // loading has nothing worth syncing.
        if (context.useLocalCache && hasBeenInitialized) {
            Logger.d(
                "Message count: ${cachedMessages.size}, " +
                    "Oldest message: ${cachedMessages.oldestMessage?.summarizedToString()}, " +
                    "latest message: ${cachedMessages.latestMessage?.summarizedToString()}"
            )
            cachedMessages.latestMessage?.let { message ->
                val ts = message.createdAt
                val channel = try {
                    channelManager.getChannelBlocking(
                        channelType = _channel.channelType,
                        fetchIfNeeded = true,
                        channelUrl = _channel.url,
                        isCurrentUserInvited = true
                    )
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                } ?: return@let
                val chunk = eitherGroupOrFeed(channel) { it.messageChunk }
                Logger.d("Previous chunk: $chunk. latest messages ts : $ts")
                // With no chunk, a sync loop builds a new one starting at the newest shown
                // timestamp.
                if (chunk == null) {
                    Logger.d("Didn't have chunk. create new chunk from $ts")
                    runBackSync(
                        MessageSyncLoopParams(
                            channel = channel,
                            trigger = MessageSyncTrigger.DISPOSE,
                            startTs = ts
                        )
                    )
                } else {
                    // Only a chunk older than the window is extended. With chunk.latestTs 7000, a
                    // newest shown message at 9000 gives a sync up to 9000 (startTs -1), and one
                    // at 6000 does nothing.
                    if (ts > chunk.latestTs) {
                        Logger.d("Extend chunk to $ts")
                        runBackSync(
                            MessageSyncTargetTsParams(
                                channel = channel,
                                trigger = MessageSyncTrigger.DISPOSE,
                                startTs = -1,
                                endTs = ts
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Re-checks a doubtful hasPrevious = false by asking the API for one message strictly older
     * than the oldest shown one. It returns early unless _hasPrevious is false and the dirty flag
     * is set, or when the window or the channel is missing.
     */
    private fun confirmHasPrevious() {
        Logger.dev("confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isDirtyHasPrevious, cachedMessages.oldestMessage=${cachedMessages.oldestMessage?.summarizedToString()}")
        // Either a true hasPrevious or a trusted false value needs no API call.
        if (_hasPrevious || !isDirtyHasPrevious) return
        val oldest = cachedMessages.oldestMessage ?: return
        val channel = try {
            channelManager.getChannelBlocking(
                channelType = _channel.channelType,
                fetchIfNeeded = true,
                channelUrl = _channel.url,
                isCurrentUserInvited = true
            )
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        } ?: return
        // Both exception branches leave isDirtyHasPrevious set, so the next loadPrevious or
        // channel check tries again.
        try {
            val messages =
                messageManager.getMessagesBlocking(
                    channel = channel,
                    base = Either.Right(oldest.createdAt),
                    params = params.clone().apply {
                        previousResultSize = 1
                        nextResultSize = 0
                        inclusive = false
                    }
                ).messages

            // One older message is enough to turn paging back on; an empty result confirms the
            // false value.
            _hasPrevious = messages.firstOrNull() != null
            isDirtyHasPrevious = false
            Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
        } catch (e: SendbirdException) {
            Logger.dev("confirmHasPrevious() api exception. $e")
        } catch (e: Throwable) {
            Logger.dev("confirmHasPrevious() exception. $e")
        }
    }

    /**
     * Returns a mutable copy of messages without those whose upsert went from pending or failed to
     * succeeded. Callers leave those out of the "added" notice and report sent upserts separately
     * through notifyMessagesUpdated. Removal uses element equality against the upserted message.
     */
    private fun excludeLocalUpdatedMessages(
        messages: List<BaseMessage>,
        upsertResults: List<MessageUpsertResult>
    ): MutableList<BaseMessage> =
        messages.toMutableList().also { newMessages ->
            upsertResults.forEach { (_, upserted, type) ->
                val noNotifyUpserts = setOf(
                    MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                    MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
                )
                if (type in noNotifyUpserts) {
                    newMessages.remove(upserted)
                }
            }
        }

    /**
     * Pages forward from lastTs. With prefetchOnce it loads a single page of nextResultSize;
     * otherwise it loads pages of 100 until shouldFillMore says stop. Each page is merged into
     * cachedMessages, new ones are announced as MESSAGE_FILL, and sent upserts as
     * EVENT_MESSAGE_SENT. Any exception ends the loop after logging.
     */
    private fun fillNextGapBody(
        lastTs: Long,
        prefetchOnce: Boolean,
        targetTs: Long
    ) {
        try {
            var baseTs = lastTs
            do {
                val newMessages = mutableListOf<BaseMessage>()
                val upsertResults = mutableListOf<MessageUpsertResult>()

                // A prefetch behaves like one loadNext call; a gap fill uses larger pages to close
                // the gap in fewer requests.
                val requestSize = if (prefetchOnce) params.nextResultSize else 100
                val loaded = repository.loadNext(baseTs, requestSize, hasNext = this._hasNext)
                val messagesResult = loaded.messagesResult
                val messages = messagesResult.messages
                Logger.d(">> ${className}::fillNextGap(). fillNextGap source: ${loaded.source}, continuous: ${loaded.source.isContinuous()}, size: ${loaded.messagesResult}")
                // A non-continuous page is not proven to connect to what is shown, so the fill
                // stops before merging it or moving latestSyncedTs.
                if (!loaded.source.isContinuous()) {
                    Logger.d(">> $className::fillNextGap() not continuous. stopping.")
                    return
                }
                if (loaded.source == LoadSource.Api) appendLocalCacheEventStat(
                    measuredOn = LocalCacheEventMeasuredOn.GAP_CHECK,
                    event = LocalCacheEvent.CACHE_FETCH
                )

                newMessages.addAll(excludeLocalUpdatedMessages(messages, loaded.upsertResults))
                upsertResults.addAll(loaded.upsertResults)

                // The server's hasNext wins when present. Otherwise a full count keeps _hasNext
                // true and a short one makes it false, and the estimate only runs while _hasNext
                // is still true.
                messagesResult.hasNext?.let { this._hasNext = it } ?: run {
                    if (this._hasNext) {
                        Logger.d("manual hasNext in fillNextGap")
                        params.countExceptSameTsMessages(messages, baseTs).let {
                            this._hasNext = it >= params.nextResultSize
                        }
                    }
                }

                // The next page starts at the newest timestamp of this page, and the synced upper
                // bound only ever grows.
                baseTs = getLatestTsIfSorted(newMessages)
                latestSyncedTs.setIfBigger(baseTs)

                // A prefetch never loops. For a full fill, shouldFillMore sees the page after
                // local-update exclusion, so a full page with targetTs beyond its newest message
                // continues.
                val shouldLoadMore = !prefetchOnce && shouldFillMore(newMessages, requestSize, targetTs)
                Logger.d("fillNextGap. prefetchOnce: $prefetchOnce baseTs: $baseTs, targetTs: $targetTs, shouldLoadMore: $shouldLoadMore")
                // Only messages that were really new to the window, minus local pending or failed
                // successes, are announced.
                cachedMessages.insertAllIfNotExist(newMessages)
                    .let { excludeLocalUpdatedMessages(it, upsertResults) }.takeIf { it.isNotEmpty() }
                    ?.let { unfilteredNewUpdatableCacheMessages ->
                        runOnThreadOption(this@BaseMessageCollection) {
                            it.notifyMessagesAdded(
                                CollectionEventSource.MESSAGE_FILL,
                                unfilteredNewUpdatableCacheMessages
                            )
                        }
                    }
                // Pending or failed messages that the load turned into sent ones go out as
                // updates.
                upsertResults.filterMapToSentMessages().takeIf { it.isNotEmpty() }?.let { nonPendingUpserted ->
                    runOnThreadOption(this@BaseMessageCollection) {
                        it.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, nonPendingUpserted)
                    }
                }
            } while (shouldLoadMore)
        } catch (e: Exception) {
            Logger.dev(e)
        }
    }

    /**
     * Used when the window is empty. It loads messages on both sides of baseTs from the API
     * without the cache and retries up to three attempts in total on exceptions. A successful
     * empty result ends the loop and turns off both paging directions.
     */
    private fun fillPreviousAndNextBlocking(baseTs: Long) {
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTs")
        var messages: List<BaseMessage>? = null
        var retryCount = 0
        // messages stays null only when an attempt threw. With two failures retryCount is 2 and a
        // third attempt runs; a third failure makes it 3 and the loop ends.
        do {
            try {
                // Loaded directly from the API, so a cache fetch stat is recorded for every
                // successful attempt.
                val loaded = repository.loadPreviousAndNextWithoutCache(
                    baseTs = baseTs,
                    hasNext = this@BaseMessageCollection._hasNext
                )
                appendLocalCacheEventStat(
                    measuredOn = LocalCacheEventMeasuredOn.GAP_CHECK,
                    event = LocalCacheEvent.CACHE_FETCH
                )
                Logger.d("fillPreviousAndNextBlocking(). messages result: ${loaded.messagesResult}")
                messages = loaded.messagesResult.messages

                // Widens the synced span to cover the result, since it came straight from the API
                // around baseTs.
                if (messages.isNotEmpty()) {
                    val oldestTS = getOldestTsIfSorted(messages)
                    val latestTs = getLatestTsIfSorted(messages)
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTS, latestTs: $latestTs")
                    oldestSyncedTs.setIfSmaller(oldestTS)
                    latestSyncedTs.setIfBigger(latestTs)
                    val notifiableMessages = cachedMessages
                        .insertAllIfNotExist(messages)
                        .let { excludeLocalUpdatedMessages(it, loaded.upsertResults) }

                    // hasPrevious is recomputed only from how many shown messages are older than
                    // baseTs. For example, previousResultSize 20 with 20 older messages gives
                    // true.
                    this@BaseMessageCollection._hasPrevious = cachedMessages.getCountBefore(baseTs, false) >= params.previousResultSize
                    // With prefetch on, _hasNext is left as it is. If it is false here,
                    // fillNextGap's prefetchOnce is also false, so it pages by 100 until a short
                    // page, because a target of Long.MAX_VALUE is always past a page's range.
                    if (prefetchMessagesOnReconnect) {
                        if (!_hasNext) {
                            cachedMessages.latestMessage?.createdAt?.let { fillNextGap(true, it, Long.MAX_VALUE) }
                        }
                    } else {
                        // Without prefetch the server's hasNext is used, else an estimate from
                        // newer shown messages that only applies while _hasNext is still true.
                        loaded.messagesResult.hasNext?.let { this@BaseMessageCollection._hasNext = it } ?: run {
                            if (this@BaseMessageCollection._hasNext) {
                                Logger.d("manual hasNext")
                                this@BaseMessageCollection._hasNext = cachedMessages.getCountAfter(baseTs, false) >= params.nextResultSize
                            }
                        }
                    }

                    if (notifiableMessages.isNotEmpty()) {
                        runOnThreadOption(this@BaseMessageCollection) {
                            it.notifyMessagesAdded(
                                CollectionEventSource.MESSAGE_FILL,
                                notifiableMessages
                            )
                        }
                    }
                    loaded.upsertResults.filterMapToSentMessages().takeIf { it.isNotEmpty() }?.let { nonPendingUpserted ->
                        runOnThreadOption(this@BaseMessageCollection) {
                            it.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, nonPendingUpserted)
                        }
                    }
                } else {
                    // An empty successful answer means the channel has no messages around baseTs
                    // in either direction.
                    this@BaseMessageCollection._hasPrevious = false
                    this@BaseMessageCollection._hasNext = false
                }
                // A fresh API load settles hasPrevious, so any earlier doubt is dropped.
                isDirtyHasPrevious = false
            } catch (e: Exception) {
                Logger.dev(e)
                retryCount++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$retryCount")
        } while (messages == null && retryCount < 3)
    }

    /**
     * latestTs is where the backward walk starts and oldestTs is its target; the walk runs on its
     * own worker so it does not hold up loadNext or loadPrevious.
     */
    private fun fillPreviousGap(oldestTs: Long, latestTs: Long) {
        Logger.d(">> ${className}::fillPreviousGap(). oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillPreviousGapWorker.isEnabled) return
        // Equal bounds leave nothing to fetch between them.
        if (oldestTs == latestTs) {
            Logger.d(">> ${className}::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
            return
        }

        // The argument order swaps here: the body takes the start first and the target second.
        fillPreviousGapWorker.submitIfEnabled { fillPreviousGapBody(latestTs, oldestTs) }
    }

    /**
     * Pages backward from lastTs in steps of 100 until shouldFillMore stops. The walk stops at
     * once on a non-continuous page, and it lowers oldestSyncedTs and announces new messages the
     * same way fillNextGapBody does.
     */
    private fun fillPreviousGapBody(
        lastTs: Long,
        targetTs: Long
    ) {
        try {
            var baseTs = lastTs
            do {
                val newMessages = mutableListOf<BaseMessage>()
                val upsertResults = mutableListOf<MessageUpsertResult>()
                val loaded = repository.loadPrevious(baseTs, 100)
                val loadResult = loaded.messagesResult

                Logger.d(">> ${className}::fillPreviousGap(). fillPreviousGap source: ${loaded.source}, continuous: ${loaded.source.isContinuous()}, size: ${loaded.messagesResult}")
                if (!loaded.source.isContinuous()) {
                    Logger.d(">> $className::fillPreviousGap() not continuous. stopping.")
                    return
                }
                if (loaded.source == LoadSource.Api) appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)

                newMessages.addAll(loadResult.messages)
                upsertResults.addAll(loaded.upsertResults)
                // The target is older, so the loop continues while a full page still ends newer
                // than targetTs.
                val shouldLoadMore = shouldFillMore(newMessages, 100, targetTs)

                // Only the final page decides hasPrevious: 37 messages make it false and 100 keep
                // it true. An earlier false value is never turned back on here.
                if (!shouldLoadMore && _hasPrevious) {
                    _hasPrevious = newMessages.size >= 100
                    Logger.d("hasPrevious: $_hasPrevious, prevSize: ${newMessages.size}, param size: ${params.previousResultSize}")
                }
                // An empty page leaves baseTs alone; since an empty page is short, shouldLoadMore
                // is already false.
                if (newMessages.isNotEmpty()) {
                    baseTs = getOldestTsIfSorted(newMessages)
                    oldestSyncedTs.setIfSmaller(baseTs)
                }

                // Announces only messages new to the window, minus local pending or failed
                // successes.
                cachedMessages.insertAllIfNotExist(newMessages)
                    .let { excludeLocalUpdatedMessages(it, upsertResults) }.takeIf { it.isNotEmpty() }
                    ?.also { newUpdatableMessages ->
                        runOnThreadOption(this@BaseMessageCollection) {
                            it.notifyMessagesAdded(
                                CollectionEventSource.MESSAGE_FILL,
                                newUpdatableMessages
                            )
                        }
                    }
                upsertResults.filterMapToSentMessages().takeIf { it.isNotEmpty() }?.also { nonPendingUpserted ->
                    runOnThreadOption(this@BaseMessageCollection) {
                        it.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, nonPendingUpserted)
                    }
                }
            } while (shouldLoadMore)
        } catch (e: Exception) {
            Logger.dev(e)
        }
    }

    /**
     * Applies params.messagePayloadFilter to each message in place, right before the messages go
     * to the handler.
     */
    private fun filterMessagePayload(messages: List<BaseMessage>) {
        messages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }
    }

    /**
     * Runs on the worker after initialize() set INITIALIZE_STARTED. It loads from the cache,
     * checks for a cache hit, loads from the API on a miss, then requests changelogs and refreshes
     * the channel. The cache and API outcomes each produce exactly one callback on handler.
     */
    private fun initializeWithPolicy(
        handler: MessageCollectionInitHandler?,
        initPolicy: MessageCollectionInitPolicy
    ) {
        // A second run after the cache phase has finished is rejected with the "already
        // initialized" error.
        if (internalCollectionLifecycle.initializeCache()) {
            handler?.onInitializeException(InitializeError.INVALID_INITIALIZATION)
            return
        }

        // Flags and the window are reset so nothing from before initialization leaks into the
        // first result.
        _hasPrevious = true
        _hasNext = startingPoint != Long.MAX_VALUE

        // Clearing before the cache load means onCacheResult lists exactly what the cache
        // returned.
        cachedMessages.clear()
        var cacheHasNext: Boolean? = null

        val channel = try {
            channelManager.getChannelBlocking(
                channelType = _channel.channelType,
                fetchIfNeeded = true,
                channelUrl = _channel.url,
                isCurrentUserInvited = true
            )
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        }
        // Null when the channel could not be fetched or is neither group nor feed; checkCacheHit
        // then treats the result as a miss.
        val chunk = channel?.let { eitherGroupOrFeed(it) { groupChannel -> groupChannel.messageChunk } }
            ?.copy()

        // On failure the cache phase still ends as INITIALIZED_CACHE, and the API phase still
        // runs.
        val cacheResult = initializeCache()
        if (cacheResult is Either.Left) {
            val result = cacheResult.value
            cachedMessages.addAll(result.messages)
            cacheHasNext = result.hasNext
            notifyDataSetChanged(forced = true)
            handler?.let { h -> runOnThreadOption(h) { it.onCacheResult(result.messages, null) } }
        } else if (cacheResult is Either.Right) {
            handler?.let { h -> runOnThreadOption(h) { it.onCacheResult(null, cacheResult.value) } }
        }

        // Checks the copied chunk against a snapshot of the cache result, before any API messages
        // are merged in.
        val chEvent = checkCacheHit(chunk = chunk, cacheList = cachedMessages.copyToList())
        appendLocalCacheEventStat(
            measuredOn = LocalCacheEventMeasuredOn.INITIAL_LOAD,
            event = if (chEvent is CacheHitResult.CacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
        )
        // Sets the lifecycle to INITIALIZED whether the load works or not.
        val apiResult = initializeApi(
            initPolicy = initPolicy,
            chunk = chunk,
            cacheHitResult = chEvent,
            cacheHasNext = cacheHasNext
        )
        if (apiResult is Either.Left) {
            notifyDataSetChanged()
            val loadResult = apiResult.value
            runOnThreadOption(handler) { it.onApiResult(loadResult.messages, null) }
            val upsertToSentMessages = loadResult.upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                notifyMessagesUpdated(
                    collectionEventSource = CollectionEventSource.EVENT_MESSAGE_SENT,
                    messages = upsertToSentMessages
                )
            }
        } else if (apiResult is Either.Right) {
            handler?.let { h -> runOnThreadOption(h) { it.onApiResult(null, apiResult.value) } }
        }
        // Changelogs and the channel refresh come after the API phase, so they work on the merged
        // window and see the INITIALIZED lifecycle.
        requestChangeLogs()
        processChannelRefresh(chEvent)
    }

    /**
     * A cache hit skips the network: the result is the whole cached window, with hasNext taken
     * from the cache result. A miss loads from the API, merges by policy and settles flags from
     * the server's hasNext. An API failure adjusts the synced span via processApiException.
     */
    private fun initializeApi(
        initPolicy: MessageCollectionInitPolicy,
        chunk: MessageChunk?,
        cacheHitResult: CacheHitResult,
        cacheHasNext: Boolean?
    ): Either<LoadResult, SendbirdException> {
        Logger.d("initPolicy=$initPolicy, cacheHitResult=$cacheHitResult, cacheHasNext=$cacheHasNext")
        val result: Either<LoadResult, SendbirdException> = when (cacheHitResult) {
            is CacheHitResult.CacheHit -> {
                val loadResult = LoadResult(cachedMessages.copyToList(), emptyList())
                processInitializeResult(
                    exactHasNext = cacheHasNext,
                    loadResult = loadResult
                )
                Either.Left(loadResult)
            }

            is CacheHitResult.CacheMiss -> when (val mergedResult = loadMessagesFromApi()) {
                is Either.Left -> {
                    val merged = processApiResult(initPolicy, mergedResult.value)
                    processInitializeResult(
                        exactHasNext = mergedResult.value.messagesResult.hasNext,
                        loadResult = merged
                    )
                    Either.Left(merged)
                }

                is Either.Right -> {
                    processApiException(chunk, mergedResult.value)
                    Either.Right(mergedResult.value)
                }
            }
        }
        // Set on both branches, so a failed API load still leaves a collection that can page and
        // receive events.
        internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZED
        return result
    }

    /**
     * Loads around startingPoint from the cache, including messages exactly at it. Any exception,
     * including the disposed check, becomes a Right.
     */
    private fun initializeCache(): Either<GetMessagesResult, SendbirdException> =
        try {
            if (isDisposed) throw SendbirdException("Collection has been disposed.", 800600)
            Either.Left(repository.loadPreviousAndNextFromCache(startingPoint, include = true))
        } catch (e: Exception) {
            Logger.w(e)
            Either.Right(SendbirdException(e))
        } finally {
            // In finally so the lifecycle moves on even when the cache read fails; getHasNext and
            // getSucceededMessages start answering from here.
            internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZED_CACHE
        }

    /**
     * Runs on hugeGapDetectWorker after reconnect or a change check. It compares the synced span
     * with the shown window and asks the repository whether the gap is huge. A huge gap is
     * reported; otherwise the returned edge messages are merged and filling continues on each side
     * that has more. On an API error it falls back to plain fills.
     */
    private fun internalCheckHugeGapAndFillGapBody() {
        try {
            throwIfNotLive()
        } catch (e: SendbirdException) {
            return
        }

        // An empty window has no edges to compare, so it reloads around startingPoint instead.
        if (cachedMessages.size <= 0) {
            fillPreviousAndNextBlocking(startingPoint)
            return
        }

        // "device" values are the synced span; "api" values are the edges of what is shown.
        val deviceOldestTs = oldestSyncedTs.get()
        val deviceLatestTs = latestSyncedTs.get()

        val apiOldestTs = cachedMessages.oldestMessage!!.createdAt
        // When _hasNext is false the window reaches the newest message, so its upper edge is
        // treated as Long.MAX_VALUE and anything newer on the server counts as missing.
        val apiLatestTs = if (_hasNext) cachedMessages.latestMessage!!.createdAt else Long.MAX_VALUE

        // Requires _hasNext, because with _hasNext false apiLatestTs is Long.MAX_VALUE and the
        // upper test cannot pass. With a window of 1000..5000 and a synced span of 800..5200,
        // nothing is missing and only the optional prefetch runs.
        if (_hasNext && deviceOldestTs <= apiOldestTs && deviceLatestTs >= apiLatestTs) {
            Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
            if (prefetchMessagesOnReconnect) {
                fillNextGap(true, deviceLatestTs, apiLatestTs)
            }
            return
        }

        try {
            // The sizes count shown messages at or beyond each synced edge, so the repository can
            // tell how much is already present on each side.
            val params = GapCheckParams(
                channelUrl = _channel.url,
                channelType = _channel.channelType,
                apiOldestTs = apiOldestTs,
                deviceOldestTs = deviceOldestTs,
                deviceOldestMessagesSize = cachedMessages.getCountBefore(deviceOldestTs, true),
                deviceLatestTs = deviceLatestTs,
                apiLatestTs = apiLatestTs,
                deviceLatestMessagesSize = cachedMessages.getCountAfter(deviceLatestTs, true)
            )

            val hugeGapResult = repository.checkHugeGap(params)
            val (hugeGap, gapCheckResult) = hugeGapResult
            Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: ${hugeGap}, hasMore: [${gapCheckResult?.prevHasMore}, ${gapCheckResult?.nextHasMore}]")
            Logger.dev("size: [${gapCheckResult?.prevMessages?.size}, ${gapCheckResult?.nextMessages?.size}]")
            appendLocalCacheEventStat(
                measuredOn = LocalCacheEventMeasuredOn.GAP_CHECK,
                event = LocalCacheEvent.CACHE_FETCH
            )

            // A huge gap is left to the handler; nothing is merged or filled.
            if (hugeGap) {
                runOnThreadOption(this@BaseMessageCollection) { it.notifyHugeGapDetected() }
                return
            }

            // A null gap result with no huge gap means there is nothing to merge.
            if (gapCheckResult == null) return

            if (gapCheckResult.prevMessages.isNotEmpty()) {
                gapCheckResult.prevMessages.let { prevMessages ->
                    val oldest = getOldestTsIfSorted(prevMessages)
                    oldestSyncedTs.setIfSmaller(oldest)
                }
            }
            if (gapCheckResult.nextMessages.isNotEmpty()) {
                val latest = getLatestTsIfSorted(gapCheckResult.nextMessages)
                latestSyncedTs.setIfBigger(latest)
            }

            // Newer and older edge messages are merged in one batch and announced together as
            // MESSAGE_FILL.
            mutableListOf<BaseMessage>().apply {
                addAll(gapCheckResult.nextMessages)
                addAll(gapCheckResult.prevMessages)
            }.takeIf { it.isNotEmpty() }?.let { messages ->
                cachedMessages.insertAllIfNotExist(messages)
                    .let { excludeLocalUpdatedMessages(it, gapCheckResult.upsertResults) }
                    .takeIf { it.isNotEmpty() }?.let { notifiableMessages ->
                        runOnThreadOption(this@BaseMessageCollection) {
                            it.notifyMessagesAdded(
                                CollectionEventSource.MESSAGE_FILL,
                                notifiableMessages
                            )
                        }
                    }

                gapCheckResult.upsertResults.filterMapToSentMessages().takeIf { it.isNotEmpty() }?.let { nonPendingUpserted ->
                    runOnThreadOption(this@BaseMessageCollection) {
                        it.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, nonPendingUpserted)
                    }
                }
            }

            // When the next side has more, a full fill runs up to apiLatestTs (isPreFetch false).
            // When only prefetch is on, one page is loaded.
            if (gapCheckResult.nextHasMore || prefetchMessagesOnReconnect) {
                fillNextGap(!gapCheckResult.nextHasMore, latestSyncedTs.get(), apiLatestTs)
            }

            if (gapCheckResult.prevHasMore) {
                fillPreviousGap(apiOldestTs, oldestSyncedTs.get())
            }
        } catch (e: SendbirdException) {
            // The fallback uses the synced bounds as they are; the forward side is only filled
            // when prefetch is on.
            Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
            Logger.dev("Manually filling gap.")
            if (prefetchMessagesOnReconnect) fillNextGap(true, latestSyncedTs.get(), apiLatestTs)
            fillPreviousGap(apiOldestTs, oldestSyncedTs.get())
        }
    }

    /**
     * Events from these sources still reach the handler while initialization is running, and they
     * never trigger notifyDataSetChanged.
     */
    private fun isLocalSource(source: CollectionEventSource): Boolean =
        source in setOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
        )

    /**
     * Loads both sides of startingPoint from the API without the cache; a disposed collection or
     * any exception becomes a Right.
     */
    private fun loadMessagesFromApi(): Either<RepositoryMessageLoadResult, SendbirdException> =
        try {
            if (isDisposed) throw SendbirdException("Collection has been disposed.", 800600)
            repository.loadPreviousAndNextWithoutCache(startingPoint, _hasNext).let(Either<RepositoryMessageLoadResult, SendbirdException>::Left)
        } catch (e: Exception) {
            Logger.w(e)
            Either.Right(SendbirdException(e))
        }

    /**
     * Runs on the worker. Whatever happens, the finally block delivers exactly one result to
     * handler on the collection's thread option: an error, the new messages, or an empty result
     * when there is nothing more. Sent upserts are then reported as updates.
     */
    private fun loadNextBody(handler: BaseMessagesHandler?) {
        val resultException = AtomicReference<SendbirdException?>()
        val resultMessages: AtomicReference<LoadResult?> = AtomicReference()
        try {
            throwIfNotLive()
            // This early return still goes through finally, which hands an argument-less
            // LoadResult to the handler.
            if (!getHasNext()) {
                resultMessages.set(LoadResult())
                return
            }
            val latestMessage = cachedMessages.latestMessage
            // True when the page starts inside the synced span. A newest shown message at 5000
            // with latestSyncedTs 5000 gives true and 4000 gives false. An empty window gives
            // true, and the page then starts from latestSyncedTs.
            val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <= latestSyncedTs.get()
            val ts = latestMessage?.createdAt ?: latestSyncedTs.get()
            Logger.d(">> ${className}::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")
            val loaded = repository.loadNext(ts, hasNext = _hasNext)
            appendLocalCacheEventStat(
                measuredOn = LocalCacheEventMeasuredOn.LOAD_NEXT,
                event = if (loaded.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
            )
            // A miss that extended the chunk means an API fetch was stored, which is recorded as
            // an extra stat.
            if (!loaded.isCacheHit && loaded.isChunkExtended) {
                appendLocalCacheEventStat(
                    measuredOn = LocalCacheEventMeasuredOn.LOAD_NEXT,
                    event = LocalCacheEvent.CACHE_FETCH
                )
            }
            val messagesResult = loaded.messagesResult
            val messages = messagesResult.messages
            val notifiableMessages = cachedMessages.insertAllIfNotExist(messages)
                .let { excludeLocalUpdatedMessages(it, loaded.upsertResults) }

            resultMessages.set(
                LoadResult(
                    notifiableMessages,
                    loaded.upsertResults.filterMapToSentMessages()
                )
            )

            val source = loaded.source
            val count = params.countExceptSameTsMessages(messages, ts)

            Logger.dev(
                ">> ${className}::loadNext() " +
                    "result: $messagesResult. params size: ${params.nextResultSize}, count : $count"
            )

            // Kept so a change from true to false can be detected below.
            val prevHasNext = _hasNext
            this@BaseMessageCollection._hasNext =
                messagesResult.hasNext ?: run {
                    Logger.d("manual hasNext")
                    count >= params.nextResultSize
                }

            Logger.d(
                ">> ${className}::loadNext(). " +
                    "source: $source, " +
                    "messages: $messagesResult, " +
                    "messageCount: $count, " +
                    "prevHasNext: $prevHasNext, " +
                    "hasNext: ${_hasNext}"
            )

            // When this page ends forward paging, every newer message left in the cache is pulled
            // in too, so the window reaches the newest stored message. Those messages are appended
            // to the result the handler receives.
            if (prevHasNext && !_hasNext) {
                cachedMessages.latestMessage?.createdAt?.let { ts2 ->
                    val cacheMessages = repository.loadNextFromCacheUntilEnd(ts2)
                    val inserted = cachedMessages.insertAllIfNotExist(cacheMessages)
                    if (inserted.isNotEmpty()) {
                        resultMessages.get()!!.messages.addAll(inserted)
                    }
                    Logger.d("-- list size = ${inserted.size}")
                }
            }

            Logger.d("source=$source, hasNoGap=$hasNoGap")
            // The synced span grows only when the page came from a continuous source and started
            // inside the span.
            if (source.isContinuous() && hasNoGap) {
                cachedMessages.latestMessage?.let {
                    latestSyncedTs.setIfBigger(it.createdAt)
                }
            }
            Logger.d("cached latest=${cachedMessages.latestMessage?.createdAt}, syncedLatest=${latestSyncedTs.get()}")
        } catch (e: Exception) {
            resultException.set(SendbirdException(e))
        } finally {
            // Posting from finally puts the handler callback after all state changes of this load.
            runOnThreadOption(this@BaseMessageCollection) { collection ->
                val exception = resultException.get()
                if (exception != null) {
                    handler?.onResult(null, exception)
                } else {
                    val loadResult = resultMessages.get()
                    handler?.onResult(loadResult?.messages, null)
                    loadResult?.upsertToSentMessages?.takeIf { it.isNotEmpty() }?.let { upserted ->
                        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upserted)
                    }
                }
            }
        }
    }

    /**
     * @return added messages
     */
    private fun loadNextFromCacheUntilEnd(): List<BaseMessage> {
        // An empty window starts from 0, so the whole cache from the beginning is read.
        val lastTs = cachedMessages.latestMessage?.createdAt ?: 0L
        return repository
            .loadNextFromCacheUntilEnd(lastTs)
            .let(cachedMessages::insertAllIfNotExist)
            .also { Logger.d("-- list size = ${it.size}") }
    }

    /**
     * Mirror of loadNextBody for older messages. The main differences are that hasPrevious comes
     * only from the message count (no server value), and that a false value from a non-continuous
     * source is marked dirty so a later call can re-check it.
     */
    private fun loadPreviousBody(handler: BaseMessagesHandler?) {
        val resultException = AtomicReference<SendbirdException?>()
        val resultMessages: AtomicReference<LoadResult?> = AtomicReference()
        try {
            throwIfNotLive()
            // A doubtful false hasPrevious gets one API re-check before the load gives up.
            if (!getHasPrevious()) {
                if (isDirtyHasPrevious) confirmHasPrevious()
                if (!getHasPrevious()) {
                    // No more message to load.
                    resultMessages.set(LoadResult())
                    return
                }
            }
            val oldestMessage = cachedMessages.oldestMessage
            // True when the page starts inside the synced span. An oldest shown message at 2000
            // with oldestSyncedTs 2000 gives true and 3000 gives false; an empty window gives
            // true.
            val hasNoGap = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >= oldestSyncedTs.get()
            val ts = oldestMessage?.createdAt ?: oldestSyncedTs.get()
            Logger.d(">> ${className}::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

            val loaded = repository.loadPrevious(ts)
            val loadedMessages = loaded.messagesResult.messages
            val source = loaded.source
            val count = params.countExceptSameTsMessages(loadedMessages, ts)

            Logger.dev(">> ${className}::loadPrevious(). params size: ${params.previousResultSize}, count : $count")

            val hasPrev = _hasPrevious
            // For example, previousResultSize 30 with 30 counted messages keeps paging on and 12
            // turns it off.
            this@BaseMessageCollection._hasPrevious = count >= params.previousResultSize
            Logger.d(">> ${className}::loadPrevious(). source: $source, messages: ${loadedMessages.size}, messageCount: $count, hasPrevious: $_hasPrevious")

            val notifiableMessages = cachedMessages.insertAllIfNotExist(loadedMessages)
                .let { excludeLocalUpdatedMessages(it, loaded.upsertResults) }

            resultMessages.set(
                LoadResult(
                    notifiableMessages,
                    loaded.upsertResults.filterMapToSentMessages()
                )
            )
            appendLocalCacheEventStat(
                measuredOn = LocalCacheEventMeasuredOn.LOAD_PREV,
                event = if (loaded.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
            )
            if (!loaded.isCacheHit && loaded.isChunkExtended) {
                appendLocalCacheEventStat(
                    measuredOn = LocalCacheEventMeasuredOn.LOAD_PREV,
                    event = LocalCacheEvent.CACHE_FETCH
                )
            }

            // Only a change from true to false on a non-continuous page is doubtful; a continuous
            // source's short page is trusted.
            if (hasPrev && !_hasPrevious && !source.isContinuous()) {
                isDirtyHasPrevious = true
            }

            Logger.d("source=$source, hasNoGap=$hasNoGap")
            // The synced lower bound moves only for continuous pages that started inside the span.
            if (source.isContinuous() && hasNoGap) {
                cachedMessages.oldestMessage?.let {
                    oldestSyncedTs.setIfSmaller(it.createdAt)
                }
            }
        } catch (e: Exception) {
            resultException.set(SendbirdException(e))
        } finally {
            runOnThreadOption(this@BaseMessageCollection) { collection ->
                val exception = resultException.get()
                if (exception != null) {
                    handler?.onResult(null, exception)
                } else {
                    val loadResult = resultMessages.get()
                    handler?.onResult(loadResult?.messages, null)
                    loadResult?.upsertToSentMessages?.takeIf { it.isNotEmpty() }?.let { upserted ->
                        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upserted)
                    }
                }
            }
        }
    }

    /**
     * Sends one batch of add, update and delete results to the handler, each without its own
     * data-set refresh, then refreshes once when anything changed. It does nothing when no handler
     * is set, or when the collection is not live unless initialization has started and the source
     * is local.
     */
    private fun notifyCacheUpsertResults(cacheApplyResults: MessageCacheUpsertResults) {
        Logger.i(">> $className::notifyCacheUpsertResults(). live: ${isLive()}")
        if (_baseChannelMessageCollectionHandler == null) return

        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted()) return
            if (!isLocalSource(cacheApplyResults.collectionEventSource)) return
            Logger.dev("init started. local source: ${cacheApplyResults.collectionEventSource}")
        }

        Logger.dev(
            ">> ${className}::notifyCacheUpsertResults(). " +
                "context: ${cacheApplyResults.collectionEventSource}, " +
                "added: ${cacheApplyResults.addedMessages.size}, " +
                "updated: ${cacheApplyResults.updatedMessages.size}, " +
                "deleted: ${cacheApplyResults.deletedMessages.size}"
        )

        // Each list is skipped when empty, so the handler never gets an empty call.
        cacheApplyResults.addedMessages.takeIf { it.isNotEmpty() }?.let {
            notifyMessagesAdded(
                collectionEventSource = cacheApplyResults.collectionEventSource,
                messages = it,
                notifyDataSetChanged = false
            )
        }

        cacheApplyResults.updatedMessages.takeIf { it.isNotEmpty() }?.let {
            notifyMessagesUpdated(
                collectionEventSource = cacheApplyResults.collectionEventSource,
                messages = it,
                notifyDataSetChanged = false
            )
        }

        cacheApplyResults.deletedMessages.takeIf { it.isNotEmpty() }?.let {
            notifyMessagesDeleted(
                collectionEventSource = cacheApplyResults.collectionEventSource,
                messages = it,
                notifyDataSetChanged = false
            )
        }

        // A single refresh for the whole batch; local sources are left out inside
        // notifyDataSetChangedExceptLocalSource.
        if (cacheApplyResults.hasChanges()) {
            runOnThreadOption(this@BaseMessageCollection) {
                it.notifyDataSetChangedExceptLocalSource(cacheApplyResults.collectionEventSource)
            }
        }
    }

    /**
     * Any error reports the channel as deleted. Without an error, a group or feed channel whose
     * member state is NONE is also reported as deleted; otherwise it is reported as updated. A
     * MUTED state then schedules the unmute check.
     */
    private fun notifyChannelRefreshEvent(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelDeletedError: SendbirdException?
    ) {
        if (channelDeletedError != null) {
            notifyChannelDeleted(collectionEventSource, eventDetail, _channel.url)
        } else {
            eitherGroupOrFeed(_channel) { groupChannel ->
                if (groupChannel.myMemberState == MemberState.NONE) {
                    notifyChannelDeleted(collectionEventSource, eventDetail, groupChannel.url)
                } else {
                    notifyChannelUpdated(collectionEventSource, eventDetail)
                    // checkMutedInfo with MUTED only schedules a timer when the fetched mute still
                    // has time left.
                    if (groupChannel.myMutedState == MutedState.MUTED) checkMutedInfo(MutedState.MUTED)
                }
            }
        }
    }

    private fun notifyDataSetChanged(forced: Boolean) {}

    private fun notifyDataSetChanged() {
        notifyDataSetChanged(false)
    }

    /**
     * Local pending, failed, canceled and resend events never cause a data-set refresh.
     */
    private fun notifyDataSetChangedExceptLocalSource(collectionEventSource: CollectionEventSource) {
        if (!isLocalSource(collectionEventSource)) {
            notifyDataSetChanged()
        }
    }

    /**
     * Dropped when not live; the handler receives it on its thread option.
     */
    private fun notifyHugeGapDetected() {
        if (!isLive()) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) { it.notifyHugeGapDetectedHandler() }
    }

    /**
     * Hands new messages to the handler after applying the payload filter to them. Callers that
     * send several kinds of change in one batch pass notifyDataSetChanged = false and refresh once
     * themselves.
     */
    private fun notifyMessagesAdded(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        // Empty lists are dropped here, so the handler never sees an empty add.
        if (messages.isEmpty()) return
        // Before the collection is live, only local events after initialize() started get through,
        // which lets a message sent during loading appear right away.
        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted()) return
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }

        // Applied in place, so the same message objects held in cachedMessages are filtered too.
        filterMessagePayload(messages)

        // Read once so the posted lambda uses the channel as it was at call time, even if a
        // refresh replaces _channel before it runs.
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.notifyMessagesAddedHandler(channel, collectionEventSource, messages)
        }

        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Same gating as notifyMessagesAdded, but without the payload filter, since deleted messages
     * need no payload changes.
     */
    private fun notifyMessagesDeleted(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted()) return
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }

        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.notifyMessagesDeletedHandler(channel, collectionEventSource, messages)
        }

        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Public so other parts of the SDK can report updates. It uses the same empty check, pre-live
     * gating and payload filter as notifyMessagesAdded.
     */
    fun notifyMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted()) return
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }

        filterMessagePayload(messages)

        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.notifyMessagesUpdatedHandler(channel, collectionEventSource, messages)
        }

        if (notifyDataSetChanged) {
            notifyDataSetChangedExceptLocalSource(collectionEventSource)
        }
    }

    /**
     * Adjusts the synced span after an API failure at init when the cache already showed messages.
     * An empty window returns right away.
     */
    private fun processApiException(chunk: MessageChunk?, e: SendbirdException) {
        Logger.d("Failed from api: ${e.code}, empty: ${cachedMessages.isEmpty()}")
        if (cachedMessages.isEmpty()) return
        val cacheList = cachedMessages.copyToList()
        // A chunk that does not cover the window means the shown messages may contain gaps, so the
        // span shrinks to one trusted point.
        if ((chunk == null || !chunk.contains(cacheList))) {
            when (startingPoint) {
                // Opening at the newest message: the span becomes the newest shown timestamp
                // alone, so a later gap check fills backward from there.
                Long.MAX_VALUE -> {
                    Logger.dev("setting syncedTs to latest message[${cachedMessages.latestMessage?.createdAt}]. (sp=Long.MAX_VALUE)")
                    cachedMessages.latestMessage?.let { latestTs ->
                        latestSyncedTs.set(latestTs.createdAt)
                        oldestSyncedTs.set(latestTs.createdAt)
                    }
                }

                // Opening at the oldest message: the span becomes the oldest shown timestamp
                // alone.
                0L -> {
                    Logger.dev("setting syncedTs to oldest message[${cachedMessages.oldestMessage?.createdAt}]. (sp=0)")
                    cachedMessages.oldestMessage?.let { oldestTs ->
                        latestSyncedTs.set(oldestTs.createdAt)
                        oldestSyncedTs.set(oldestTs.createdAt)
                    }
                }
                else -> Unit
            }
            // A false hasPrevious from cache-only data is not trusted; loadPrevious will confirm
            // it with the API.
            if (!_hasPrevious) {
                isDirtyHasPrevious = true
            }
        } else {
            // A chunk that covers the window is continuous, so the whole shown range counts as
            // synced.
            Logger.dev("expanding syncedTs")
            updateSyncedTs()
        }
    }

    /**
     * Merges the API result into the window according to the init policy. Only
     * CACHE_AND_REPLACE_BY_API drops the cache messages first; any other policy adds to them.
     */
    private fun processApiResult(
        initPolicy: MessageCollectionInitPolicy,
        repositoryMessagesResult: RepositoryMessageLoadResult
    ): LoadResult {
        when (initPolicy) {
            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API -> {
                cachedMessages.clear()
            }

            else -> Unit
        }

        val messages = repositoryMessagesResult.messagesResult.messages
        Logger.d("initialize::api result: $messages, policy: $initPolicy")
        val notifiableMessages = cachedMessages.insertAllIfNotExist(messages)
            .let { excludeLocalUpdatedMessages(it, repositoryMessagesResult.upsertResults) }

        return LoadResult(
            notifiableMessages,
            repositoryMessagesResult.upsertResults.filterMapToSentMessages()
        )
    }

    /**
     * Finishes the channel part of init. When checkCacheHit already refreshed the channel, only
     * the result is reported, and on a miss with an error only channel-deleted codes are reported.
     * Otherwise the channel is refreshed now with a blocking API call.
     */
    private fun processChannelRefresh(cacheHitResult: CacheHitResult) {
        if (cacheHitResult.channelRefreshed) {
            // already refreshed in checkCacheHit
            when (cacheHitResult) {
                is CacheHitResult.CacheHit -> {
                    notifyChannelRefreshEvent(
                        collectionEventSource = CollectionEventSource.CHANNEL_REFRESH,
                        eventDetail = EventDetail.ChannelRefresh,
                        channelDeletedError = null
                    )
                }

                is CacheHitResult.CacheMiss -> {
                    // Errors other than channel-deleted codes are dropped with no handler call.
                    val error = cacheHitResult.channelException
                    if (error == null) {
                        notifyChannelRefreshEvent(
                            collectionEventSource = CollectionEventSource.CHANNEL_REFRESH,
                            eventDetail = EventDetail.ChannelRefresh,
                            channelDeletedError = null
                        )
                    } else if (error.code in SendbirdError.channelDeletedErrorCodes) {
                        notifyChannelRefreshEvent(
                            collectionEventSource = CollectionEventSource.CHANNEL_REFRESH,
                            eventDetail = EventDetail.ChannelRefresh,
                            channelDeletedError = error
                        )
                    }
                }
            }
        } else {
            // Not refreshed yet, which covers every case where the cache check stopped before the
            // next-side test.
            refreshChannelBlocking(
                CollectionEventSource.CHANNEL_REFRESH,
                EventDetail.ChannelRefresh
            )
        }
    }

    /**
     * Sets the flags after the first load. With no newer messages the whole rest of the cache is
     * appended to loadResult, so the first API callback already lists it. The synced span then
     * becomes the shown range.
     */
    private fun processInitializeResult(exactHasNext: Boolean?, loadResult: LoadResult) {
        Logger.d("hasNext?: $exactHasNext")
        this@BaseMessageCollection.updateHasPreviousAndNext(exactHasNext)
        if (!_hasNext) {
            val cacheCollection = loadNextFromCacheUntilEnd()
            if (cacheCollection.isNotEmpty()) loadResult.messages.addAll(cacheCollection)
        }
        // Runs after the cache append so the span includes those appended messages.
        updateSyncedTs()
    }

    /**
     * Refreshes the channel by API and reports it. On failure only channel-deleted error codes are
     * reported and _channel stays as it was.
     */
    private fun refreshChannelBlocking(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail
    ) {
        Logger.d("refreshChannel. $collectionEventSource")
        val newChannel = try {
            refreshChannelByApiBlocking()
        } catch (e: SendbirdException) {
            Logger.dev(">> ${className}::refreshChannel(). e: ${e.code}")
            if (e.code in SendbirdError.channelDeletedErrorCodes) {
                notifyChannelRefreshEvent(collectionEventSource, eventDetail, e)
            }
            return
        }
        // Replaced before notifying so the handler receives the new channel object.
        _channel = newChannel

        notifyChannelRefreshEvent(
            collectionEventSource = collectionEventSource,
            eventDetail = eventDetail,
            channelDeletedError = null
        )
    }

    /**
     * Runs on the worker. The lifecycle is checked again because dispose may have happened since
     * the caller's check. The handler gets either the deleted messages or the error.
     */
    private fun removeFailedMessagesBody(
        failedMessages: List<BaseMessage>,
        handler: RemoveFailedMessagesHandler?
    ) {
        try {
            throwIfNotInitializeStarted()
            val deleted = channelManager.channelCacheManager
                .deleteFailedMessages(_channel, failedMessages)
            Logger.dev(">> $className::removeFailedMessages(). deleted: ${deleted.size}")
            runOnThreadOption(handler) { it.handleFailedMessagesRemoved(deleted, null) }
        } catch (e: Exception) {
            runOnThreadOption(handler) { it.handleFailedMessagesRemoved(null, SendbirdException(e)) }
        }
    }

    /**
     * Applies one changelog result. A failed request changes nothing. Updated messages go through
     * the same add, update or delete rules as live events, and deleted ids are removed from the
     * window and added to that result, so one batch reaches the handler.
     */
    private fun requestChangeLogsBody(result: Either<MessageChangeLogsResult, SendbirdException>) {
        if (result is Either.Left) {
            val changeLogsResult = result.value
            // The token is saved first, so the next request continues from this result.
            lastSyncedToken = changeLogsResult.token
            val upsertedResult = upsertMessagesToCache(
                source = CollectionEventSource.MESSAGE_CHANGELOG,
                messages = changeLogsResult.updatedMessages
            )
            val deletedMessages = cachedMessages.removeAllByMessageId(changeLogsResult.deletedMessageIds)
            upsertedResult.addDeletedMessages(deletedMessages)
            notifyCacheUpsertResults(upsertedResult)
        }
    }

    /**
     * Hands the sync to the cache manager's sync manager; the callback passed to run records a
     * BACK_SYNC cache stat.
     */
    private fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager
            .messageSyncManager.run(params) {
                appendLocalCacheEventStat(
                    measuredOn = LocalCacheEventMeasuredOn.BACK_SYNC,
                    event = LocalCacheEvent.CACHE_FETCH
                )
            }
    }

    /**
     * True when a message's timestamp falls inside the shown range, or beyond an edge that has no
     * more messages. With a window of 1000..5000, hasPrevious true and hasNext false: 3000 gives
     * true, 500 gives false and 9000 gives true.
     */
    private fun shouldAddMessageToView(message: BaseMessage): Boolean {
        val ts = message.createdAt
        // An empty window falls back to the synced span, which starts as MAX_VALUE..0 and so only
        // admits a message through the hasPrevious or hasNext tests.
        val oldestTs = cachedMessages.oldestMessage?.createdAt ?: oldestSyncedTs.get()
        val latestTs = cachedMessages.latestMessage?.createdAt ?: latestSyncedTs.get()

        // The ends are inclusive, so a message with the same timestamp as an edge counts as
        // inside.
        @Suppress("CascadeIf")
        return (oldestTs <= ts && ts <= latestTs ||
            ts <= oldestTs && !_hasPrevious ||
            ts >= latestTs && !_hasNext).also {
            Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.oldestMessage?.summarizedToString()}, oldest/latestTs: [$oldestTs/$latestTs], shouldAdd: $it")
        }
    }

    /**
     * Throws for DISPOSED and CREATED; every later state, including INITIALIZE_STARTED, passes.
     */
    private fun throwIfNotInitializeStarted() {
        val lifecycle = internalCollectionLifecycle
        when (lifecycle) {
            InternalCollectionLifecycle.DISPOSED ->
                throw SendbirdException("Collection has been disposed.", 800600)

            InternalCollectionLifecycle.CREATED ->
                throw SendbirdException("Collection has not been initialized.", 800100)

            else -> Unit
        }
    }

    /**
     * Counts shown messages strictly before and strictly after startingPoint. hasPrevious is set
     * when the older count reaches previousResultSize (20 with a size of 20 gives true, 19 gives
     * false). hasNext uses the server value when given and the newer count otherwise.
     */
    private fun updateHasPreviousAndNext(
        exactHasNext: Boolean?
    ) {
        val prevCount = cachedMessages.getCountBefore(startingPoint, false)
        val nextCount = cachedMessages.getCountAfter(startingPoint, false)
        Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}], exactHasNext: $exactHasNext")
        Logger.d("count before/after: [${prevCount} / ${nextCount}]")

        _hasPrevious = prevCount >= params.previousResultSize
        _hasNext = exactHasNext ?: run {
            Logger.d("manual hasNext")
            nextCount >= params.nextResultSize
        }
        Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")
    }

    /**
     * Uses set rather than setIfSmaller or setIfBigger, so the span can shrink as well as grow to
     * match the window. An empty window leaves both bounds unchanged.
     */
    private fun updateSyncedTs() {
        Logger.d("cachedMessages empty: ${cachedMessages.isEmpty()}")
        cachedMessages.oldestMessage?.let {
            oldestSyncedTs.set(it.createdAt)
        }
        cachedMessages.latestMessage?.let {
            latestSyncedTs.set(it.createdAt)
        }
    }

    /**
     * Classifies each incoming message with calculateUpdateAction and applies the groups to
     * cachedMessages in the order insert, update, remove; NONE messages are ignored. The result
     * reports the grouped input lists, not the return values of the list operations.
     */
    private fun upsertMessagesToCache(
        source: CollectionEventSource,
        messages: List<BaseMessage>
    ): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")
        // calculateUpdateAction reads the current window, so every message is judged against the
        // window as it was before this batch.
        return messages.groupBy { calculateUpdateAction(it) }.run {
            val addMessages = get(UpdateAction.ADD) ?: emptyList()
            val updateMessages = get(UpdateAction.UPDATE)?.toMutableList() ?: mutableListOf()
            val deleteMessages = get(UpdateAction.DELETE) ?: emptyList()

            if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            }

            cachedMessages.insertAllIfNotExist(addMessages)
            cachedMessages.updateAllIfExist(updateMessages)
            cachedMessages.removeAllIfExist(deleteMessages)

            MessageCacheUpsertResults(
                collectionEventSource = source,
                addedMessages = addMessages,
                updatedMessages = updateMessages,
                deletedMessages = deleteMessages
            )
        }
    }

    /**
     * Returns right away when not live; the body runs on the worker.
     */
    fun checkChanges() {
        if (!isLive()) return
        worker.submitIfEnabled { checkChangesBody() }
    }

    /**
     * Runs changelogs and then the gap check, only when the channel can be fetched and is a group
     * or feed channel.
     */
    private fun checkChangesBody() {
        val channel = try {
            channelManager.getChannelBlocking(
                channelType = _channel.channelType,
                fetchIfNeeded = true,
                channelUrl = _channel.url,
                isCurrentUserInvited = true
            )
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        }
        if (channel != null) {
            eitherGroupOrFeed(channel) { _ ->
                requestChangeLogs()
                internalCheckHugeGapAndFillGap()
            }
        }
    }

    /**
     * Holds lifecycleLock for the whole teardown. It stops the mute timer, drops the handler,
     * shuts down all four workers and the repository, and turns off both paging flags. Unless
     * killed, it also queues the post-dispose back-sync.
     */
    override fun cleanUp(kill: Boolean) {
        synchronized(lifecycleLock) {
            // Read before super.cleanUp runs, so runPostDisposeJobs sees whether loading had
            // finished.
            val hasBeenInitialized = internalCollectionLifecycle.initializeDone()
            Logger.dev(">> $className::cleanUp($kill). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(kill)

            stopTimeoutScheduler()
            _baseChannelMessageCollectionHandler = null
            // shutdownNow interrupts the running job and drops queued ones, so a load in progress
            // may end without calling its handler.
            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()
            repository.dispose()
            // getHasNext and getHasPrevious then report false, and loadNext and loadPrevious take
            // their fast path.
            _hasNext = false
            _hasPrevious = false

            // The worker has just been shut down, so the post-dispose work needs its own executor.
            // shutdown() lets that one job finish and then ends the thread.
            if (!kill) {
                Executors.newSingleThreadExecutor().apply {
                    submitIfEnabled {
                        runPostDisposeJobs(hasBeenInitialized)
                        channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
                    }
                    shutdown()
                }
            }
        }
    }

    /**
     * Replaces any running timer with a one-shot one that calls handler once after timeoutMs plus
     * one second. A 30000 ms mute re-checks after about 31000 ms.
     */
    internal fun createTimeoutScheduler(timeoutMs: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeoutMs, previous: $timeoutScheduler")
        timeoutScheduler?.stop(true)
        timeoutScheduler = TimeoutScheduler(
            inquirer = "bmc-auh",
            period = timeoutMs + 1000 // 1s extra
        ) {
            Logger.dev("timeout handler timed out")
            // Cleared before the handler runs, so a handler that schedules a new timer is not
            // cancelled afterwards.
            timeoutScheduler = null
            handler.onTimeout(null)
        }.also {
            it.once()
        }
    }

    open fun dispose() {
        Logger.i(">> $className::dispose()")
        cleanUp(false)
    }

    /**
     * Does nothing once the gap worker is shut down. Callers pass the start timestamp as oldestTs
     * and the end of the fill as targetTs.
     */
    internal fun fillNextGap(isPreFetch: Boolean, oldestTs: Long, targetTs: Long) {
        Logger.d(">> ${className}::fillNextGap(). isPrefetch: $isPreFetch, oldestTs=$oldestTs, targetTs=$targetTs, hasNext: ${_hasNext}")
        if (!fillNextGapWorker.isEnabled) return
        // In the case of prefetch, fillNextGap should behave like loadNext.
        val prefetchOnce = isPreFetch && _hasNext
        fillNextGapWorker.submitIfEnabled { fillNextGapBody(oldestTs, prefetchOnce, targetTs) }
    }

    abstract fun refreshChannelByApiBlocking(showLatestMessage: Boolean = false): T

    /**
     * Read fresh from the cache manager on each call, filtered by params and sorted in window
     * order. Before initialize() it returns an empty list.
     */
    fun getFailedMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return listOf()
        }
        return channelManager
            .channelCacheManager
            .loadFailedMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }

    /**
     * False until the cache phase of init has finished, so callers cannot page during CREATED or
     * INITIALIZE_STARTED.
     */
    fun getHasNext(): Boolean {
        return if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            false
        } else _hasNext
    }

    fun getHasPrevious(): Boolean {
        return if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            false
        } else _hasPrevious
    }

    fun getPendingMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return listOf()
        }
        return channelManager
            .channelCacheManager
            .loadPendingMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }

    /**
     * Returns a copy, so later changes to the window do not show in a list the caller already
     * holds.
     */
    fun getSucceededMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        return cachedMessages.copyToList()
    }

    internal fun set_baseChannelMessageCollectionHandler(handler: BaseMessageCollectionHandler<T, *, *>?) {
        _baseChannelMessageCollectionHandler = handler
    }

    /**
     * Messages from other channels are ignored; a cancel is sent as an update with a local source,
     * so it is delivered even during init.
     */
    fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) return

        notifyMessagesUpdated(
            collectionEventSource = CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            messages = listOf(canceledMessage)
        )
        refreshPendingLiveData()
    }

    /**
     * Maps a local send-state change to handler events. Each state change becomes one add, update
     * or delete notice, and then the pending and failed data hooks are refreshed. It works on a
     * BaseMessage.clone of the upserted message; a null clone ends processing.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val upserted = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val deleted = upsertResult.deletedMessage
        if (!isCurrentChannel(upserted.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${upserted.channelUrl}")
            return
        }

        // NOTHING means the cache did not change, so there is nothing to report.
        if (upsertResult.type === MessageUpsertResult.UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }

        // A message outside the params filter stays out of this collection in every state.
        if (!params.belongsTo(upserted)) {
            Logger.d("message(${upserted.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            // Replies wait for their parent lookup on the worker before being announced.
            MessageUpsertResult.UpsertType.PENDING_CREATED -> {
                if (upserted.parentMessageId > 0) {
                    applyParentMessageAndNotify(upserted)
                } else {
                    notifyMessagesAdded(
                        collectionEventSource = CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                        messages = listOf(upserted)
                    )
                }
            }

            // Only reported when the cache also returned the previous pending copy.
            MessageUpsertResult.UpsertType.PENDING_TO_FAILED -> {
                if (deleted != null) {
                    notifyMessagesUpdated(
                        collectionEventSource = CollectionEventSource.LOCAL_MESSAGE_FAILED,
                        messages = listOf(upserted)
                    )
                }
            }

            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(
                    collectionEventSource = CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED,
                    messages = listOf(upserted)
                )
            }

            // A message that became sent is inserted into the window only when the window reaches
            // the newest message. Otherwise its old pending or failed copy is removed from view,
            // and loadNext brings it back later.
            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                if (!_hasNext) {
                    cachedMessages.insertAllIfNotExist(listOf(upserted)).takeIf { it.isNotEmpty() }
                        ?.let {
                            notifyMessagesUpdated(
                                collectionEventSource = CollectionEventSource.EVENT_MESSAGE_SENT,
                                messages = it
                            )
                        }
                } else {
                    if (deleted != null) {
                        notifyMessagesDeleted(
                            collectionEventSource = CollectionEventSource.EVENT_MESSAGE_SENT,
                            messages = listOf(deleted)
                        )
                    }
                }
            }

            // A translation only updates a message already in the window.
            MessageUpsertResult.UpsertType.TRANSLATED -> {
                if (cachedMessages.updateIfExist(upserted)) {
                    notifyMessagesUpdated(
                        collectionEventSource = CollectionEventSource.EVENT_MESSAGE_UPDATED,
                        messages = listOf(upserted)
                    )
                }
            }

            else -> {}
        }
        // The LiveData refresh hooks run after the handler notice, for each state change that
        // touched the pending or failed lists.
        when (upsertResult.type) {
            MessageUpsertResult.UpsertType.PENDING_CREATED,
            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED -> refreshPendingLiveData()

            MessageUpsertResult.UpsertType.PENDING_TO_FAILED,
            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                refreshPendingLiveData()
                refreshFailedLiveData()
            }

            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                refreshFailedLiveData()
            }

            else -> {}
        }
    }

    /**
     * Drops shown messages older than the channel's message offset timestamp and reports them as
     * deleted. An empty removal sends nothing, because notifyMessagesDeleted returns early.
     */
    fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) return
        eitherGroupOrFeed(channel) { groupChannel ->
            Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
            cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp).let { deletedMessages ->
                notifyMessagesDeleted(
                    collectionEventSource = CollectionEventSource.EVENT_CHANNEL_CHANGED,
                    messages = deletedMessages
                )
            }
        }
    }

    /**
     * Messages go through the same add, update or delete rules as live updates, so an edit that no
     * longer matches params removes the message.
     */
    fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) return
        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
    }

    @Synchronized
    fun initialize(
        initPolicy: MessageCollectionInitPolicy,
        handler: MessageCollectionInitHandler?
    ) {
        Logger.d(">> $className::init(), startingPoint=$startingPoint")
        if (isDisposed) {
            handler?.onInitializeException(InitializeError.COLLECTION_DISPOSED)
            return
        }

        if (internalCollectionLifecycle.initializeStarted()) {
            handler?.onInitializeException(InitializeError.INVALID_INITIALIZATION)
            return
        }

        messageCollectionInitPolicy = initPolicy
        internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZE_STARTED

        statCollectorManager.append(
            LocalCacheStat(
                isCacheEnabled = context.useLocalCache,
                collectionInterfaceStat = LocalCacheStat.CollectionInterfaceStat(
                    useMessageCollection = true,
                    initPolicy = initPolicy
                )
            )
        )
        // The real loading happens in initializeWithPolicy on the worker, after the constructor's
        // back-sync job.
        worker.submitIfEnabled {
            initializeWithPolicy(handler, initPolicy)
        }
    }

    /**
     * Skipped once the gap worker is shut down or when not live.
     */
    internal fun internalCheckHugeGapAndFillGap() {
        Logger.d("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size}, hasNext: ${_hasNext}, prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect")
        if (!hugeGapDetectWorker.isEnabled || !isLive()) return
        hugeGapDetectWorker.submitIfEnabled { internalCheckHugeGapAndFillGapBody() }
    }

    /**
     * a MessageCollection has 1 channel per instance.
     */
    fun isCurrentChannel(channelUrl: String): Boolean {
        return channelUrl == _channel.url
    }

    /**
     * When there is nothing to load or the collection is not live, the handler gets an answer
     * right away. Before init finishes this is the "not initialized" error, after dispose the
     * "disposed" error, and otherwise an empty list.
     */
    fun loadNext(handler: BaseMessagesHandler?) {
        Logger.d(">> ${className}::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        // getHasNext is false in CREATED, INITIALIZE_STARTED and after cleanUp, which is how those
        // states reach the error branch.
        if (!getHasNext() || !isLive()) {
            runOnThreadOption(handler) {
                when (internalCollectionLifecycle) {
                    InternalCollectionLifecycle.CREATED,
                    InternalCollectionLifecycle.INITIALIZE_STARTED,
                    InternalCollectionLifecycle.INITIALIZED_CACHE -> it.onResult(
                        null,
                        SendbirdException("Collection has not been initialized.", 800100)
                    )

                    InternalCollectionLifecycle.DISPOSED -> it.onResult(
                        null,
                        SendbirdException("Collection has been disposed.", 800600)
                    )

                    else -> it.onResult(emptyList(), null)
                }
            }
            return
        }
        worker.submitIfEnabled { loadNextBody(handler) }
    }

    /**
     * Same fast path as loadNext, except that a dirty false hasPrevious still goes to the worker
     * so it can be confirmed.
     */
    fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.d(">> ${className}::loadPrevious(). hasPrevious: $_hasPrevious, unsafe: $isDirtyHasPrevious, isLive: ${isLive()}")
        if ((!getHasPrevious() && !isDirtyHasPrevious) || !isLive()) {
            runOnThreadOption(handler) {
                when (internalCollectionLifecycle) {
                    InternalCollectionLifecycle.CREATED,
                    InternalCollectionLifecycle.INITIALIZE_STARTED,
                    InternalCollectionLifecycle.INITIALIZED_CACHE -> it.onResult(
                        null,
                        SendbirdException("Collection has not been initialized.", 800100)
                    )

                    InternalCollectionLifecycle.DISPOSED -> it.onResult(
                        null,
                        SendbirdException("Collection has been disposed.", 800600)
                    )

                    else -> it.onResult(emptyList(), null)
                }
            }
            return
        }
        worker.submitIfEnabled { loadPreviousBody(handler) }
    }

    /**
     * Stops the mute timer, since a deleted channel has no mute to end.
     */
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType
    ) {
        Logger.d(">> $className::onChannelDeleted() source=$collectionEventSource, detail=$eventDetail")
        if (isCurrentChannel(channelUrl)) {
            stopTimeoutScheduler()
            notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    /**
     * Deletes the channel from the local cache even when not live; only the handler notice needs a
     * live collection.
     */
    fun notifyChannelDeleted(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channelUrl: String) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        val isPublic = eitherGroupOrFeed(_channel) { it.isPublic } ?: false
        channelManager.channelCacheManager.deleteChannel(_channel.url, isPublic)
        if (!isLive()) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.notifyChannelDeletedHandler(collectionEventSource, eventDetail, channelUrl)
        }
    }

    fun notifyChannelUpdated(collectionEventSource: CollectionEventSource, eventDetail: EventDetail) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        if (!isLive()) return
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.notifyChannelUpdatedHandler(channel, collectionEventSource, eventDetail)
        }
    }

    /**
     * Without prefetch, _hasNext becomes true because messages may have arrived while offline.
     * onMessageAdded then ignores live messages until loadNext reaches the end. With prefetch the
     * flag is kept, and the gap check fills forward itself.
     */
    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")
        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $_hasNext")
        if (!prefetchMessagesOnReconnect) {
            _hasNext = true
        }
        checkChanges()
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }

    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        onChannelDeleted(collectionEventSource, eventDetail, channel.url, channel.channelType)
    }

    override fun onChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        Logger.d(">> $className::onChannelUpdated() source=$collectionEventSource, detail: $eventDetail")
        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }

    override fun onChannelsUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channels: List<BaseChannel>
    ) {
        Logger.d(">> $className::onChannelsUpdated() source=$collectionEventSource, detail: $eventDetail")
        if (channels.any { isCurrentChannel(it.url) }) {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }

    /**
     * A mute with time left schedules an UNMUTED re-check; a missing mute, or one with no time
     * left, cancels any pending check.
     */
    override fun onCurrentUserMuteChanged(restrictionInfo: RestrictionInfo?) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $restrictionInfo")
        if (restrictionInfo != null && restrictionInfo.remainingDuration > 0L) {
            createTimeoutScheduler(restrictionInfo.remainingDuration) {
                checkMutedInfo(MutedState.UNMUTED)
            }
        } else {
            stopTimeoutScheduler()
        }
    }

    /**
     * The mute timer is stopped on every disconnect and not restarted here.
     */
    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        stopTimeoutScheduler()
    }

    /**
     * Live messages are added only when the window reaches the newest message; otherwise they
     * would sit past a gap, and loadNext picks them up later.
     */
    override fun onMessageAdded(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        message: BaseMessage
    ) {
        Logger.i(">> $className::onMessageAdded($collectionEventSource, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext")
        if (isCurrentChannel(channel.url) && !_hasNext) {
            notifyCacheUpsertResults(upsertMessagesToCache(collectionEventSource, listOf(message)))
        }
    }

    /**
     * Only a message that is in the window produces a delete notice.
     */
    override fun onMessageDeleted(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        msgId: Long
    ) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $msgId). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            cachedMessages.removeByMessageId(msgId)?.let { message ->
                notifyMessagesDeleted(collectionEventSource, listOf(message))
            }
        }
    }

    /**
     * Each message is re-classified, so an update can also add a message to the window or remove
     * it.
     */
    override fun onMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        Logger.d(">> ${className}::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            notifyCacheUpsertResults(upsertMessagesToCache(collectionEventSource, messages))
        }
    }

    /**
     * The lifecycle is checked on the caller's thread so an error reaches the handler without
     * queueing; the body checks again on the worker.
     */
    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: ${internalCollectionLifecycle}")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            runOnThreadOption(handler) {
                it.handleFailedMessagesRemoved(null, e)
            }
            return
        }

        worker.submitIfEnabled { removeFailedMessagesBody(failedMessages, handler) }
    }

    /**
     * Asks the repository for message changelogs and feeds the result to requestChangeLogsBody;
     * not live means no request. The token source gives the saved token first.
     */
    open fun requestChangeLogs() {
        Logger.d(">> $className::requestChangeLogs()")
        if (!isLive()) return
        val tokenDataSource = object : TokenDataSource {
            override fun getToken(): String? = lastSyncedToken

            // Without a token, the changelog starts at the oldest shown message, or at
            // context.changelogBaseTs when the window is empty.
            override fun getDefaultTimestamp(): Long? =
                cachedMessages.oldestMessage?.let { oldestMessage ->
                    Logger.dev("oldestMessage=${oldestMessage.messageId}, ts=${oldestMessage.createdAt}")
                    oldestMessage.createdAt
                } ?: run {
                    Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                    context.changelogBaseTs
                }

            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }
        repository.requestMessageChangeLogs(tokenDataSource) { changelogResult ->
            requestChangeLogsBody(changelogResult)
        }
    }

    private fun refreshFailedLiveData() {}

    private fun refreshPendingLiveData() {}

    /**
     * Safe to call with no timer running; it stops the timer and clears the reference.
     */
    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }
}
