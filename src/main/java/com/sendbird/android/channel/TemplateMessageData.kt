package com.sendbird.android.channel

/**
 * TemplateMessageData is a class that represents the template data of a template message.
 * @property type The type of the template.
 * @property key The key of the message template.
 * @property variables The variables of the other message templates.
 * @property viewVariables The variables specific to the current template used to render the template.
 * @property containerOptions The options for container views to be displayed in the UI.
 */
internal class TemplateMessageData(
    val type: String,
    val key: String,
    val variables: Map<String, String>,
    val viewVariables: Map<String, List<SimpleTemplateData>>,
    val containerOptions: TemplateContainerOptions
) {
    /**
     * Mixes the same five fields that equals compares, in the same order, so equal instances get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + variables.hashCode()
        result = 31 * result + viewVariables.hashCode()
        result = 31 * result + containerOptions.hashCode()
        return result
    }

    /**
     * viewVariables compares as a map of lists, so the order of SimpleTemplateData in each list
     * matters and each element uses its value equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TemplateMessageData) return false

        return if (type != other.type) false
        else if (key != other.key) false
        else if (variables != other.variables) false
        else if (viewVariables != other.viewVariables) false
        else containerOptions == other.containerOptions
    }

    override fun toString(): String {
        return "TemplateMessageData(" +
                "type=$type, " +
                "key=$key, " +
                "variables=$variables, " +
                "viewVariables=$viewVariables, " +
                "containerOptions=$containerOptions)"
    }


}
