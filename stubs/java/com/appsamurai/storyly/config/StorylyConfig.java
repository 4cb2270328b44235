// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly.config;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Load configuration of a {@link com.appsamurai.storyly.StorylyView}: the labels to load stories for, and test mode. */
public class StorylyConfig {
    private final Set<String> labels;
    private final boolean testMode;

    private StorylyConfig(Set<String> labels, boolean testMode) {
        this.labels = labels;
        this.testMode = testMode;
    }

    public Set<String> getLabels() {
        return labels;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public static class Builder {
        private Set<String> labels = Collections.emptySet();
        private boolean testMode;

        public Builder setLabels(Set<String> labels) {
            this.labels = labels == null ? Collections.<String>emptySet() : new LinkedHashSet<>(labels);
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public StorylyConfig build() {
            return new StorylyConfig(Collections.unmodifiableSet(labels), testMode);
        }
    }
}
