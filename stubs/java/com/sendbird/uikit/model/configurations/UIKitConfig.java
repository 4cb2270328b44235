// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.model.configurations;

public class UIKitConfig {
    private static final ChannelConfig GROUP_CHANNEL_CONFIG = new ChannelConfig();
    private static final ChannelConfig OPEN_CHANNEL_CONFIG = new ChannelConfig();

    public static ChannelConfig getGroupChannelConfig() {
        return GROUP_CHANNEL_CONFIG;
    }

    public static ChannelConfig getOpenChannelConfig() {
        return OPEN_CHANNEL_CONFIG;
    }

    public static class ChannelConfig {
        private final Input input = new Input();

        public Input getInput() {
            return input;
        }
    }

    public static class Input {
        /**
         * Only stored here, and no stub screen reads it; UIKit uses it to offer document
         * attachments.
         */
        private boolean enableDocument = true;

        public boolean getEnableDocument() {
            return enableDocument;
        }

        public void setEnableDocument(boolean enableDocument) {
            this.enableDocument = enableDocument;
        }
    }
}
