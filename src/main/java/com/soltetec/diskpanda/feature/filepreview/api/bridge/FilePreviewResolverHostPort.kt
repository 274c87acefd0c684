/*
 * Converts between JSON and FilePreviewModel, and picks a FilePreviewType for a model.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

interface FilePreviewResolverHostPort {

    /**
     * The result is nullable, so callers must handle a missing model.
     */
    fun parseModel(json: String): FilePreviewModel?

    fun serializeModel(model: FilePreviewModel?): String

    /**
     * explicitType defaults to -1 when it is not given.
     */
    fun resolveType(
        filePreviewModel: FilePreviewModel?,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int = -1,
    ): FilePreviewType

    fun resolveSwitchFragmentType(filePreviewModel: FilePreviewModel): FilePreviewType
}
