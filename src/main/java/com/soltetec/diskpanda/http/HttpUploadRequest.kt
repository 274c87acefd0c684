/*
 * Builds a multipart file upload and sends it through Http.service.Upload_Request. Callers chain
 * the setters, which fill the shared data map and the file, media type and form name fields, then
 * call one execute method. That method wraps the file in a form part and adds a text part for each
 * map entry from buildData. executeUpload needs bindLifecycle first and reports through the
 * callback, while the two Observable variants return the request stream unscheduled. addParams
 * replaces the whole map, so call it before addParam and addBaseParams.
 */
package com.soltetec.diskpanda.http

import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.BaseObserver
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class HttpUploadRequest constructor(private var data: HashMap<String, Any?> = HashMap()) {

    private var mLifecycleOwner: LifecycleOwner? = null

    private var uploadFile: File? = null

    private var mediaType: String = ""

    private var formName: String = ""

    /**
     * Runs on every execute call, so it overwrites caller values for the same keys. Each entry
     * becomes a text part via toString, so a null value is sent as "null".
     */
    private fun buildData(): ArrayList<MultipartBody.Part> {
        data["app_version"] = "12.4"

        val uid = UserDataHelper.getInstance().userInfo?.uid_v2 ?: ""
        data["uid"] = uid
        data["platform"] = "android"
        data["lang"] = MyApplication.deviceLang
        data["medium"] = "internationalWeb"
        // Epoch seconds plus twelve hours: a clock of 1000 s gives 1000 + 43200 = 44200.
        val expired_date = System.currentTimeMillis() / 1000 + 12 * 60 * 60
        data["expired_date"] = expired_date
        data["platform"] = "android"
        data["app_version"] = "12.4"
        data.put("open_udid", DeviceUtils.getAndroidID())

        val uid_org = UserDataHelper.getInstance().userInfo?.uid_org ?: ""
        data.put("uid_org", uid_org)

        if (!data.containsKey("uid")) {
            data["uid"] = UserDataHelper.getInstance().userInfo?.uid_v2 ?: ""
        }
        data["env"] = "release"

        val dataList = ArrayList<MultipartBody.Part>()
        for ((k, v) in data) {
            dataList.add(MultipartBody.Part.createFormData(k, v.toString()))
        }
        return dataList
    }

    //增加上传文件的基本条件
    @JvmOverloads
    fun addBaseParams(
        module: String,
        type: String = "text/plain",
        file: File?,
        formName: String = "file"
    ): HttpUploadRequest {
        // Stored in the map rather than a field, so a later addParams call drops it.
        data["module"] = module
        mediaType = type
        uploadFile = file
        this.formName = formName
        return this
    }

    /**
     * Overwrites any existing value for the key.
     */
    fun addParam(key: String, value: Any?): HttpUploadRequest {
        data[key] = value
        return this
    }

    fun addParams(param: HashMap<String, Any?>): HttpUploadRequest {
        // Replaces the map, so entries added before this, including module, are discarded.
        data = param
        return this
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner): HttpUploadRequest {
        mLifecycleOwner = lifecycleOwner
        return this
    }

    @JvmOverloads
    fun executeUpload(callback: ResponseCallback<String>? = null): HttpUploadRequest {
        // Fails before any work if bindLifecycle was skipped. The uploadFile!! below also throws
        // if addBaseParams was given no file.
        if (mLifecycleOwner == null) throw RuntimeException("not bind LifecycleOwner")

        val requestBody = uploadFile!!.asRequestBody(mediaType.toMediaTypeOrNull());
        var fileBody: MultipartBody.Part? = null
        fileBody = try {
            // The file name is URL-encoded, so "a b.txt" is sent as "a+b.txt".
            MultipartBody.Part.createFormData(
                formName,
                URLEncoder.encode(uploadFile!!.name, "UTF-8"), requestBody
            );
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
            null
        }
        // When the part could not be built, nothing is sent and no callback runs, but this is
        // still returned.
        if (fileBody != null) {
            // Messages are translated and scheduled by RxUtils, and the subscription is tied to
            // the bound owner.
            Http.service
                .Upload_Request(API.BASE_URL, buildData(), fileBody)
                .compose(RxUtils.rxTranslateMsg())
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(mLifecycleOwner!!))
                .subscribe(object : BaseObserver<String>() {
                    override fun onError(e: ApiException) {
                        callback?.onFailure(e.code, e.message)
                    }

                    // onStart fires when subscribed, before any result arrives.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        callback?.onStart()
                    }

                    // Each emitted string goes to onSuccess after the base observer handles it.
                    override fun onNext(t: String) {
                        super.onNext(t)
                        callback?.onSuccess(t)
                    }

                })
        }
        return this
    }

    fun executeUploadObservable(): Observable<String> {
        val requestBody = uploadFile!!.asRequestBody(mediaType.toMediaTypeOrNull());
        var fileBody: MultipartBody.Part? = null
        fileBody = try {
            MultipartBody.Part.createFormData(
                formName,
                URLEncoder.encode(uploadFile!!.name, "UTF-8"), requestBody
            );
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
            null
        }
        // Falls back to an empty Observable that completes with no item. Unlike executeUpload, no
        // scheduling or lifecycle binding is applied, so the caller must add them.
        return fileBody?.let {
            Http.service
                .Upload_Request(API.BASE_URL, buildData(), it)

        } ?: Observable.empty<String>()


    }

    /**
     * Same as executeUploadObservable, but the file name is sent unencoded, so "a b.txt" stays as
     * is.
     */
    fun executeUploadObservable2(): Observable<String> {
        val requestBody = uploadFile!!.asRequestBody(mediaType.toMediaTypeOrNull());
        var fileBody: MultipartBody.Part? = null
        fileBody = try {
            MultipartBody.Part.createFormData(
                formName,
                uploadFile!!.name, requestBody
            );
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
            null
        }
        return fileBody?.let {
            Http.service
                .Upload_Request(API.BASE_URL, buildData(), it)

        } ?: Observable.empty<String>()


    }

}
