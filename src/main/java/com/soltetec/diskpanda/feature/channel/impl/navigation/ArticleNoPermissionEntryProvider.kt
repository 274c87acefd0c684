/*
 * Registers how an ArticleNoPermissionNavKey is shown. The six display fields carried by the key
 * are copied one for one into an ArticleNoPermissionUiState, so the state the screen receives
 * comes solely from the key the caller navigated with.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleNoPermissionNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionScreen
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionUiState
import compose.EntryScope
import androidx.navigation3.scene.DialogSceneStrategy

/**
 * 频道侧 nav3 文章「无权限」入口：把 [ArticleNoPermissionNavKey] 翻译成
 * `ArticleNoPermissionScreen`。
 *
 * - 采用 [DialogSceneStrategy.dialog] metadata 以对话框形式展示。
 * - 关闭 = [Navigator.goBack]；升级按钮由 host 注入 [onUpgradeClick]，点击时先关闭再回调。
 */
fun EntryScope.articleNoPermissionEntry(
    navigator: Navigator,
    onUpgradeClick: (key: ArticleNoPermissionNavKey) -> Unit,
) {
    // goBack is called before the host callback, so any navigation the host starts is issued after
    // the dialog's close request. The lambda captured the key, so the host still receives all of
    // it, level and articleLevel included.
    entry<ArticleNoPermissionNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key ->
        ArticleNoPermissionScreen(
            state = ArticleNoPermissionUiState(
                channelName = key.channelName,
                avatar = key.avatar,
                title = key.title,
                timeLabel = key.timeLabel,
                level = key.level,
                articleLevel = key.articleLevel,
            ),
            onCloseClick = navigator::goBack,
            onUpgradeClick = {
                navigator.goBack()
                onUpgradeClick(key)
            },
        )
    }
}
