// Stand-in for Jetpack Compose UI's InspectorInfo (compose ui 1.10+ only on Maven Central, and it drags core/lifecycle 2.8+): only the members this project calls.
package androidx.compose.ui.platform;

import java.util.LinkedHashMap;
import java.util.Map;

/** Inspector data of a modifier: its name and its named properties. */
public final class InspectorInfo {
    private String name;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
