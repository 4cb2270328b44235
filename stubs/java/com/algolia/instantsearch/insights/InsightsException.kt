// Stand-in for Algolia InstantSearch Insights (not on Maven Central): only the members this project calls.
package com.algolia.instantsearch.insights

/** Raised when an event cannot be recorded. */
class InsightsException(message: String) : Exception(message)
