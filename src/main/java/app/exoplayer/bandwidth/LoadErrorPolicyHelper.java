/*
 * Static hook that accepts a policy and a long value and does nothing.
 */
package app.exoplayer.bandwidth;

import com.appsamurai.storyly.exoplayer2.core.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicyHelper {
    public static void ignoreLoadError(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long value) {
    }
}
