// Stand-in for Algolia InstantSearch Insights (not on Maven Central): only the members this project calls.
package com.algolia.instantsearch.insights.event

/** The objects an Insights event is about. */
sealed class EventObjects {
    class IDs(val ids: List<String>) : EventObjects() {
        constructor(vararg ids: String) : this(ids.toList())
    }
}
