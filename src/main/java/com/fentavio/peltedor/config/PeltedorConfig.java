package com.fentavio.peltedor.config;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Load configuration of a {@link com.fentavio.peltedor.PeltedorView}: the labels to load stories for, and test mode. */
public class PeltedorConfig {
    private final Set<String> labels;
    private final boolean testMode;

    private PeltedorConfig(Set<String> labels, boolean testMode) {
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

        public PeltedorConfig build() {
            return new PeltedorConfig(Collections.unmodifiableSet(labels), testMode);
        }
    }
}
