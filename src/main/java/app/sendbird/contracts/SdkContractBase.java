package app.sendbird.contracts;

/**
 * Marker type that {@link SdkContract} groups; it declares no members.
 */
public interface SdkContractBase {
}
