/*
 * Routes SDK stat records into three collectors (default, daily, realtime), controls their upload
 * through a shared state, and uploads the batches they flush. Authentication events arrive through
 * onEvent. It resets the state to PENDING, then applies login info to pick ENABLED, COLLECT_ONLY
 * or DISABLED, merges the server stat configs and triggers sends. append queues each stat on a
 * single worker thread, where it is filtered by the allowed type set, stored by the matching
 * collector and possibly sent at once. Collectors call back into onStatFlushed, which builds the
 * upload request, counts consecutive failures and moves to COLLECT_ONLY after too many.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import com.sendbird.android.AppInfo
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.stats.collector.DailyStatRepository
import com.sendbird.android.internal.stats.collector.DefaultStatRepository
import com.sendbird.android.internal.stats.collector.RealtimeStatRepository
import com.sendbird.android.internal.stats.collector.StatCollectorContract
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.submitIfEnabled
import com.google.gson.JsonObject
import command.Command
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Manager that collects stats.
 */
internal class StatCollectorManager(
    private val context: SendbirdContext,
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet(),
) : EventListener {
    private val applicationContext: Context get() = context.applicationContext
    /**
     * Single-thread executor for repository init, state notifications, app-info application,
     * post-auth sends and appends. They run in submission order, so the allowed-type set is
     * rewritten and read on this one thread.
     */
    private val worker: ExecutorService = NamedExecutors.newSingleThreadExecutor("st-bw")
    /**
     * Lazy, so the preferences are created on the first upload attempt, which is where the device
     * id is read.
     */
    private val statPrefs: StatPrefs by lazy { StatPrefs(applicationContext) }

    /**
     * Counts consecutive failed uploads; it is reset to 0 on a successful upload and whenever
     * login info is applied.
     */
    private var retryCount = AtomicInteger(0)
    /**
     * One collector per config type, each calling onStatFlushed with the batch to upload; only the
     * daily collector passes persistCollectedStats = true.
     */
    private val collectors: Map<StatConfigType, StatCollectorContract> = mapOf(
        StatConfigType.DAILY to StatCollectorContractImpl(
            statConfigType = StatConfigType.DAILY,
            repository = DailyStatRepository(applicationContext),
            callback = ::onStatFlushed,
            persistCollectedStats = true,
        ),
        StatConfigType.DEFAULT to StatCollectorContractImpl(
            statConfigType = StatConfigType.DEFAULT,
            repository = DefaultStatRepository(applicationContext),
            callback = ::onStatFlushed,
        ),
        StatConfigType.REALTIME to StatCollectorContractImpl(
            statConfigType = StatConfigType.REALTIME,
            repository = RealtimeStatRepository(applicationContext),
            callback = ::onStatFlushed,
        )
    )

    /**
     * The daily config starts with a one-day minimum interval (86400 s), and the others use the
     * StatConfig defaults. mergeFromApi mutates these instances in place.
     */
    private val statConfigs: Map<StatConfigType, StatConfig> = mapOf(
        StatConfigType.DEFAULT to StatConfig(),
        StatConfigType.DAILY to StatConfig(
            _minIntervalSec = TimeUnit.DAYS.toSeconds(1)
        ),
        StatConfigType.REALTIME to StatConfig(),
    )

    // to provide default value if not exist
    private fun getStatConfigOrDefault(type: StatConfigType) = statConfigs[type] ?: StatConfig()

    /**
     * Starts PENDING and is assigned only in setState, so every transition goes through the change
     * notification.
     */
    private var state: State = State.PENDING
    /**
     * Invoked for every stat passed to append before any filtering, including stats that are later
     * dropped.
     */
    var onStatAppended: ((BaseStat) -> Unit)? = null
    /**
     * When set, replaces the network upload in onStatFlushed; its response still drives the retry
     * counter and the state.
     */
    var flushInterceptor: ((stats: List<BaseStat>) -> Response<JsonObject>)? = null

    /**
     * Queued first, so repository initialization runs on the worker before any append submitted
     * later.
     */
    init {
        worker.submitIfEnabled { initBackgroundRepositories() }
    }

    private fun notifyStateChanged(state: State) {
        // Each collector receives the new state together with its own config, looked up when the
        // task runs.
        worker.submitIfEnabled {
            collectors.forEach { (statConfigType, collector) ->
                collector.onStatStatusChanged(state, getStatConfigOrDefault(statConfigType))
            }
        }
    }

    private fun initBackgroundRepositories() {
        collectors.values.forEach { collector ->
            collector.repository.initInBackground()
        }
    }

    // apply appInfo to collectors
    private fun applyAppInfoToCollectors(appInfo: AppInfo) {
        // clear and set new allowed stat types
        allowedStatTypes.clear()
        // Example: if attributesInUse holds two table keys plus one unknown attribute, only the
        // two keys survive the intersect, and their stat-type lists are flattened into the new
        // set. With no matching keys the set ends up empty and append rejects every stat.
        allowedStatTypes.addAll(
            appInfo.attributesInUse
                .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                .flatten()
        )
        // remove not allowed stats from collectors
        collectors.forEach { (_, collector) -> collector.clearDisallowedStats(allowedStatTypes) }
    }

    /**
     * Synchronized, so flushes are handled one at a time and the retry check, blocking upload and
     * state change form one step.
     */
    @Synchronized
    fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")

        // Fails without sending unless the state is ENABLED, so PENDING, DISABLED and COLLECT_ONLY
        // all return this failure.
        if (state != State.ENABLED) {
            return Response.Failure(
                SendbirdException(
                    "The upload request failed due to the state is not enabled",
                    800220,
                )
            )
        }

        // Trace: flushes 1 to 21 fail and leave the count at 21, so flush 22 trips this check,
        // switches to COLLECT_ONLY and fails without sending.
        if (retryCount.get() > 20) {
            setState(State.COLLECT_ONLY)
            return Response.Failure(
                SendbirdException(
                    "The upload request failed due to the retry count being exceeded.",
                    800270
                )
            )
        }

        val request = UploadStatsRequest(
            deviceId = statPrefs.deviceId,
            stats = stats.map { it.toJson() }
        )

        // Uses the interceptor's response if set; otherwise it sends through the request queue and
        // waits synchronously for the result.
        val resp = flushInterceptor?.invoke(stats) ?: SendbirdChat.sendbirdChatMain.requestQueue
            .send(request)
            .get()

        if (resp is Response.Failure) {
            // Any other failure code leaves the state ENABLED and only raises the retry count.
            if (resp.e.code == 403200) {
                // change state to limited only if the request is forbidden
                setState(State.COLLECT_ONLY)
            }
            // increment retry count if the request failed
            retryCount.incrementAndGet()
        } else {
            // reset retry count if the request is success
            retryCount.set(0)
        }

        return resp
    }

    /**
     * Forwards to the collector only while ENABLED, passing a snapshot copy of the allowed types
     * rather than the live set.
     */
    private fun sendStatsIfPossible(
        statConfig: StatConfig,
        statCollector: StatCollectorContract,
        fromAuth: Boolean = true,
        delayMs: Long? = null
    ) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $statConfig, delayMs: $delayMs")
        if (state != State.ENABLED) return
        statCollector.tryToSendStats(
            statConfig = statConfig,
            allowedStatTypes = allowedStatTypes.toSet(),
            fromAuth = fromAuth,
            delayMs = delayMs
        )
    }

    /**
     * Collectors are notified only on a real transition; setting the current state again changes
     * nothing observable.
     */
    @Synchronized
    internal fun setState(state: State) {
        val hasChanged = this.state != state
        this.state = state

        if (hasChanged) notifyStateChanged(state)
    }

    // apply api response to state
    internal fun initializeCollectorState(loginInfo: LoginInfo) {
        val appInfo = loginInfo.appInfo
        // Example: attributes that allow SDK stats but have allowSdkStatsUpload false give
        // COLLECT_ONLY, while disallowed attributes give DISABLED whatever the upload flag says.
        val state = when {
            !appInfo.attributesInUse.isSDKStatsAllowed -> State.DISABLED
            !appInfo.allowSdkStatsUpload -> State.COLLECT_ONLY // collect only mode
            else -> State.ENABLED
        }
        setState(state)
        retryCount.set(0)
        // Queued on the worker so the allowed-type set is replaced on the same thread that reads
        // it in append.
        worker.submitIfEnabled { applyAppInfoToCollectors(appInfo) }

        // apply stat config
        statConfigs.keys.forEach { statConfigType ->
            loginInfo.statConfigs[statConfigType.value]?.let { statConfigs[statConfigType]?.mergeFromApi(it) }
        }
    }

    internal fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")
        worker.submitIfEnabled { sendStatsAfterAuth() }
    }

    /**
     * Runs on the worker and checks the state again, because it may have changed between
     * onAuthenticated and execution.
     */
    private fun sendStatsAfterAuth() {
        // the state is 'COLLECT_ONLY' when stat requests are forbidden
        if (state != State.ENABLED) return
        collectors.keys.forEach { statConfigType ->
            sendStatsIfPossible(
                statConfig = getStatConfigOrDefault(statConfigType),
                statCollector = collectors[statConfigType] ?: return@forEach,
            )
        }
    }

    // region EventListener
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        // Authentication start resets to PENDING, so nothing uploads mid-login. An API-based
        // authentication applies its login info before sends are triggered, while other
        // authenticated commands rely on state applied earlier.
        if (command is AuthenticatingCommand) {
            setState(State.PENDING)
        } else if (command is AuthenticatedCommand) {
            if (command is AuthenticatedByApiCommand) {
                // apply login info from the api response
                initializeCollectorState(command.loginInfo)
            }
            onAuthenticated()
        } else if (command is LogiEventCommand.Succeeded) {
            initializeCollectorState(command.loginInfo)
        } else if (command is LogoutCommand) { // reset when logout
            setState(State.DISABLED)
        }
        // Called on every path, including commands this listener ignores.
        completionHandler()
    }
    // endregion

    internal fun append(stat: BaseStat): Future<Boolean> {
        Logger.dev("append(stat: $stat) state: $state")
        onStatAppended?.invoke(stat)

        // Local cache stats are dropped before reaching the worker when the context does not use a
        // local cache.
        if (stat is LocalCacheEventStat && !context.useLocalCache) {
            Logger.dev("ignoring local cache event stat because useLocalCache is false.")
            return TaskQueue.dummyFuture(false)
        }

        // If submitIfEnabled yields null, a dummy future holding false is returned instead.
        return worker.submitIfEnabled {
            Logger.dev("append(stat: $stat) in worker. state: $state, allowedStatTypes: $allowedStatTypes")
            if (!allowedStatTypes.contains(stat.type)) return@submitIfEnabled false
            // The stat type's config type selects which collector stores the stat.
            val collector = collectors[stat.type.statConfigType] ?: return@submitIfEnabled false
            val appended = collector.appendStats(state, stat)
            Logger.dev("append to repo: ${collector.repository.javaClass.simpleName}, appended: $appended")
            if (appended) {
                // A successful append triggers an immediate send attempt, with delay 0 and
                // fromAuth false.
                sendStatsIfPossible(
                    statConfig = getStatConfigOrDefault(stat.type.statConfigType),
                    statCollector = collector,
                    fromAuth = false,
                    delayMs = 0L
                )
            }
            appended
        } ?: TaskQueue.dummyFuture(false)
    }

    /**
     * Stops the worker before destroying the collectors; shutdownNow discards queued tasks, so
     * pending appends and sends do not run afterwards.
     */
    internal fun destroy() {
        Logger.dev("destroy")
        worker.shutdownNow()
        collectors.values.forEach { it.destroy() }
    }

    /**
     * Only ENABLED lets onStatFlushed and sendStatsIfPossible upload; DISABLED follows logout or
     * disallowed attributes.
     */
    enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY, // When uploading is forbidden or the retry count is exceeded
    }
}
