/*
 * Interface adding no members of its own to SdkContractBase.
 */
package app.sendbird.contracts;

public interface SdkContract extends SdkContractBase {}
