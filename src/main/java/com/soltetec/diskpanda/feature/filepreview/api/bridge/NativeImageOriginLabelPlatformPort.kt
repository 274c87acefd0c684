/*
 * Declares turning a Long file size into an origin label String.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface NativeImageOriginLabelPlatformPort {
    fun formatOriginLabel(fileSize: Long): String
}
