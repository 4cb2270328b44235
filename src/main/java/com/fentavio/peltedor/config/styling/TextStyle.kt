package com.fentavio.peltedor.config.styling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.config.styling.PeltedorTextStyle")
internal enum class TextStyle {
    /**
     * Short wire names; the combined style is a separate value, not two flags.
     */
    @SerialName("u")
    UNDERLINE,

    @SerialName("s")
    STRIKE_THROUGH,

    @SerialName("u+s")
    UNDERLINE_AND_STRIKE_THROUGH
}
