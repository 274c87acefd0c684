// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.request

import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request with a body (POST): form fields from param(), a multipart body when a file is added,
 * or the body set by json()/setBody()/body.
 */
open class BodyRequest : BaseRequest() {

    override var method: Method = Method.POST

    /** The body sent as is; when null the fields and files added by param() are sent. */
    var body: RequestBody? = null

    private var mediaType: MediaType? = null
    private val form = FormBody.Builder()
    private val parts = ArrayList<MultipartBody.Part>()

    /** Adds a form field; null values are left out. */
    override fun param(name: String, value: Any?, encoded: Boolean) {
        if (value == null) return
        if (value is File) {
            param(name, value)
            return
        }
        if (encoded) form.addEncoded(name, value.toString()) else form.add(name, value.toString())
    }

    /** Adds a file part (the body becomes multipart). */
    fun param(name: String, file: File?) {
        if (file == null) return
        parts.add(MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(file.name.mediaType())))
    }

    /** Sends this text as the body, as application/json. */
    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /** Media type of a body set later by setBody(String). */
    fun contentType(type: String?) {
        mediaType = type?.toMediaTypeOrNull()
    }

    /** Sends this text as the body, with the type from contentType(). */
    fun setBody(body: String?) {
        this.body = (body ?: "").toRequestBody(mediaType)
    }

    /** Same as assigning body. */
    @JvmName("setRequestBody")
    fun setBody(body: RequestBody?) {
        this.body = body
    }

    override fun requestBody(): RequestBody {
        body?.let { return it }
        val fields = form.build()
        if (parts.isEmpty()) return fields
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in 0 until fields.size) {
            multipart.addFormDataPart(fields.name(i), fields.value(i))
        }
        parts.forEach { multipart.addPart(it) }
        return multipart.build()
    }

    private fun String.mediaType(): MediaType? {
        val type = java.net.URLConnection.guessContentTypeFromName(this) ?: "application/octet-stream"
        return type.toMediaTypeOrNull()
    }
}
