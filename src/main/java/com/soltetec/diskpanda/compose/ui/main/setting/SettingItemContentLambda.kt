/*
 * Draws the settings row at index i: a SPACER entry becomes a LineSpacer, and any other entry
 * becomes an ActionMenuItem whose click is passed to actionClick.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltetec.diskpanda.compose.model.SettingItem
import com.soltetec.diskpanda.compose.model.SettingItemType
import com.soltetec.diskpanda.core.ui.LineLight

// 设置项列表
class SettingItemContentLambda(
    private val items: List<SettingItem>,
    private val actionClick: (SettingItem) -> Unit,
    private val functions: SnapshotStateList<SettingItem>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // 获取当前项
        val item = items[i]
        if (item.type == SettingItemType.SPACER) LineSpacer() else {
            // 菜单项
            ActionMenuItem(
                title = item.name,
                onClick = { actionClick(item) },
                content = item.content,
                contentDesc = item.contentDesc,
                contentId = item.contentId
            )
            // 判断下一项是否为分隔符
            val next = functions.getOrNull(i + 1)
            // The divider is skipped when functions holds a SPACER at i + 1; past the end
            // getOrNull yields null, so the last row keeps its LineLight.
            if (null != next && next.type == SettingItemType.SPACER) return
            // 添加轻分隔线
            LineLight()
        }
    }
}
