/*
 * Registers the add-account login entry, shown as a tall bottom sheet through the scene-strategy
 * metadata. The entry gets a Hilt view model and gives it to the screen as its model. Google
 * sign-in, the country picker and toasts are handed to caller-supplied callbacks. Dismissing the
 * sheet pops the back stack through the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.AddAccountLoginNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreen
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel

/**
 * 添加账号登录页入口（以底部弹窗展示 [AddAccountLoginScreen] 内容，配合 [BottomSheetSceneStrategy]）。
 */
fun EntryProviderScope<NavKey>.addAccountLoginEntry(
    navigator: Navigator,
    onGoogleClick: (AddAccountLoginViewModel) -> Unit,
    onOpenChooseCountry: () -> Unit,
    onToast: (String) -> Unit,
) = entry<AddAccountLoginNavKey>(
    metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
) { key ->
    val vm = hiltViewModel<AddAccountLoginViewModel>()
    // The Google click is wrapped so the caller's handler receives the same view model instance
    // that backs this screen, not a separately obtained one.
    AddAccountLoginScreen(
        onDismiss = { navigator.goBack() },
        onGoogleClick = {
            onGoogleClick(vm)
        },
        onOpenChooseCountry = onOpenChooseCountry,
        onToast = onToast,
        model = vm,
    )
}
