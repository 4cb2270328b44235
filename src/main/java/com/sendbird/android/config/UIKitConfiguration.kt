package com.sendbird.android.config

import com.google.gson.JsonObject

/**
 * The class that contains the UIKit Configuration.
 */
public class UIKitConfiguration(obj: JsonObject) {

    /** The json representation string of the UIKit Configuration. */
    public val jsonPayload: String = obj.toString()

    /**
     * Returns the string representation of the object. This method is intended to be used only for debugging purposes.
     *
     * @return The string representation of the object.
     */
    override fun toString(): String {
        // Includes the entire payload, so the output length grows with the size of the
        // configuration.
        return "UIKitConfiguration(jsonPayload='$jsonPayload')"
    }
}
