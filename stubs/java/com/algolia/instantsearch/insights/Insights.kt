// Stand-in for Algolia InstantSearch Insights (not on Maven Central): only the members this project calls.
package com.algolia.instantsearch.insights

import android.content.Context
import android.util.Log
import com.algolia.instantsearch.insights.event.EventObjects

/**
 * Collects Insights events per index in memory (and logs them); events are kept until minBatchSize
 * of them are pending, then written to the log as one batch.
 */
class Insights private constructor(val indexName: String, val configuration: Configuration) {

    class Configuration(val connectTimeoutInMilliseconds: Int, val readTimeoutInMilliseconds: Int)

    /** One recorded event. */
    class Event(val kind: String, val eventName: String, val queryId: String?, val objects: EventObjects,
                val positions: List<Int>?, val timestamp: Long, val userToken: String?)

    var userToken: String? = null
    var minBatchSize: Int = 10
    val pending = mutableListOf<Event>()

    private fun record(event: Event) {
        if (indexName.isEmpty()) throw InsightsException("Insights has no index")
        pending.add(event)
        if (pending.size >= minBatchSize) {
            Log.d("Insights", "$indexName: sending ${pending.size} event(s): " + pending.joinToString { it.kind + "/" + it.eventName })
            pending.clear()
        }
    }

    fun viewed(eventName: String, objects: EventObjects, timestamp: Long) =
        record(Event("view", eventName, null, objects, null, timestamp, userToken))

    fun clickedAfterSearch(eventName: String, queryId: String, objects: EventObjects, positions: List<Int>, timestamp: Long) =
        record(Event("click", eventName, queryId, objects, positions, timestamp, userToken))

    fun convertedAfterSearch(eventName: String, queryId: String, objects: EventObjects, timestamp: Long) =
        record(Event("conversion", eventName, queryId, objects, null, timestamp, userToken))

    companion object {
        private val instances = LinkedHashMap<String, Insights>()
        private var default: Insights? = null

        @JvmStatic
        fun register(context: Context, appId: String?, apiKey: String?, indexName: String, configuration: Configuration): Insights {
            val insights = Insights(indexName, configuration)
            instances[indexName] = insights
            default = insights
            return insights
        }

        /** The instance registered last, or null before any register call. */
        @JvmStatic
        fun shared(): Insights? = default

        /** The instance of indexName; one is made with the default configuration if none was registered. */
        @JvmStatic
        fun shared(indexName: String): Insights =
            instances.getOrPut(indexName) { Insights(indexName, default?.configuration ?: Configuration(5000, 5000)) }
    }
}
