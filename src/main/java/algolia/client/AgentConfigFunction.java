/*
 * Single-argument callback that passes its argument and the stored AlgoliaAgent to a static
 * target. Kind 0 uses AlgoliaAgent's a with an AgentSegment. Any other kind uses HttpClientKt's e
 * with a UserAgentConfig.
 */
package algolia.client;

import com.algolia.client.configuration.AgentSegment;
import com.algolia.client.configuration.internal.AlgoliaAgent;
import com.algolia.client.configuration.internal.HttpClientKt;

import io.ktor.client.plugins.UserAgentConfig;

import kotlin.jvm.functions.Function1;

public final class AgentConfigFunction implements Function1 {

    public final int kind;

    public final AlgoliaAgent agent;

    public AgentConfigFunction(AlgoliaAgent agent, int kind) {
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 takes the segment branch, so 1, 7 or -1 all reach default, where a
        // non-UserAgentConfig value throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AlgoliaAgent.a(this.agent, (AgentSegment) value);
            default:
                return HttpClientKt.e(this.agent, (UserAgentConfig) value);
        }
    }
}
