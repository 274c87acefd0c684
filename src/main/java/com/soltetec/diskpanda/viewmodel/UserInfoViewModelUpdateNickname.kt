/*
 * Sends the new nickname to the server under the profile_edit module inside requestApi, which
 * shows the loading view on the given UserInfoViewModel. On success the nickname is saved locally
 * and an UpdateUserAvatarEvent is posted. On failure a short toast shows the exception message.
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * 调用接口更新用户昵称
 */
suspend fun CoroutineScope.nicknameUpdateRequest(
    scopeView: UserInfoViewModel,
    nickname: String
) {
    requestApi {
        // 当前页要显示加载视图
        setLoadingView(scopeView)

        setApi(
            HttpRequest
                .post("profile_edit")
                .param("newname", nickname)
                .request()
        )

        // The local nickname changes only in this success callback, so a failed request leaves the
        // stored name unchanged.
        onSuccess { saveNickname(nickname) }

        onFail { onNicknameUpdateFailed(it) }
    }

}

/**
 * 接口返回成功,保存新的用户昵称到本地
 */
private fun saveNickname(nickname: String) {
    // 保存昵称到本地
    UserDataHelper.getInstance().updateNickname(nickname)

    // 发布更新头像事件
    EventBus.getDefault().post(UpdateUserAvatarEvent())
}

/**
 * 接口返回失败，输出异常信息
 */
private fun onNicknameUpdateFailed(exception: Throwable) {
    ToastUtils.showShort("Update nickname failed:${exception.message}")
}
