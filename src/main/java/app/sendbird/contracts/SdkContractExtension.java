/*
 * Sub-interface of SdkContract that declares no members of its own.
 */
package app.sendbird.contracts;

public interface SdkContractExtension extends SdkContract {}
