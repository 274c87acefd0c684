/*
 * Opens the at-user selection page. The callbacks are registered in AtUserPendingHandlers under a
 * fresh random key, and only that key and readOnly travel inside the AtUserNavKey given to the
 * navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey
import java.util.UUID

/**
 * 艾特用户导航入口 - 负责"显示艾特用户页面"
 */
object AtUserRouter {

    /**
     * 以随机键登记回调，并生成对应的导航键
     */
    internal fun buildNavKey(
        readOnly: Int = 1,
        onUsersSelected: (ArrayList<AtUserMemberItem>) -> Unit = {},
        onDismiss: () -> Unit = {},
    ): AtUserNavKey {
        // A new UUID on each call gives separate calls separate keys, so their handlers are
        // registered apart.
        val handlersKey = UUID.randomUUID().toString()
        AtUserPendingHandlers.register(handlersKey, AtUserPendingHandlers.Handlers(onUsersSelected, onDismiss))
        return AtUserNavKey(handlersKey, readOnly)
    }

    /**
     * 显示艾特用户页面
     *
     * @param readOnly 是否只读模式
     * @param navigator 当前导航目标；为空时不执行导航
     * @param onUsersSelected 用户选择回调
     * @param onDismiss 关闭页面回调
     */
    fun show(
        readOnly: Int = 1,
        navigator: Navigator? = null,
        onUsersSelected: (ArrayList<AtUserMemberItem>) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        // With no navigator the method returns before registering anything, so no handlers are
        // stored.
        navigator ?: return

        val navKey = buildNavKey(readOnly, onUsersSelected, onDismiss)

        navigator.navigate(navKey)
    }
}
