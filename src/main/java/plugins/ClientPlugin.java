/*
 * Declares an HttpClientPlugin subtype with no members of its own, so implementers meet only the
 * inherited contract.
 */
package plugins;

import io.ktor.client.plugins.HttpClientPlugin;

public interface ClientPlugin extends HttpClientPlugin {
}
