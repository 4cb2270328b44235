// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.sb;

public class SendbirdSdkInfo {
    private final SendbirdProduct product;
    private final SendbirdPlatform platform;
    private final String version;

    public SendbirdSdkInfo(SendbirdProduct product, SendbirdPlatform platform, String version) {
        this.product = product;
        this.platform = platform;
        this.version = version;
    }

    public SendbirdProduct getProduct() {
        return product;
    }

    @Override
    public String toString() {
        return product.name().toLowerCase() + "/" + platform.name().toLowerCase() + "/" + version;
    }
}
