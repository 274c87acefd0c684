/*
 * Builds a multipart upload request. Callers chain addParam, addModule and addUploadFile, then
 * call executeUploadObservable or request. Either call turns each queued file into a form part and
 * merges the caller's fields with fixed client fields before handing both lists to Http.service.
 * buildData writes into the same map on every call, so repeated builds overwrite keys rather than
 * duplicate them.
 */
package com.soltetec.diskpanda.http

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import io.reactivex.Observable
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class HttpMultiUploadRequest(private var data: HashMap<String, Any?> = HashMap()) {

    private val uploadFiles = ArrayList<Triple<String, File, String>>()

    /**
     * Each call appends one file. type is parsed with toMediaTypeOrNull, so an unparseable type
     * gives a part with no content type. formName becomes the multipart field name.
     */
    fun addUploadFile(type: String= "text/plain", file: File,formName : String = "file") : HttpMultiUploadRequest{
        uploadFiles.add(Triple(type, file,formName))
        return this
    }

    private fun buildData(): ArrayList<MultipartBody.Part> {
        data["app_version"] = "12.4"
        data["uid_org"] = UserDataHelper.instance.getUserInfo()?.uid_org ?: ""
        data["platform"] = "android"
        data["open_udid"] = DeviceUtils.getAndroidID()
        data["lang"] = MyApplication.getDeviceLang()
        data["medium"] = "internationalWeb"
        // Seconds since epoch plus 43200 (12 hours); for example, 1,000,000 becomes 1,043,200.
        data["expired_date"] = System.currentTimeMillis() / 1000 + 60 * 60 * 12
        // A uid the caller already set is kept; only a missing one is filled from stored user
        // info.
        if (!data.containsKey("uid")) {
            data["uid"] = UserDataHelper.instance.getUserInfo()?.uid_v2 ?: ""
        }
        data["env"] = "release"
        val dataParts = ArrayList<MultipartBody.Part>()
        data.entries.forEach {
            // Values go through toString, so a null value is sent as the text "null".
            dataParts.add(MultipartBody.Part.createFormData(it.key, it.value.toString()))
        }
        return dataParts
    }

    fun addModule( module: String): HttpMultiUploadRequest {
        data["module"] = module
        return this
    }

    fun addParam(key: String, value: Any?): HttpMultiUploadRequest {
        data[key] = value
        return this
    }

    fun addParams(param: HashMap<String, Any?>): HttpMultiUploadRequest {
        // Replaces the whole map, dropping earlier addParam or addModule entries. The caller's map
        // is then mutated by buildData.
        this.data = param
        return this
    }

    private var mLifecycleOwner: LifecycleOwner? = null

    fun bindLifecycle(lifecycleOwner: LifecycleOwner): HttpMultiUploadRequest {
        mLifecycleOwner = lifecycleOwner
        return this
    }

    fun executeUploadObservable(): Observable<String> {
        val siteParts: ArrayList<MultipartBody.Part?> = ArrayList()
        uploadFiles.forEach {
            val requestBody = it.second.asRequestBody(it.first.toMediaTypeOrNull())
            siteParts.add(try {
                // The file name is URL-encoded as UTF-8; if encoding fails, a null part takes the
                // file's place in the list.
                MultipartBody.Part.createFormData(it.third, URLEncoder.encode(it.second.name, "UTF-8"), requestBody)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            })
        }
        return Http.service.uploadFiles(API.BASE_URL, buildData(), siteParts)
    }

    fun request(): Call<String> {
        val siteParts: ArrayList<MultipartBody.Part?> = ArrayList()
        uploadFiles.forEach {
            val requestBody = it.second.asRequestBody(it.first.toMediaTypeOrNull())
            siteParts.add(try {
                MultipartBody.Part.createFormData(it.third, URLEncoder.encode(it.second.name, "UTF-8"), requestBody)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            })
        }
        return Http.service.callUploadFiles(API.BASE_URL, buildData(), siteParts)
    }


}
