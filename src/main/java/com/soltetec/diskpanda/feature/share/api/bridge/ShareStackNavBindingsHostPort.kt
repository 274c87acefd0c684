/*
 * Lists the host callbacks that the share navigation stack calls for clipboard copy, toasts,
 * saving, chat, send results and link creation, so host behaviour stays outside the share feature.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey

/**
 * 分享工作流宿主胶水：复制到剪贴板、Toast、保存分享与成员私聊。
 */
interface ShareStackNavBindingsHostPort {
    fun copyText(text: String)

    fun showToast(message: String)

    /** 保存分享的点击处理（由宿主实现）。 */
    fun onSaveShareClick(navigator: Navigator, args: AddShareSaveArgs)

    /** 转移向导成功后的回调。 */
    @Composable
    fun transferWizardSuccessHandler(
        navKey: CreateCopyLinkNavKey,
    ): () -> Unit

    /** 从成员发起私聊（具体行为由宿主实现）。 */
    fun onChatFromMember(navigator: Navigator, uid: String, username: String)

    fun onInvalidEmail()

    fun onSendSuccess()

    /**
     * Only the failure callback carries text; onSendSuccess and onInvalidEmail report the outcome
     * alone.
     */
    fun onSendFailed(msg: String)

    fun onShareLinkCreated()
}
