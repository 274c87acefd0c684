/*
 * Declares the suspend upload calls the network layer offers, each returning the server's response
 * body as a String. Calls that take a url post to that address, while the OnMainApi variants take
 * a module in its place. Multipart calls receive ready-built MultipartBody.Part values, so part
 * names and encoding are chosen by the caller.
 */
package com.soltetec.diskpanda.core.network.upload.datasource

import java.io.IOException
import okhttp3.MultipartBody

interface OssUploadNetworkDataSource {
    suspend fun uploadFile(
        url: String,
        module: String,
        size: Long,
        hash: String,
        fileName: String,
        hashType: String,
        uid: String,
        projectId: String,
        serverId: String,
    ): String

    suspend fun uploadChunk(
        url: String,
        data: String,
        appId: String,
        filePart: MultipartBody.Part,
    ): String

    suspend fun uploadFileInfo(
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
    ): String

    suspend fun uploadWithParts(
        url: String,
        parts: List<MultipartBody.Part>,
        filePart: MultipartBody.Part,
    ): String

    /**
     * Unlike uploadWithParts, this sends a whole list of file parts in one request.
     */
    suspend fun uploadFiles(
        url: String,
        parts: List<MultipartBody.Part>,
        files: List<MultipartBody.Part>,
    ): String

    suspend fun uploadFilesOnMainApi(
        module: String,
        parts: List<MultipartBody.Part>,
        files: List<MultipartBody.Part>,
    ): String

    suspend fun uploadWithPartsOnMainApi(
        module: String,
        parts: List<MultipartBody.Part>,
        filePart: MultipartBody.Part,
    ): String

    @Throws(IOException::class)
    suspend fun uploadBbsMultipartRequest(
        url: String,
        dataPart: MultipartBody.Part,
        appIdPart: MultipartBody.Part,
        filePart: MultipartBody.Part,
    ): String
}
