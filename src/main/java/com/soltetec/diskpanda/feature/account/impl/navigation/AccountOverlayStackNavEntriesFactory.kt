/*
 * Registers the account feature's overlay destinations in an EntryScope, handing one shared
 * navigator and one toast callback to each entry builder. The add-account login destination is
 * declared inline with bottom-sheet metadata. It renders through AddAccountLoginRoute, which
 * connects the Google sign-in host port to a Hilt view model.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import com.soltetec.diskpanda.feature.account.api.navigation.AddAccountLoginNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreen
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.feature.login.api.navigation.ChooseLoginLanguageNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog

fun EntryScope.accountOverlayStackNavEntries(
    navigator: Navigator,
    googleSignInHostPort: LoginGoogleSignInHostPort,
    toastPlatformPort: AccountStackRootToastPlatformPort,
) {
    // Bound once as a function reference, so every entry below receives the same toast callback
    // rather than the port itself.
    val showToast = toastPlatformPort::showToast
    accountManagerEntry(
        navigator,
        { navigator.navigatePayDialog() },
        showToast,
    )
    // Presented as a bottom sheet with the TallContent spec; the content lambda ignores the key
    // instance.
    entry<AddAccountLoginNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { _ ->
        AddAccountLoginRoute(
            googleSignInHostPort = googleSignInHostPort,
            navigator = navigator,
            showToast = showToast,
        )
    }
    sendResetEmailCompleteEntry(
        navigator,
    )
    hideFilePswSettingEntry(
        navigator,
        showToast,
    )
    febCoinSubDialogEntry(
        navigator,
        showToast,
    )
    febCoinSubManageEntry(
        navigator,
        showToast,
    )
}

@Composable
internal fun AddAccountLoginRoute(
    googleSignInHostPort: LoginGoogleSignInHostPort,
    navigator: Navigator,
    showToast: (String) -> Unit,
) {
    // Resolved through Hilt, so the sign-in callbacks and the screen below share this one
    // instance.
    val viewModel: AddAccountLoginViewModel = hiltViewModel()
    // The port returns the click handler that the screen triggers; sign-in outcomes go into the
    // view model rather than into the screen's callbacks.
    val onGoogleLoginClick =
        googleSignInHostPort.rememberLaunchGoogleSignIn(
            onSuccess = viewModel::loginWithGoogle,
            onFailure = viewModel::onGoogleLoginFailed,
        )

    // Dismiss pops the navigator's back stack. Choosing a country pushes a new
    // ChooseLoginLanguageNavKey on the same navigator.
    AddAccountLoginScreen(
        onDismiss = navigator::goBack,
        onGoogleClick = onGoogleLoginClick,
        onOpenChooseCountry = {
            navigator.navigate(ChooseLoginLanguageNavKey())
        },
        onToast = showToast,
        model = viewModel,
    )
}
