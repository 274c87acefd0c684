/*
 * Supplies Kotlin default arguments for resolveType and forwards to the host port. Bit i of mask
 * flags parameter i as omitted, counting from model. A non-null marker signals a super call and
 * throws.
 */
package app.filepreview.defaults;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;
import com.soltetec.diskpanda.model.FilePreviewModel;

/**
 * Kotlin {@code resolveType} 默认参数实现。
 */
public abstract class FilePreviewResolverDefaults {

    public static FilePreviewType resolveType(
            FilePreviewResolverHostPort $this,
            FilePreviewModel model,
            String absolutePath,
            boolean forceThumb,
            int token,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolveType");
        }
        // Example: mask 14 replaces absolutePath with an empty string, forceThumb with false and
        // token with 0. model has no default, so bit value 1 is never read.
        if ((mask & 2) != 0) {
            absolutePath = "";
        }
        if ((mask & 4) != 0) {
            forceThumb = false;
        }
        if ((mask & 8) != 0) {
            token = 0;
        }
        return $this.resolveType(model, absolutePath, forceThumb, token);
    }
}
