package app.audio;

import android.media.AudioAttributes;

/**
 * Helper for AudioAttributes spatialization settings.
 */
public abstract class AudioAttributesHelper {

    /**
     * Sets the spatialization behaviour on the builder.
     *
     * @param builder           AudioAttributes Builder
     * @param behaviour         behaviour
     */
    public static void applySpatialization(AudioAttributes.Builder builder, int behaviour) {
        // This builder method exists only from API level 32; the builder is changed in place.
        builder.setSpatializationBehavior(behaviour);
    }
}
