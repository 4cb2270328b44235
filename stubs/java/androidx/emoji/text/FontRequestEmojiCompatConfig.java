// Stand-in for androidx.emoji:emoji's FontRequestEmojiCompatConfig (not on Maven Central; only emoji2 is): only the members this project calls.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

/** A configuration naming the downloadable emoji font to use. */
public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final Context context;
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public FontRequest getFontRequest() {
        return request;
    }
}
