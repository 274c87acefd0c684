/*
 * Registers the navigation entry for CreateShareLinkNavKey, which shows the create-share-link
 * screen, by default as a tall bottom sheet. Each key gets its own view model, built by an
 * assisted factory from the whole key. The screen's dismiss pops the navigator, and the copy,
 * toast and link-created callbacks pass straight through.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreen
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkViewModel
import compose.EntryScope

/**
 * 创建分享链接 Entry：展示创建分享链接 Sheet，支持链接新建后状态刷新
 */
public fun EntryScope.createShareLinkEntry(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    onShareLinkCreated: () -> Unit,
    // 传入 null 关闭当前 entry 的 bottom-sheet metadata。
    sheetSpec: BottomSheetNavSpec? = BottomSheetNavSpec.TallContent,
) {
    // A null sheetSpec yields an empty metadata map, so the entry carries no bottom-sheet scene
    // metadata.
    val metadata = if (sheetSpec != null) {
        BottomSheetSceneStrategy.bottomSheet(sheetSpec)
    } else {
        emptyMap()
    }

    entry<CreateShareLinkNavKey>(
        metadata = metadata,
    ) { key ->
        val viewModelKey = "create_share_${key.realFid}_${key.fromUid}"
        // The key combines realFid and fromUid, so each file/user pair gets its own view model
        // instance; for example, realFid 42 and fromUid 7 give "create_share_42_7".
        val viewModel: CreateShareLinkViewModel = hiltViewModel(
            key = viewModelKey,
            creationCallback = { factory: CreateShareLinkViewModel.Factory ->
                factory.create(key)
            },
        )

        CreateShareLinkScreen(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onCopyText = onCopyText,
            showToast = showToast,
            onShareLinkCreated = onShareLinkCreated,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
