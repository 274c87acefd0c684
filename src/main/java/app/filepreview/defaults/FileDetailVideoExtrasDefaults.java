/*
 * Supplies Kotlin default arguments for requestVideoTranscode and forwards everything to the port.
 * Bit i of mask marks parameter i as omitted, counting from fileId.
 */
package app.filepreview.defaults;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort;

import kotlin.coroutines.Continuation;

/**
 * Kotlin {@code requestVideoTranscode} 默认参数实现。
 */
public abstract class FileDetailVideoExtrasDefaults {

    public static Object requestVideoTranscode(
            FileDetailVideoExtrasPort $this,
            String fileId,
            String reason,
            int targetHeight,
            Integer bitrateKbps,
            Continuation continuation,
            int mask,
            Object marker) {
        // A non-null marker means a super call, which cannot use defaults, so it throws; ordinary
        // callers pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestVideoTranscode");
        }
        // Example: mask 12 sets both bits, so targetHeight becomes 0 and bitrateKbps becomes null
        // before the call.
        if ((mask & 4) != 0) {
            targetHeight = 0;
        }
        if ((mask & 8) != 0) {
            bitrateKbps = null;
        }
        return $this.requestVideoTranscode(fileId, reason, targetHeight, bitrateKbps, continuation);
    }
}
