package com.appsamurai.storyly.data.managers.conditional

import kotlin.jvm.internal.Ref

/**
 * Replaces the referenced map with a deep copy of the given condition map.
 */
internal class ConditionCopyOnInit(private val ref: Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>) : (Map<String, ConditionalInteractive>) -> Unit {
    /**
     * Values are copied, so mutating the new map's entries leaves the source's entries unchanged.
     */
    override fun invoke(conditionMap: Map<String, ConditionalInteractive>) {
        ref.element = conditionMap.mapValues {
            it.value.copy()
        }.toMutableMap()
    }
}
