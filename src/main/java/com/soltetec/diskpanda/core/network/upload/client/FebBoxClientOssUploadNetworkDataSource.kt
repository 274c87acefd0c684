/*
 * Implements the upload data source by forwarding each call to a legacy upload method or the
 * encrypted form post on FebBoxTransport. Methods that take a url pass it through unchanged. The
 * OnMainApi variants build the url from the environment's base url and a module name through
 * FebBoxModulePath, then call the overload that takes a url. Every method returns the transport's
 * String result without parsing it.
 */
package com.soltetec.diskpanda.core.network.upload.client

import com.soltetec.diskpanda.core.network.client.FebBoxModulePath
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxTransport
import com.soltetec.diskpanda.core.network.upload.datasource.OssUploadNetworkDataSource
import java.io.IOException

import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Being internal, this class is reached from other modules only through
 * OssUploadNetworkDataSource.
 */
internal class FebBoxClientOssUploadNetworkDataSource @Inject constructor(
    private val transport: FebBoxTransport,
    private val environment: FebBoxNetworkEnvironment,
) : OssUploadNetworkDataSource {
    override suspend fun uploadFiles(
        url: String,
        parts: List<MultipartBody.Part>,
        files: List<MultipartBody.Part>,
    ): String = transport.executeLegacyUploadFiles(
        url = url,
        parts = parts,
        files = files,
    )

    /**
     * This delegates to uploadFiles, so both use the same transport call and differ only in where
     * the url comes from.
     */
    override suspend fun uploadFilesOnMainApi(
        module: String,
        parts: List<MultipartBody.Part>,
        files: List<MultipartBody.Part>,
    ): String = uploadFiles(mainApiUrl(module), parts, files)

    /**
     * size and chunkSize go into the map as numbers, not strings, which is why the form map holds
     * values of type Any.
     */
    override suspend fun uploadFileInfo(
        url: String,
        tfid: String,
        size: Long,
        chunkSize: Int,
        hash: String,
        path: String,
        fileName: String,
        hashType: String,
        serverPath: String,
        serverId: String,
    ): String = transport.executeLegacyEncryptedFormPost(
        url,
        mapOf(
            "tfid" to tfid,
            "size" to size,
            "chunk_size" to chunkSize,
            "hash" to hash,
            "path" to path,
            "file_name" to fileName,
            "hash_type" to hashType,
            "server_path" to serverPath,
            "server_id" to serverId,
        ),
    )

    /**
     * This is the same encrypted form post as uploadFileInfo, but it sends module, uid and
     * project_id in place of tfid, chunk_size, path and server_path.
     */
    override suspend fun uploadFile(
        url: String,
        module: String,
        size: Long,
        hash: String,
        fileName: String,
        hashType: String,
        uid: String,
        projectId: String,
        serverId: String,
    ): String = transport.executeLegacyEncryptedFormPost(
        url,
        mapOf(
            "module" to module,
            "size" to size,
            "hash" to hash,
            "file_name" to fileName,
            "hash_type" to hashType,
            "uid" to uid,
            "project_id" to projectId,
            "server_id" to serverId,
        ),
    )

    override suspend fun uploadWithParts(
        url: String,
        parts: List<MultipartBody.Part>,
        filePart: MultipartBody.Part,
    ): String = transport.executeLegacyUploadWithParts(
        url = url,
        parts = parts,
        filePart = filePart,
    )

    /**
     * This works like uploadFilesOnMainApi, but for the request that carries a single file part.
     */
    override suspend fun uploadWithPartsOnMainApi(
        module: String,
        parts: List<MultipartBody.Part>,
        filePart: MultipartBody.Part,
    ): String = uploadWithParts(mainApiUrl(module), parts, filePart)

    /**
     * data and appId are passed as plain strings here, while uploadBbsMultipartRequest takes them
     * as ready-made parts.
     */
    override suspend fun uploadChunk(
        url: String,
        data: String,
        appId: String,
        filePart: MultipartBody.Part,
    ): String = transport.executeLegacyUploadChunk(
        url = url,
        data = data,
        appId = appId,
        filePart = filePart,
    )

    @Throws(IOException::class)
    override suspend fun uploadBbsMultipartRequest(
        url: String,
        dataPart: MultipartBody.Part,
        appIdPart: MultipartBody.Part,
        filePart: MultipartBody.Part,
    ): String = transport.executeLegacyUploadBbsMultipart(
        url = url,
        dataPart = dataPart,
        appIdPart = appIdPart,
        filePart = filePart,
    )

    /**
     * Both OnMainApi methods use this, so a change to how the url is built affects both.
     */
    private fun mainApiUrl(module: String): String =
        FebBoxModulePath.requestUrl(environment.baseUrl, module)

}
