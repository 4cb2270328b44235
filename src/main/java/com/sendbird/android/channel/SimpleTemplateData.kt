/*
 * Pairs a template key with its string variables and gives the pair value semantics, so two
 * instances with equal key and variables compare equal and hash alike.
 */
package com.sendbird.android.channel

internal class SimpleTemplateData(
    val key: String,
    val variables: Map<String, String>
) {
    override fun hashCode(): Int {
        var result = key.hashCode()
        // Multiplying by 31 before adding mixes both fields into the hash.
        result = 31 * result + variables.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SimpleTemplateData) return false

        if (key != other.key) return false
        if (variables != other.variables) return false

        return true
    }

    override fun toString(): String {
        return "SimpleTemplateData(key=$key, variables=$variables)"
    }


}
