/*
 * Holds the reaction recorded for one condition and the set of stories it affects. copy builds a
 * new set of copied indexes, so changing the copy leaves the original set alone. Equality and hash
 * compare the reaction and the set contents.
 */
package com.appsamurai.storyly.data.managers.conditional

class ConditionalInteractive(
    var reaction: Int? = null,
    val affectedStories: MutableSet<StoryIndex> = mutableSetOf()
) {
    fun copy(): ConditionalInteractive {
        return ConditionalInteractive(
            reaction = reaction,
            affectedStories = affectedStories.map { it.copy() }.toMutableSet()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionalInteractive) return false
        return reaction == other.reaction && affectedStories == other.affectedStories
    }

    override fun hashCode(): Int {
        return (reaction?.hashCode() ?: 0) * 31 + affectedStories.hashCode()
    }

    override fun toString(): String {
        return "ConditionalInteractive(reaction=$reaction, affectedStories=$affectedStories)"
    }
}
