/*
 * Handles the FebBox upload endpoints: checking whether a name already exists in a folder, reading
 * free quota, and registering an uploaded file with or without thumbnail parts. Both registration
 * calls send the same field map built by buildAddFileParams, so a change there affects both. When
 * the caller's owner uid is empty by idEmpty(), the legacy owner uid derived from the injected
 * environment is used instead. The from uid for registration falls back that way only when a file
 * id is present.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FreeSpace
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxMultipartFilePart
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.file.datasource.FileUploadNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileExistsCheckResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileUploadRegistrationRequest
import com.soltetec.diskpanda.core.network.file.model.FileUploadThumbPart
import javax.inject.Inject

class FebBoxClientFileUploadNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val environment: FebBoxNetworkEnvironment,
) : FileUploadNetworkDataSource {
    /**
     * Fields without a guard are always put, even when null; fid and from_uid are put only when
     * they resolve to a value, so the map can lack those keys entirely.
     */
    override fun buildAddFileParams(request: FileUploadRegistrationRequest): Map<String, Any?> {
        return buildMap {
            put("file_name", request.fileName)
            put("size", request.size)
            put("hash", request.hash)
            put("hash_type", request.hashType)
            put("oss_fid", request.ossFid)
            put("parent_id", request.parentId)
            request.fid.normalizeLegacyId()?.let { put("fid", it) }
            // Receives the raw request.fid, not the normalized one, so its own empty checks decide
            // whether the legacy fallback applies.
            resolveAddFileFromUid(
                fromUid = request.fromUid,
                fid = request.fid,
            )?.let { put("from_uid", it) }
            put("path", request.parentPath)
            put("file_update_time", request.modifiedTime)
            put("file_create_time", request.createTime)
        }
    }

    override suspend fun checkFileExists(
        parentId: String,
        ownerUid: String?,
        fileName: String,
    ): FileExistsCheckResponseDto {
        return networkClient.request(
            module = "file_exists_check",
            responseType = FileExistsCheckResponseDto::class.java,
            params =
                mapOf(
                    "parent_id" to parentId,
                    "file_name" to fileName,
                    "owner_uid" to resolveOwnerUid(ownerUid),
                ),
        )
    }

    override suspend fun checkFileExistsByPath(
        parentId: String,
        ownerUid: String?,
        fileName: String,
        path: String,
    ): FileExistsCheckResponseDto {
        return networkClient.request(
            module = "file_exists_check_by_path",
            responseType = FileExistsCheckResponseDto::class.java,
            params =
                mapOf(
                    "parent_id" to parentId,
                    "file_name" to fileName,
                    "owner_uid" to resolveOwnerUid(ownerUid),
                    "path" to path,
                ),
        )
    }

    /**
     * The quota is checked for the resolved owner, which is the legacy owner uid when ownerUid is
     * null or empty.
     */
    override suspend fun queryUserFreeSpace(ownerUid: String?): FreeSpace {
        return networkClient.request(
            module = "check_quota",
            responseType = FreeSpace::class.java,
            params = mapOf("check_uid" to resolveOwnerUid(ownerUid)),
        )
    }

    override suspend fun registerUploadedFile(request: FileUploadRegistrationRequest) {
        networkClient.requestMutation(
            module = "file_add",
            params = buildAddFileParams(request),
        )
    }

    override suspend fun registerUploadedFileWithThumbs(
        request: FileUploadRegistrationRequest,
        thumbs: List<FileUploadThumbPart>,
    ) {
        // Each thumb part is copied field by field into a multipart file part, and the module and
        // params match registerUploadedFile; an empty thumbs list still goes through the multipart
        // call.
        networkClient.requestUploadMultipleFilesMutation(
            module = "file_add",
            files =
                thumbs.map { part ->
                    FebBoxMultipartFilePart(
                        mediaType = part.mediaType,
                        file = part.file,
                        formName = part.formName,
                    )
                },
            params = buildAddFileParams(request),
        )
    }

    // Falls back to the legacy owner uid only when an existing file id is given.
    private fun resolveAddFileFromUid(fromUid: String?, fid: String?): String? {
        // For example, a fromUid that normalizes to null with a non-blank fid that idEmpty() does
        // not reject yields the legacy uid, while the same fromUid with a blank fid yields null
        // and from_uid is left out. A fromUid that survives normalization is returned unchanged.
        return fromUid.normalizeLegacyId()
            ?: when {
                fid.isNullOrBlank() || fid.idEmpty() -> null
                else -> FebBoxHttpCommonParams.legacyOwnerUid(environment)
            }
    }

    /**
     * Never returns null: an empty ownerUid is replaced by the legacy owner uid, so every exists
     * check and quota check sends an owner.
     */
    private fun resolveOwnerUid(ownerUid: String?): String {
        return ownerUid.normalizeLegacyId() ?: FebBoxHttpCommonParams.legacyOwnerUid(environment)
    }

    private fun String?.normalizeLegacyId(): String? = this.takeUnless { it.idEmpty() }
}
