/*
 * Gathers the file-upload and OSS data sources behind one injectable class for the upload flow.
 * Most methods forward straight to the file-upload source, turning null parent ids, file names and
 * paths into empty strings before the existence checks. buildAddFileParams instead builds a
 * mutable parameter map from the registration fields and tags it with the file_add module. The
 * response parser, legacy endpoints and multipart helper are public properties for callers to use
 * directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.model.FreeSpace
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser
import com.soltetec.diskpanda.core.network.file.datasource.FileUploadNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileExistsCheckResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileUploadRegistrationRequest
import com.soltetec.diskpanda.core.network.file.model.FileUploadThumbPart
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.core.network.upload.datasource.OssUploadNetworkDataSource
import javax.inject.Inject

class UploadNetworkSupport @Inject constructor(
    private val fileUploadNetworkDataSource: FileUploadNetworkDataSource,
    private val ossUploadNetworkDataSource: OssUploadNetworkDataSource,
    val responseParser: FebBoxResponseParser,
    val legacyEndpoints: FebBoxLegacyEndpoints,
    val multipartUpload: LegacyMultipartUploadSupport,
) {
    /**
     * Hands out the OSS source without making it a public property, and every call returns the
     * same injected instance.
     */
    fun ossUpload(): OssUploadNetworkDataSource = ossUploadNetworkDataSource

    fun buildAddFileParams(
        fileName: String?,
        size: Long,
        hash: String?,
        hashType: String?,
        ossFid: String,
        parentId: String?,
        fid: String?,
        fromUid: String?,
        parentPath: String?,
        createTime: Long,
        modifiedTime: Long,
    ): HashMap<String, Any?> {
        // Copies the data source's map into a fresh HashMap, so adding "module" leaves the source
        // map unchanged; any "module" key already present is overwritten with "file_add".
        return HashMap(
            fileUploadNetworkDataSource.buildAddFileParams(
                FileUploadRegistrationRequest(
                    fileName = fileName,
                    size = size,
                    hash = hash,
                    hashType = hashType,
                    ossFid = ossFid,
                    parentId = parentId,
                    fid = fid,
                    fromUid = fromUid,
                    parentPath = parentPath,
                    createTime = createTime,
                    modifiedTime = modifiedTime,
                ),
            ),
        ).apply { this["module"] = "file_add" }
    }

    /**
     * ownerUid is passed through as given, possibly null, while a null parent id or file name
     * becomes "".
     */
    suspend fun checkFileExists(parentId: String?, ownerUid: String?, fileName: String?): FileExistsCheckResponseDto =
        fileUploadNetworkDataSource.checkFileExists(parentId.orEmpty(), ownerUid, fileName.orEmpty())

    suspend fun checkFileExistsByPath(
        parentId: String?,
        ownerUid: String?,
        fileName: String?,
        path: String?,
    ): FileExistsCheckResponseDto =
        fileUploadNetworkDataSource.checkFileExistsByPath(parentId.orEmpty(), ownerUid, fileName.orEmpty(), path.orEmpty())

    suspend fun queryUserFreeSpace(ownerUid: String?): FreeSpace =
        fileUploadNetworkDataSource.queryUserFreeSpace(ownerUid)

    suspend fun registerUploadedFile(request: FileUploadRegistrationRequest) {
        fileUploadNetworkDataSource.registerUploadedFile(request)
    }

    /**
     * Sends the thumbnail parts together with the registration in a single call, unlike
     * registerUploadedFile.
     */
    suspend fun registerUploadedFileWithThumbs(
        request: FileUploadRegistrationRequest,
        thumbs: List<FileUploadThumbPart>,
    ) {
        fileUploadNetworkDataSource.registerUploadedFileWithThumbs(request, thumbs)
    }
}
