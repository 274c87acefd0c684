/*
 * Registers the navigation entry for FileHistoryNavKey, which shows FileHistoryScreen as a bottom
 * sheet. Dismissing the screen calls navigator.goBack. When the more action is used on a version,
 * the callback passes on the selected FileVersionDto along with the key's fileModelJson, isShare,
 * shareFid and fromUid, so the receiver gets the file context from the navigation key rather than
 * from the screen.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreen

/** File History -> Bottom Sheet 入口 */
fun EntryProviderScope<NavKey>.fileHistoryEntry(
    navigator: Navigator,
    onMoreClick: (String, FileVersionDto, Int, String, String) -> Unit,
    onAvatarClick: (String) -> Unit,
    fileIconSlot: @Composable (String, String, Modifier) -> Unit
) {
    // The metadata is built once per registration and shared by every FileHistoryNavKey entry this
    // scope produces.
    val metadata = BottomSheetSceneStrategy.bottomSheet()
    
    // The lambda runs for each key on the stack, so each sheet closes over its own key's file
    // context.
    entry<FileHistoryNavKey>(metadata = metadata) { key ->
        FileHistoryScreen(
            key = key,
            onDismiss = navigator::goBack,
            onMoreClick = { version ->
                // 连同当前条目的文件上下文一起回传所选版本
                onMoreClick(
                    key.fileModelJson,
                    version,
                    key.isShare,
                    key.shareFid,
                    key.fromUid,
                )
            },
            onAvatarClick = onAvatarClick,
            fileIconSlot = fileIconSlot
        )
    }
}
