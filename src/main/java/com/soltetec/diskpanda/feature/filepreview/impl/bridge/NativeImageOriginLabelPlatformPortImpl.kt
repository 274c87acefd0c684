/*
 * Builds the label for the original-image option by putting the file size, formatted by
 * byte2FitMemorySize, in parentheses after a fixed prefix.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageOriginLabelPlatformPort
import javax.inject.Inject

class NativeImageOriginLabelPlatformPortImpl @Inject constructor() : NativeImageOriginLabelPlatformPort {
    override fun formatOriginLabel(fileSize: Long): String {
        return "Origin image(${byte2FitMemorySize(fileSize)})"
    }
}
