/*
 * Turns prepared V2 requests and legacy JSON or form payloads into calls on the injected transport
 * API, returning the response as a string, raw bytes or an open response body. V2 paths read the
 * prepared request's outer fields and send them to a URL built from the environment's base URL and
 * the request's module. V2 uploads send those fields as multipart text parts next to file parts
 * whose media type is usually guessed from the file extension. Legacy JSON and form paths encode
 * the payload with the legacy form encoder, then post it with the app id resolved for that URL
 * plus fixed platform, version and channel values, while legacy uploads forward caller-built parts
 * unchanged.
 */
package com.soltetec.diskpanda.core.network.client

import android.util.Log
import android.webkit.MimeTypeMap

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.core.network.v2.FebBoxV2PreparedRequest

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * HTTP 传输执行器：把 V2 与旧版请求转换为底层 API 调用。
 */
class FebBoxTransport @Inject constructor(
    private val api: FebBoxTransportApi,
    private val environment: FebBoxNetworkEnvironment,
    private val urlBuilder: FebBoxUrlBuilder,
    private val encryptor: FebBoxRequestEncryptor,
    private val legacyEndpoints: FebBoxLegacyEndpoints
) {

    suspend fun executeV2(
        prepared: FebBoxV2PreparedRequest
    ): String {
        // getValue throws NoSuchElementException if appid, crypto, data, platform or app_version
        // is missing, while open_udid, sk_ver and uid are optional and are passed as null when
        // absent.
        val f = prepared.outerFields
        // string() reads the whole body into memory and closes it, so this suits small responses
        // only.
        return api.encryptedPostV2(
            requestUrl(prepared),
            f.getValue("appid"),
            f.getValue("crypto"),
            f.getValue("data"),
            f.getValue("platform"),
            f.getValue("app_version"),
            f["open_udid"],
            f["sk_ver"],
            f["uid"]
        ).string()
    }

    /**
     * 发送 V2 加密请求并保留流式响应体，供大响应按行读取的调用方使用。
     */
    suspend fun executeV2Streaming(
        prepared: FebBoxV2PreparedRequest
    ): ResponseBody {
        val f = prepared.outerFields
        // The body is returned unread, so the caller must consume and close it or the connection
        // is not released.
        return api.encryptedPostV2Streaming(
            requestUrl(prepared),
            f.getValue("appid"),
            f.getValue("crypto"),
            f.getValue("data"),
            f.getValue("platform"),
            f.getValue("app_version"),
            f["open_udid"],
            f["sk_ver"],
            f["uid"]
        )
    }

    suspend fun executeV2GetBytes(
        prepared: FebBoxV2PreparedRequest
    ): ByteArray {
        val url = requestUrl(prepared)
        // Rather than posting, the outer fields are folded into the URL by the builder, and the
        // reply is read fully as bytes.
        val fullUrl = urlBuilder.buildV2EncryptedPostUrl(url, prepared.outerFields)
        return api.get(fullUrl).bytes()
    }

    suspend fun executeUploadV2(
        prepared: FebBoxV2PreparedRequest,
        file: File,
        formName: String
    ): String {
        // This single-file path always guesses the type from the extension, unlike the multi-file
        // path, which tries the caller's type first.
        val mt = guessUploadMediaType(file)
        val part = createUploadFilePart(mt, file, formName)
        return api.encryptedMultipartPostV2(
            requestUrl(prepared),
            buildV2UploadMetadataParts(prepared),
            part
        ).string()
    }

    suspend fun executeUploadMultipleFilesV2(
        prepared: FebBoxV2PreparedRequest,
        files: List<FebBoxMultipartFilePart>
    ): String {
        val fileParts = files.map { p ->
            val mt = p.mediaType.toMediaTypeOrNull() ?: guessUploadMediaType(p.file)
            createUploadFilePart(mt, p.file, p.formName)
        }
        return api.encryptedMultipartPostV2Multiple(
            requestUrl(prepared),
            buildV2UploadMetadataParts(prepared),
            fileParts
        ).string()
    }

    /**
     * The body map is first processed against the environment, then encrypted and posted, and the
     * reply is returned as text.
     */
    suspend fun executeLegacyJsonPost(
        url: String,
        body: Map<String, Any?>
    ): String = postLegacyEncryptedJson(
        url,
        FebBoxLegacyFormEncoder.processLegacyJsonBody(body, environment)
    )

    /**
     * Same flow as executeLegacyJsonPost, but the reply is kept as raw bytes.
     */
    suspend fun executeLegacyJsonPostBytes(
        url: String,
        body: Map<String, Any?>
    ): ByteArray = postLegacyEncryptedJsonBytes(
        url,
        FebBoxLegacyFormEncoder.processLegacyJsonBody(body, environment)
    )

    /** 完整 form 字段文本（直接加密） */
    suspend fun executeLegacyEncryptedFormPost(
        url: String,
        fields: Map<String, Any?>
    ): String = postLegacyEncryptedJson(
        url,
        FebBoxLegacyFormEncoder.mergeFormFields(fields, environment).also { merged ->
            Log.d("FebBoxUpload", "executeLegacyEncryptedFormPost url=$url inputFields=$fields")
        }
    )

    /**
     * The transport adds nothing here: every part, including the file, is built by the caller.
     */
    suspend fun executeLegacyUploadWithParts(
        url: String,
        parts: List<MultipartBody.Part>,
        filePart: MultipartBody.Part
    ): String = api.legacyUploadWithParts(url, parts, filePart).string()

    /** BBS multipart 上传 */
    suspend fun executeLegacyUploadBbsMultipart(
        url: String,
        dataPart: MultipartBody.Part,
        appIdPart: MultipartBody.Part,
        filePart: MultipartBody.Part
    ): String = api.legacyUploadBbsMultipart(url, dataPart, appIdPart, filePart).string()

    /** 带额外表单字段的多文件上传 */
    suspend fun executeLegacyUploadFiles(
        url: String,
        parts: List<MultipartBody.Part>,
        files: List<MultipartBody.Part>
    ): String = api.legacyUploadFiles(url, parts, files).string()

    suspend fun executeLegacyUploadChunk(
        url: String,
        data: String,
        appId: String,
        filePart: MultipartBody.Part
    ): String {
        // The data string and app id become plain form fields named "data" and "appid", placed
        // before the file part.
        val dataPart = MultipartBody.Part.createFormData("data", data)
        val appIdPart = MultipartBody.Part.createFormData("appid", appId)
        // Only the first 200 characters of the payload are logged, with its full length, which
        // keeps log lines bounded.
        val preview = data.take(200)
        Log.d(
            UPLOAD_LOG_TAG,
            "executeLegacyUploadChunk url=$url appId=$appId dataLen=${data.length} dataPreview=$preview"
        )
        return api.legacyUploadChunk(url, dataPart, appIdPart, filePart).string()
    }

    private suspend fun postLegacyEncryptedJson(
        url: String,
        json: String
    ): String {
        // The profile supplies the app id for this URL; an encoder result of null aborts with
        // IllegalStateException("legacy encode failed") before any network call.
        val profile = FebBoxLegacyCipherResolver.resolve(url, legacyEndpoints)
        val encoded = FebBoxLegacyFormEncoder.encodeEncryptedFormBody(json, url, legacyEndpoints)
            ?: error("legacy encode failed")
        return api.encryptedPost(
            url = url,
            data = encoded,
            appId = profile.appId,
            platform = "android",
            appVersion = environment.versionCode,
            channel = environment.channel
        ).string()
    }

    /**
     * This mirrors postLegacyEncryptedJson except for reading bytes, so changes to the request
     * fields belong in both.
     */
    private suspend fun postLegacyEncryptedJsonBytes(
        url: String,
        json: String
    ): ByteArray {
        val profile = FebBoxLegacyCipherResolver.resolve(url, legacyEndpoints)
        val encoded = FebBoxLegacyFormEncoder.encodeEncryptedFormBody(json, url, legacyEndpoints)
            ?: error("legacy encode failed")
        return api.encryptedPost(
            url = url,
            data = encoded,
            appId = profile.appId,
            platform = "android",
            appVersion = environment.versionCode,
            channel = environment.channel
        ).bytes()
    }

    private fun requestUrl(prepared: FebBoxV2PreparedRequest): String =
        FebBoxModulePath.requestUrl(environment.baseUrl, prepared.module)

    /**
     * The five required fields come first and throw if absent; open_udid, sk_ver and uid are
     * appended only when present, in that order.
     */
    private fun buildV2UploadMetadataParts(prepared: FebBoxV2PreparedRequest): List<MultipartBody.Part> {
        val f = prepared.outerFields
        val parts = arrayListOf(
            MultipartBody.Part.createFormData("data", f.getValue("data")),
            MultipartBody.Part.createFormData("appid", f.getValue("appid")),
            MultipartBody.Part.createFormData("crypto", f.getValue("crypto")),
            MultipartBody.Part.createFormData("platform", f.getValue("platform")),
            MultipartBody.Part.createFormData("app_version", f.getValue("app_version"))
        )
        f["open_udid"]?.let { parts.add(MultipartBody.Part.createFormData("open_udid", it)) }
        f["sk_ver"]?.let { parts.add(MultipartBody.Part.createFormData("sk_ver", it)) }
        f["uid"]?.let { parts.add(MultipartBody.Part.createFormData("uid", it)) }
        return parts
    }

    private fun guessUploadMediaType(file: File): MediaType {
        // Matching is case-insensitive because the extension is lowercased: "PHOTO.JPG" gives
        // "jpg" and so image/jpeg.
        val ext = file.extension.lowercase()
        // Common image and video types are fixed here; other extensions go to Android's
        // MimeTypeMap, and heic and heif both map to image/heic.
        val mime = when (ext) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            "heic", "heif" -> "image/heic"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        }
        // A null or unparseable type ends up as application/octet-stream.
        return mime?.toMediaTypeOrNull() ?: DEFAULT_UPLOAD_MEDIA_TYPE
    }

    private fun createUploadFilePart(
        mediaType: MediaType,
        file: File,
        formName: String
    ): MultipartBody.Part {
        // multipart 的 filename 使用磁盘上的实际文件名
        return MultipartBody.Part.createFormData(formName, file.name, file.asRequestBody(mediaType))
    }

    private companion object {
        const val UPLOAD_LOG_TAG = "FebBoxUpload"
        /**
         * Fallback type for files whose extension yields no usable media type.
         */
        val DEFAULT_UPLOAD_MEDIA_TYPE: MediaType = "application/octet-stream".toMediaType()
    }
}
