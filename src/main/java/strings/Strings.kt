package strings

/** This text followed by [other]: "👋 ".joinText("Good morning") gives "👋 Good morning". */
fun String.joinText(other: String): String = this + other

/** This text put in front of [text]: " ".prefixWith("Click & Collect") gives " Click & Collect". */
fun String.prefixWith(text: String): String = this + text
