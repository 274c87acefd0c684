/*
 * Declares the upload-side calls: checking whether a name or a path already exists under a parent,
 * querying free space, and registering an uploaded file with or without thumbnails.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FreeSpace
import com.soltetec.diskpanda.core.network.file.model.FileExistsCheckResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileUploadRegistrationRequest
import com.soltetec.diskpanda.core.network.file.model.FileUploadThumbPart

interface FileUploadNetworkDataSource {
    /**
     * ownerUid is nullable here and in queryUserFreeSpace, so callers may pass null instead of a
     * uid.
     */
    suspend fun checkFileExists(parentId: String, ownerUid: String?, fileName: String): FileExistsCheckResponseDto
    suspend fun checkFileExistsByPath(
        parentId: String,
        ownerUid: String?,
        fileName: String,
        path: String
    ): FileExistsCheckResponseDto
    suspend fun queryUserFreeSpace(ownerUid: String?): FreeSpace

    suspend fun registerUploadedFile(request: FileUploadRegistrationRequest)

    suspend fun registerUploadedFileWithThumbs(
        request: FileUploadRegistrationRequest,
        thumbs: List<FileUploadThumbPart>
    )

    /**
     * The only non-suspending member: it builds the parameter map from a registration request. Map
     * values may be null.
     */
    fun buildAddFileParams(request: FileUploadRegistrationRequest): Map<String, Any?>
}
