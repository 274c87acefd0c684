/*
 * Runs the share action for the file held by a FileMoreActionUtils: it builds a share-check
 * request, sends it and picks a dialog from the result code. loadShareDialog fills the request
 * map, sends it as an encrypted POST or a URL-encoded GET on an IO coroutine, and parses the
 * reply. On code 1 it starts an Rx chain in which the sub-folder check may lead to a file-info
 * fetch. Two one-slot holders, a Ref for the preview and an IntArray flag, carry results from the
 * flatMap and map steps to onNext. The companion functions are those chain steps and callbacks,
 * sharing the loading view, fragment manager and dismiss listener of the utils object.
 */
package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.CheckShareResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ShareInnerFileDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Everything read here (file model, uid, share fields, loading view, fragment manager, lifecycle
 * owner) comes from the wrapped utils object.
 */
class ShareClickCoroutine( private val utils: FileMoreActionUtils) {

     /**
      * The network call runs on Dispatchers.IO, but parsing, dialogs and toasts run after await in
      * the caller's context. Any exception from building, sending or parsing the request ends in
      * the catch below as a "Load failed" toast.
      */
     suspend fun loadShareDialog(scope: CoroutineScope) {
            try {
                val map = Api.checkShare(
                    CommonUtils.getRealFid(
                        utils.fileModel.fid,
                        utils.fileModel.fid_org
                    ),
                    CommonUtils.getRealUid(utils.fileModel.uid, utils.fromUid,),
                    1
                )
                // A uid already set by checkShare is kept; the current user's uid is only a
                // fallback.
                if (!map.containsKey("uid")) {
                    map["uid"] = UserDataHelper.getInstance().getUid()
                }
                map["env"] = "release"
                map["lang"] = MyApplication.deviceLang
                // A missing user info or uid_org is sent as an empty string.
                map["uid_org"] = UserDataHelper.getInstance().getUserInfo()?.uid_org ?: ""
                map["app_version"] = "12.4"
                map["platform"] = "android"
                map["appid"] = "com.example.app"
                map["channel"] = "internationalWeb"
                map["open_udid"] = DeviceUtils.getAndroidID()
                // Unix seconds plus 43200, twelve hours. For example, at 1000 seconds the value is
                // "44200".
                map["expired_date"] = (System.currentTimeMillis() / 1000 + 60 * 60 * 12).toString()
                var resultData:String
                // For this base URL the map is always sent as an encrypted JSON POST, whatever its
                // size.
                if (API.BASE_URL.startsWith("http://api.example")) {
                    val body = HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox"))
                    val url =  API.BASE_URL
                    val params = NetRequestStringPostConfig(null, "", null, body)
                    // A Job in the async context replaces the scope's job as parent, so a failure
                    // here does not cancel the scope. await rethrows it into the catch below.
                    val response = scope.async(Dispatchers.IO + SupervisorJob()) {
                        postStringApi(url, null, params)
                    }
                    resultData = response.await()

                } else {
                    val postTextBuilder = StringBuilder()
                    // The count decides the separator: only the first non-null entry gets "?" and
                    // the rest get "&". For example, a=1 and b="x y" give "?a=1&b=x+y", because
                    // URLEncoder turns a space into "+".
                    var count = 0
                    for ((key, value) in map) {
                        // Null values are left out of the query and do not advance the count.
                        if (value == null) continue
                        val p_key = key
                        val p_value = "$value"
                        if (count++ == 0) {
                            postTextBuilder.append("?").append(p_key).append("=").
                            append(URLEncoder.encode(p_value, "utf-8"))
                        } else {
                            postTextBuilder.append("&").append(p_key).append("=").
                            append(URLEncoder.encode(p_value, "utf-8"))
                        }
                    }
                    val _url = API.BASE_URL+postTextBuilder
                    val postBytes = _url.toByteArray()
                    // Too long for a GET query: send the encrypted body by POST instead
                    if (postBytes.size < 7168 * 1024) {
                        val params = NetRequestStringGetConfig(null, "", null)
                        val response = scope.async(Dispatchers.IO + SupervisorJob()) {
                            getStringApi(_url, null, params)
                        }
                        resultData = response.await()
                    } else {
                        val body = HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox"))
                        val url =  API.BASE_URL
                        val params = NetRequestStringPostConfig(null, "", null, body)
                        val response = scope.async(Dispatchers.IO + SupervisorJob()) {
                            postStringApi(url, null, params)
                        }
                        resultData = response.await()
                    }
                }

                // Only code and msg are read directly; for some error codes data is converted
                // again into CheckShareResponse.
                val response = JSON.parseObject(resultData, BaseResponse::class.java)
                if (response.code == 1) {
                    // These boxes are filled inside flatMap and map, which run before onNext reads
                    // them, so onNext sees the fetched preview and the flag.
                    val preview = Ref.ObjectRef<FilePreviewModel?>()
                    val fetchFlag = IntArray(1)
                    Api.checkFileSub(utils.fileModel.fid, "0").request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .flatMap { fetchFileInfoSource(fetchFlag, utils, preview, it) }
                        .compose(RxUtils.rxSchedulerHelper())
                        .`as`(RxUtils.bindLifecycleOwner(utils.lifecycleOwner))
                        .subscribeTo(
                            onError = { showLoadFailure(utils, it) },
                            onSubscribe = { showLoadingOnSubscribe(utils, it) },
                            onNext = { handleLoadedModel(utils, it, preview, fetchFlag[0]) })

                } else if (response.code == -12004) {
                    val response1 =
                        JSON.parseObject(
                            response.data.toJson(),
                            CheckShareResponse::class.java
                        )
                    // For this code the returned file's fid_org is set to its own fid before it is
                    // passed to the dialog.
                    response1.file?.fid_org = response1.file?.fid
                    ShareInnerFileDialog.newInstance(
                        response1.file,
                        utils.fileModel,
                        utils.shareFid,
                        utils.fromUid,
                        utils.isShare,
                        true
                    )
                        .show(utils.fragmentManager, "ShareInnerFileDialog")
                } else if (response.code == -12003) {
                    val response1 =
                        JSON.parseObject(
                            response.data.toJson(),
                            CheckShareResponse::class.java
                        )
                    // For this code the returned file is marked as shared before it is shown.
                    response1.file?.is_shared = 1
                    ShareInnerFileDialog.newInstance(
                        response1.file,
                        utils.fileModel,
                        utils.shareFid,
                        utils.fromUid,
                        utils.isShare,
                        true
                    )
                        .show(utils.fragmentManager, "ShareInnerFileDialog")
                } else if (response.code == -12002 || response.code == -12001) {
                    val response1 =
                        JSON.parseObject(
                            response.data.toJson(),
                            CheckShareResponse::class.java
                        )
                    // Here no file is passed. The dialog gets the server message and the path from
                    // the response data instead.
                    ShareInnerFileDialog.newInstance(
                        null,
                        utils.fileModel,
                        utils.shareFid,
                        utils.fromUid,
                        utils.isShare,
                        true,
                        response.msg,
                        response1.path
                    )
                        .show(utils.fragmentManager, "ShareInnerFileDialog")
                } else {
                    ToastUtils.showShort(response.msg)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("Load failed:" + e.message)
            }

    }

    companion object {
        /**
         * Emits the original file model either way. When from_dir_is_sub is not "0", it first
         * fetches that file's info and stores it in preview, and it sets the flag to 1.
         */
        fun fetchFileInfoSource(fetchFlag: IntArray,utils: FileMoreActionUtils,preview: Ref.ObjectRef<FilePreviewModel?>,map: HashMap<*, *>): ObservableSource<FilePreviewModel> {
            val observable: ObservableSource<FilePreviewModel>
            // A missing key gives the text "null", which is not "0", so the fetch branch is taken
            // with that value.
            val from_dir_is_sub: String = map.get("from_dir_is_sub").toString()
            if ((from_dir_is_sub != "0")) {
                fetchFlag[0] = 1
                observable = Api.getFileInfo(from_dir_is_sub).request()
                    .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                    .map { extractFilePreview(preview, utils, it) }
            } else {
                observable = Observable.just(utils.fileModel)
            }
            return observable
        }

        /**
         * Shows the loading view when the chain is subscribed. handleLoadedModel or
         * showLoadFailure hides it again.
         */
        fun showLoadingOnSubscribe(utils: FileMoreActionUtils , disposable: Disposable) {
            utils.loadView.showLoadingView()
        }

        /**
         * Chooses the dialog from the flag and preview. If a fetch happened and the file is not
         * shared, or if the file's fid_org is "0" while the fetched preview's is not, the
         * inner-file dialog opens. Otherwise the normal share dialog opens. Each path then calls
         * the dismiss listener.
         */
        fun handleLoadedModel(utils: FileMoreActionUtils, result: FilePreviewModel,preview: Ref.ObjectRef<FilePreviewModel?>,fetch: Int) {
            utils.loadView.hideLoadingView()
            val fetchFlag = IntArray(1)
            fetchFlag[0] = fetch
            if(fetchFlag[0] == 1 && utils.fileModel.is_shared == 0){
                // In this call the flag goes in the slot where loadShareDialog passes
                // utils.isShare.
                ShareInnerFileDialog.newInstance(preview.element,utils.fileModel,utils.shareFid,utils.fromUid,fetchFlag[0], true)
                    .show(utils.fragmentManager,ShareInnerFileDialog::class.simpleName)
            }else if(utils.fileModel.fid_org == "0" && preview.element != null && preview.element!!.fid_org != "0"){
                ShareInnerFileDialog.newInstance(preview.element,utils.fileModel,utils.shareFid,utils.fromUid,fetchFlag[0], true)
                    .show(utils.fragmentManager,ShareInnerFileDialog::class.simpleName)
            }else{
                ShareDialogFragment.newInstance(utils.fileModel, preview.element,utils.shareFid, utils.fromUid, fetchFlag[0])
                    .show(utils.fragmentManager, "ShareDialogFragment")
            }
            // Runs after whichever dialog was shown, closing the caller's menu through its
            // listener.
            utils.dismissListener.onClick()
        }

        /**
         * Used as a map step: it saves the fetched file to preview but passes the original file
         * model downstream.
         */
        fun extractFilePreview(preview: Ref.ObjectRef<FilePreviewModel?>,utils: FileMoreActionUtils,response: FileInfoResponse): FilePreviewModel {
            // If the response has no file, the non-null assertion throws, and RxJava turns that
            // into an error in the stream instead of an emission.
            preview.element = response.file!!
            return utils.fileModel

        }

        /**
         * Ends the loading state started in showLoadingOnSubscribe and reports the error message
         * as a short toast.
         */
        fun showLoadFailure(utils: FileMoreActionUtils, error: ApiException) {
            utils.loadView.hideLoadingView()
            ToastUtils.showShort("Load failed:" + error.message)

        }
    }
}
