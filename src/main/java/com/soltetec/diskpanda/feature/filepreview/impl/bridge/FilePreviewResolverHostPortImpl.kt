/*
 * Exposes FilePreviewResolver and the JSON conversion helpers through the
 * FilePreviewResolverHostPort interface, replacing nullable inputs with the defaults the resolver
 * expects.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FilePreviewResolverHostPortImpl @Inject constructor() : FilePreviewResolverHostPort {
    override fun parseModel(json: String): FilePreviewModel = json.toFilePreviewModel()
    override fun resolveSwitchFragmentType(filePreviewModel: FilePreviewModel): FilePreviewType =
        FilePreviewResolver.resolveSwitchFragmentType(filePreviewModel)

    /**
     * A null model becomes a default FilePreviewModel, and a null path becomes an empty string,
     * which resolveType treats as having no local path, so the name then comes from the model.
     */
    override fun resolveType(
        filePreviewModel: FilePreviewModel?,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): FilePreviewType = FilePreviewResolver.resolveType(
        filePreviewModel ?: FilePreviewModel(),
        localPath.orEmpty(),
        isLocal,
        explicitType
    )

    /**
     * A null model serializes to an empty string rather than to JSON.
     */
    override fun serializeModel(model: FilePreviewModel?): String = model?.let(::filePreviewModelToJson).orEmpty()
}
