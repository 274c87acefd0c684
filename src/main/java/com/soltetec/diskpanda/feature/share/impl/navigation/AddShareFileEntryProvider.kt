/*
 * Registers the share-receive page with a Navigation 3 entry provider. For each
 * AddShareFileNavKey, it gets a Hilt view model built through an assisted factory from the key's
 * noticeJson and shareKey. It then renders the screen with callbacks that either go back through
 * the navigator or pass the view model's save arguments to the caller's onSaveClick.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.navigation.AddShareFileNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreen
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel

/**
 * 分享接收页 Nav 3 entry 注册。
 */
fun EntryProviderScope<NavKey>.addShareFileEntry(navigator: Navigator, onSaveClick: (AddShareSaveArgs) -> Unit) {
    // The lambda runs each time this key type is shown, with the key instance that was pushed.
    entry<AddShareFileNavKey> { key ->
        val viewModel =
            hiltViewModel<AddShareFileViewModel, AddShareFileViewModel.Factory>(
                key = "${key.noticeJson?.hashCode()}_${key.shareKey ?: ""}",
            ) {
                // The factory only runs when no view model with that key exists yet, and it
                // receives the key's raw values unchanged.
                it.create(
                    key.noticeJson,
                    key.shareKey,
                )
            }
        // Arguments are positional; navigator::goBack fills two separate callback slots, and
        // Modifier is passed empty.
        AddShareFileScreen(
            viewModel,
            navigator::goBack,
            {
                // When getSaveArgs returns null, onSaveClick is not called and the click does
                // nothing; any navigation after saving is left to onSaveClick.
                viewModel.getSaveArgs()?.let(onSaveClick)
            },
            navigator::goBack,
            Modifier,
        )
    }
}
