/*
 * Uploads a new avatar. The picture is compressed on the IO dispatcher, and the first compressed
 * file is sent as a multipart upload. On success the returned avatar link is stored locally and an
 * UpdateUserAvatarEvent is posted. On failure a short toast shows the exception message.
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import java.io.File

suspend fun CoroutineScope.uploadAvatarRequest(
    scopeView: UserInfoViewModel,
    file: File
) {
    // Awaiting at once still suspends until compression ends, but the work runs on the IO
    // dispatcher rather than the caller's.
    val compressResult = async(Dispatchers.IO) {
        compressAvatar(file)
    }.await()

    // 压缩结果不为空，才做进一步的操作
    if (compressResult.isNotEmpty()) {
        requestApi<HashMap<String, Any>> {
            // 当前页要显示加载视图
            setLoadingView(scopeView)

            setApi(
                HttpMultiUploadRequest()
                    .addModule("user_update_avatar")
                    .addUploadFile("image/png", compressResult.first(), "imgupload")
                    .request()
            )

            onSuccess { saveAvatarUrl(it) }

            onFail { onAvatarUploadFailed(it) }
        }
    }

}

/**
 * 接口返回成功,保存新的用户头像链接到本地
 */
private fun saveAvatarUrl(userInfo: HashMap<String, Any>) {
    // The ?t= query holds the current time in milliseconds, so each upload stores a different
    // link. A missing or non-string avatar becomes the text null here.
    UserDataHelper.getInstance().updateAvatar((userInfo["avatar"] as? String) + "?t=${System.currentTimeMillis()}")
    EventBus.getDefault().post(UpdateUserAvatarEvent())
}

/**
 * 接口返回失败，输出异常信息
 */
private fun onAvatarUploadFailed(exception: Throwable) {
    ToastUtils.showShort("Update avatar failed:${exception.message}")
}
