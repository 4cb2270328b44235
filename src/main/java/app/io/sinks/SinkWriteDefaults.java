package app.io.sinks;

import kotlinx.io.Sink;

public abstract class SinkWriteDefaults {
    // Default-argument bridge for Sink.write: bit 2 defaults the start index, bit 4 the end index.
    public static void writeWithDefaults(Sink sink, byte[] source, int startIndex, int endIndex, int defaultsMask, Object marker) {
        // A non-null marker aborts the call before anything is written.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: write");
        }
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        // With mask 6 and a 10-byte source, bytes 0 up to 10 are written.
        int end = (defaultsMask & 4) != 0 ? source.length : endIndex;
        sink.write(source, startIndex, end);
    }
}
