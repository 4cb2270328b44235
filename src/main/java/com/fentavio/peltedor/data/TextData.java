package com.fentavio.peltedor.data;

import com.fentavio.peltedor.config.styling.TextStyle;

/** Styling data of a text in a story layer: its underline / strike-through style. */
public final class TextData {
    public final TextStyle textStyle;

    public TextData(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
