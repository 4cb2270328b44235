// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly.data;

import com.appsamurai.storyly.config.styling.TextStyle;

/** Styling data of a text in a story layer: its underline / strike-through style. */
public final class TextData {
    public final TextStyle textStyle;

    public TextData(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
