/*
 * Checks whether a file can be shared and opens the matching share dialog on the main screen
 * fragment. The check parameters are built, given fixed client fields, and sent either as an
 * encoded JSON POST or as a GET query, depending on the base URL and on the URL length. The server
 * code then picks the next step. Code 1 starts an Rx chain that looks up the containing folder
 * before choosing a dialog. The four listed negative codes open an inner-file dialog built from
 * the response data, and any other code shows the server message as a toast.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.CheckShareResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ShareInnerFileDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder
import java.util.HashMap

/**
 * The network call is suspended and awaited. The Rx chain started for code 1 returns at once, so
 * the dialog appears after this function has already returned.
 */
suspend fun CoroutineScope.shareClickRequest(
    fileModel: FilePreviewModel,
    fromUid: String,
    mMainScreenFragment: MainScreenFragment,
    shareFid: String,
    isShare: Int
) {
    // Takes the parameter map from Api.checkShare using the fid and uid that CommonUtils resolves,
    // then adds the client fields below to that map.
    val dataTemp =
        Api.checkShare(CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org), CommonUtils.getRealUid(fileModel.uid,fromUid),1)
    // Fills in the current user's uid only when checkShare did not set one, so an existing uid is
    // kept. A missing user uid becomes an empty string.
    if (!dataTemp.containsKey("uid")) {
        dataTemp["uid"] = UserDataHelper.getInstance().uid ?: ""
    }
    dataTemp["env"] = "release"
    dataTemp["lang"] = MyApplication.getDeviceLang()
    dataTemp["uid_org"] = UserDataHelper.getInstance().userInfo?.uid_org ?: ""
    dataTemp["app_version"] = "12.4"
    dataTemp["platform"] = "android"
    dataTemp["appid"] = "com.example.app"
    dataTemp["channel"] = "internationalWeb"
    dataTemp["open_udid"] = "com.example.app__internationalWeb"
    // Expiry is the current epoch second plus 43200. For example, 1,000,500 ms gives 1000 + 43200
    // = "44200".
    dataTemp["expired_date"] = (System.currentTimeMillis() / 1000 + 43200).toString()
    val data: String
    // Base URLs with this prefix always get the encoded JSON body by POST. Any other base URL
    // tries a GET first.
    if (API.BASE_URL.startsWith("http://fileapi.example")) {
        val jsonBody =
            HttpUtils.encodeBody(JSON.toJSONString(dataTemp), CipherKeys.getCiperKeys("febbox"))
        data = Post<String>(API.BASE_URL) {
            json(jsonBody)
        }.await()
    } else {
        // Builds the query string. The first key appended gets "?" and later keys get "&".
        val sb = StringBuilder()
        // Entries with a null value are skipped. Keys are appended in the map's iteration order,
        // each value URL-encoded as UTF-8.
        for ((key, value1) in dataTemp) {
            value1?.let {
                val value = value1.toString()
                if (sb.isEmpty()) {
                    sb.append("?").append(key).append("=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                }

            }
        }
        val realUrl = API.BASE_URL + sb
        // Builds a GET URL only while its UTF-8 byte size stays below 7 × 1024 × 1024 = 7,340,032
        // bytes. A longer URL falls back to the same encoded POST used above.
        if (realUrl.toByteArray().size < 7 * 1024 * 1024) {
            data = Get<String>(realUrl).await()
        } else {
            val jsonBody = HttpUtils.encodeBody(
                JSON.toJSONString(dataTemp),
                CipherKeys.getCiperKeys("febbox")
            )
            data = Post<String>(API.BASE_URL) {
                json(jsonBody)
            }.await()
        }
    }
    // Reads only code, msg and data from the response. Code 1 goes on to the folder lookup, and
    // every other code goes to the when block.
    val baseResponse = JSON.parseObject(data, BaseResponse::class.java)
    if (baseResponse.code == 1) {
        // Both values are written inside flatMap and read in onNext for the same emission. They
        // stay null and 0 when the file has no containing folder.
        var parentFile: FilePreviewModel? = null
        var shareType = 0
        loadObservable<HashMap<*, *>>(
            HashMap::class.java,
            Api.checkFileSub(fileModel.fid, "0")
        )
            .flatMap {
                // The value is read from Api.checkFileSub's response for this fid, and only "0"
                // means the file has no containing folder.
                val parentFid = it["from_dir_is_sub"].toString()
                // a value other than "0" is the fid of the containing folder; load its info
                if (parentFid != "0") {
                    // shareType 1 is set before the folder info loads, so an error in that load
                    // still leaves it as 1. In that case onError fires and no dialog opens.
                    shareType = 1
                    loadObservable<FileInfoResponse>(FileInfoResponse::class.java,
                        Api.getFileInfo(parentFid)).map { fileDetailRes ->
                            parentFile = fileDetailRes.file!!
                        fileModel
                        }
                } else {
                    Observable.just(fileModel)
                }

            }.compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(mMainScreenFragment))
            .subscribeTo(onSubscribe = {
                mMainScreenFragment.showLoadingView()
            }, onError = {
                mMainScreenFragment.hideLoadingView()
                ToastUtils.showShort("Load failed:" + it.message)
            }, onNext = {
                mMainScreenFragment.hideLoadingView()
                val mContext = mMainScreenFragment.activity ?: return@subscribeTo
                if (shareType != 1 || fileModel.is_shared != 0) {
                    val parent = parentFile
                    // The inner-file dialog opens here only when the file's fid_org is "0" and the
                    // parent's is not. Otherwise the regular share dialog opens.
                    if (fileModel.fid_org == "0" && parent != null && parent.fid_org != "0") {
                        mContext.showDialogFragment(
                            ShareInnerFileDialog.newInstance(
                                parentFile,
                                fileModel,
                                shareFid,
                                fromUid,
                                shareType,
                                true
                            )
                        )
                    } else {
                        val shareFragment = ShareDialogFragment.newInstance(
                            fileModel,
                            parentFile,
                            shareFid,
                            fromUid,
                            shareType
                        )
                        shareFragment.show(mContext.supportFragmentManager, "ShareDialogFragment")
                    }

                } else {
                    mContext.showDialogFragment(
                        ShareInnerFileDialog.newInstance(
                            parentFile,
                            fileModel,
                            shareFid,
                            fromUid,
                            shareType,
                            true
                        )
                    )
                }
            })
    } else {
        // These branches use the caller's isShare as the share type, not the shareType computed
        // above.
        when (baseResponse.code) {
            -12001 -> {
                // Round-trips the untyped data field through JSON to convert it into a
                // CheckShareResponse.
                val dataString = baseResponse.data.toJson()
                val data = JSON.parseObject(dataString, CheckShareResponse::class.java)
                // The dialog gets no parent, and it carries the server message and the path from
                // the response.
                val shareTip = ShareInnerFileDialog.newInstance(
                    null,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true,
                    baseResponse.msg,
                    data.path
                )
                mMainScreenFragment.activity?.run {
                    showDialogFragment(shareTip)
                }

            }
            -12002 -> {
                // Handled exactly like -12001.
                val dataString = baseResponse.data.toJson()
                val data = JSON.parseObject(dataString, CheckShareResponse::class.java)
                val shareTip = ShareInnerFileDialog.newInstance(
                    null,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true,
                    baseResponse.msg,
                    data.path
                )
                mMainScreenFragment.activity?.run {
                    showDialogFragment(shareTip)
                }

            }
            -12003 -> {
                val dataString = baseResponse.data.toJson()
                val data = JSON.parseObject(dataString, CheckShareResponse::class.java)
                run {
                    data.file?.apply {
                        // Marks the returned file as shared before it is passed as the parent to
                        // the dialog.
                        is_shared = 1
                    }
                }
                val shareTip = ShareInnerFileDialog.newInstance(
                    data.file,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true
                )
                mMainScreenFragment.activity?.run {
                    showDialogFragment(shareTip)
                }
            }
            -12004 -> {
                val dataString = baseResponse.data.toJson()
                val data = JSON.parseObject(dataString, CheckShareResponse::class.java)
                data.file?.run {
                    // Copies the returned file's own fid into its fid_org before it becomes the
                    // dialog's parent.
                    fid_org = data.file?.fid
                }
                val shareTip = ShareInnerFileDialog.newInstance(
                    data.file,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true
                )
                mMainScreenFragment.activity?.run {
                    showDialogFragment(shareTip)
                }
            }
            else -> {
                // Any code not listed above only shows the server message; no dialog opens.
                ToastUtils.showShort(baseResponse.msg)
            }
        }
    }
}

/** Sends the request parameters and parses the response data as [clazz]. */
private fun <T : Any> loadObservable(clazz: Class<T>, params: HashMap<String, Any?>): Observable<T> =
    params.request().compose(RxUtils.rxTranslate2Bean(clazz))
