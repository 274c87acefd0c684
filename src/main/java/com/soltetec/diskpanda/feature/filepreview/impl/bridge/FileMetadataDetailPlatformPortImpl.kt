/*
 * Builds the bootstrap for the metadata detail screen from an optional serialized file model. It
 * parses or creates the model, makes sure it carries a fid, and lets the resolver port pick the
 * preview type. It then returns the title, the type and the re-serialized model.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

internal class FileMetadataDetailPlatformPortImpl @Inject constructor(
    private val resolverPort: FilePreviewResolverHostPort,
) : FileMetadataDetailPlatformPort {
    override suspend fun loadBootstrap(
        fid: String,
        shareFid: String,
        fromUid: String,
        previewType: Int,
        localPath: String?,
        isLocal: Boolean,
        fileModelJson: String?,
    ): FileMetadataDetailBootstrap {
        // A null or blank JSON string skips parsing and yields a new model holding only the given
        // fid.
        val model = fileModelJson
            ?.takeIf { it.isNotBlank() }
            ?.let(resolverPort::parseModel)
            ?: FilePreviewModel().apply { this.fid = fid }
        // A parsed model whose fid is null or blank gets the navigation fid, so the serialized
        // model below always carries one.
        if (model.fid.isNullOrBlank()) {
            model.fid = fid
        }
        // The explicit type is only an input to the resolver; the returned value shadows the
        // parameter and is what the bootstrap reports.
        val previewType = resolverPort.resolveType(
            filePreviewModel = model,
            localPath = localPath,
            isLocal = isLocal,
            explicitType = previewType,
        )
        // A model without file_name gives an empty title.
        return FileMetadataDetailBootstrap(
            title = model.file_name.orEmpty(),
            previewType = previewType,
            fileModelJson = resolverPort.serializeModel(model),
        )
    }
}
