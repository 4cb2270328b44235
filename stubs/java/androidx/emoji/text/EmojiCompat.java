// Stand-in for androidx.emoji:emoji's EmojiCompat (not on Maven Central; only emoji2 is): only the members this project calls.
package androidx.emoji.text;

/**
 * Keeps the configuration it was initialised with; text is shown with the platform's own emoji.
 */
public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            instance = new EmojiCompat(config);
        }
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public abstract static class Config {
        boolean replaceAll;
        boolean emojiSpanIndicatorEnabled;
        int emojiSpanIndicatorColor;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config setEmojiSpanIndicatorEnabled(boolean enabled) {
            this.emojiSpanIndicatorEnabled = enabled;
            return this;
        }

        public Config setEmojiSpanIndicatorColor(int color) {
            this.emojiSpanIndicatorColor = color;
            return this;
        }
    }
}
