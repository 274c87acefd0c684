/*
 * Sends legacy multipart uploads to the main API and returns the parsed server reply. Each upload
 * entry first writes the caller's `module` into the data map and builds one or more file parts
 * with createFilePart. buildMultipartParts then copies the data, adds the common parameters and
 * removes `module` before turning the rest into form fields. `module` is read separately and
 * passed as its own argument to the data source. Replies go through parseLegacyMsg for a string,
 * or parseLegacyBean for a typed object.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.util.Log
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser
import com.soltetec.diskpanda.core.network.upload.datasource.OssUploadNetworkDataSource
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import javax.inject.Inject

class LegacyMultipartUploadSupport @Inject constructor(
    private val environment: FebBoxNetworkEnvironment,
    private val responseParser: FebBoxResponseParser,
    private val ossUploadNetworkDataSource: OssUploadNetworkDataSource,
) {

    private fun moduleOf(data: Map<String, Any?>): String = data["module"] as? String ?: ""

    fun buildMultipartParts(data: Map<String, Any?>): List<MultipartBody.Part> {
        // Copying into a LinkedHashMap leaves the caller's map untouched and keeps field insertion
        // order.
        val fields = LinkedHashMap<String, Any?>(data)
        val module = fields["module"] as? String ?: ""
        // The common parameters are applied while `module` is still in the copy and is passed in.
        FebBoxHttpCommonParams.applyToLegacyOssMultipartUpload(fields, module, environment)
        // Removed after the common parameters are applied, because the upload methods pass
        // `module` to the data source as its own argument.
        fields.remove("module")
        Log.d("FebBoxUpload", "multipart upload fields: $fields")
        // Null values produce no part, and other values are sent as their toString(), so 5 becomes
        // "5".
        return fields.mapNotNull { (key, value) ->
            value?.let { MultipartBody.Part.createFormData(key, it.toString()) }
        }
    }

    /**
     * Returns null only when encoding fails. The single-file callers then throw "upload file
     * missing", while uploadMultipleFiles drops that file.
     */
    fun createFilePart(mediaType: String, file: File, formName: String = "file"): MultipartBody.Part? {
        val body = file.asRequestBody(mediaType.toMediaTypeOrNull())
        return try {
            // The file name is form-URL-encoded, so "a b.jpg" is sent as "a+b.jpg".
            MultipartBody.Part.createFormData(formName, URLEncoder.encode(file.name, "UTF-8"), body)
        } catch (exception: UnsupportedEncodingException) {
            exception.printStackTrace()
            null
        }
    }

    suspend fun uploadFiles(data: Map<String, Any?>, fileParts: List<MultipartBody.Part>): String {
        // `module` is read from the original map before buildMultipartParts strips it from its
        // copy.
        val module = moduleOf(data)
        val parts = buildMultipartParts(data)
        val raw = ossUploadNetworkDataSource.uploadFilesOnMainApi(module, parts, fileParts)
        return responseParser.parseLegacyMsg(raw)
    }

    /**
     * 与 [uploadSingleFileBean] / [uploadMultipleFiles] 一致地在 [data] 写入 `module`。
     */
    suspend fun uploadSingleFile(
        data: MutableMap<String, Any?>,
        module: String,
        mediaType: String,
        file: File,
        formName: String = "file",
    ): String {
        // This writes into the caller's map, so `module` remains in data after the call returns.
        data["module"] = module
        val filePart = createFilePart(
            mediaType = mediaType,
            file = file,
            formName = formName,
        ) ?: error("upload file missing")
        return uploadWithParts(data, filePart)
    }

    suspend fun <T : Any> uploadSingleFileBean(
        data: MutableMap<String, Any?>,
        module: String,
        mediaType: String,
        file: File,
        formName: String = "file",
        responseType: Class<T>,
    ): T {
        data["module"] = module
        val filePart = createFilePart(
            mediaType = mediaType,
            file = file,
            formName = formName,
        ) ?: error("upload file missing")
        return uploadWithPartsBean(data, filePart, responseType)
    }

    suspend fun uploadMultipleFiles(
        data: MutableMap<String, Any?>,
        module: String,
        files: List<Triple<String, File, String>>,
    ): String {
        data["module"] = module
        // A file whose part cannot be built is skipped rather than failing the whole upload, so
        // parts may be fewer than files.
        val parts = files.mapNotNull { (mediaType, file, formName) ->
            createFilePart(mediaType = mediaType, file = file, formName = formName)
        }
        return uploadFiles(data, parts)
    }

    /**
     * This path is shared by the single-file methods and returns the parsed message string.
     */
    suspend fun uploadWithParts(data: Map<String, Any?>, filePart: MultipartBody.Part): String {
        val module = moduleOf(data)
        val parts = buildMultipartParts(data)
        val raw = ossUploadNetworkDataSource.uploadWithPartsOnMainApi(module, parts, filePart)
        return responseParser.parseLegacyMsg(raw)
    }

    /**
     * This is the same as uploadWithParts, except the reply is parsed into an instance of
     * responseType.
     */
    suspend fun <T : Any> uploadWithPartsBean(
        data: Map<String, Any?>,
        filePart: MultipartBody.Part,
        responseType: Class<T>,
    ): T {
        val module = moduleOf(data)
        val parts = buildMultipartParts(data)
        val raw = ossUploadNetworkDataSource.uploadWithPartsOnMainApi(module, parts, filePart)
        return responseParser.parseLegacyBean(raw, responseType)
    }
}
