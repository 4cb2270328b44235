/*
 * Adapts a two-argument BiConsumer callback into a Personalization.logArmActive call by casting
 * the first argument to a String key and the second to a ConfigContainer.
 */
package app.config.remote;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.Personalization;

public final class PersonalizationConsumer implements BiConsumer {

    public final Personalization personalization;

    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }

    /**
     * The casts throw ClassCastException when other types arrive, and nothing is checked for null
     * before forwarding.
     */
    public final void accept(Object first, Object second) {
        String key = (String) first;
        ConfigContainer container = (ConfigContainer) second;
        this.personalization.logArmActive(key, container);
    }
}
