/*
 * Extends the raw injection Provider type without adding any members.
 */
package di.provider;

import javax.inject.Provider;

public interface ProviderBinding extends Provider {
}
