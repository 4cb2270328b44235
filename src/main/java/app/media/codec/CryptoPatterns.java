/*
 * Static helpers that build MediaCodec.CryptoInfo.Pattern objects from a pair of encrypt and skip
 * block counts, with a zero-and-zero pair as the default.
 */
package app.media.codec;

import android.media.MediaCodec;

public abstract class CryptoPatterns {
    // Intentionally empty.
    public static void noOp() {
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
      return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
      return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
