/*
 * Registers the navigation entry for CreateCopyLinkNavKey, whose content turns the key into a Hilt
 * view model and passes it, with the caller's callbacks, to CreateCopyLinkScreen. The callbacks
 * are forwarded unchanged, except the success callback, which is first built from the key.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.impl.navigation.entryWithOptionalBottomSheet
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreen
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkViewModel

/**
 * 注册创建复制链接页面。
 * 默认以 [BottomSheetNavSpec.TallContent] 底部弹窗展示；[sheetSpec] 为 null 时以普通页面展示。
 */
fun EntryProviderScope<NavKey>.createCopyLinkEntry(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    onTransferWizardSuccess: @Composable (CreateCopyLinkNavKey) -> () -> Unit,
    sheetSpec: BottomSheetNavSpec? = BottomSheetNavSpec.TallContent,
) {
    entryWithOptionalBottomSheet<CreateCopyLinkNavKey>(sheetSpec) {
        // The entry block's receiver is the nav key itself, so it is captured here for the view
        // model key and factory.
        val key = this
        // The success callback factory is composable, so it is called here during composition to
        // get a per-key callback.
        val onSuccess = onTransferWizardSuccess(key)
        // Built from the key's fields, this string makes keys with different values get separate
        // view model instances, while the same values reuse one; the factory hands the whole key
        // to the view model.
        val vm = hiltViewModel<CreateCopyLinkViewModel, CreateCopyLinkViewModel.Factory>(
            key = "create_copy_${key.transferId}_${key.fromUid}_${key.fid}_${key.fidsJson.hashCode()}",
        ) { factory ->
            factory.create(key)
        }
        // Dismissing the screen pops this entry through the navigator.
        CreateCopyLinkScreen(
            model = vm,
            onDismiss = navigator::goBack,
            onCopyText = onCopyText,
            showToast = showToast,
            onTransferWizardSuccess = onSuccess,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
