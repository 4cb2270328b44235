// Stand-in for the Pushwoosh SDK's TagsBundle (the Pushwoosh version this project uses is not on Maven Central): only the members this project calls.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A set of named tag values, made with a Builder. */
public class TagsBundle {
    private final Map<String, Object> map;

    private TagsBundle(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return new HashMap<>(map);
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        private final Map<String, Object> map = new HashMap<>();

        public Builder putString(String key, String value) {
            map.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            map.put(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            map.put(key, value);
            return this;
        }

        public Builder putList(String key, List<String> value) {
            map.put(key, value == null ? null : new ArrayList<>(value));
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(new HashMap<>(map));
        }

        @Override
        public String toString() {
            return map.toString();
        }
    }
}
