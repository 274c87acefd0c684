/*
 * Hosts the login flow's navigation and switches between the splash, login pages and the main
 * shell, all kept on one back stack. Session state, the splash result and the current top key go
 * to resolveAuthRootNavKey, and any key it returns replaces the whole stack. Google sign-in
 * results are routed back to whichever LoginViewModel last asked to start it.
 */
package com.soltetec.diskpanda.feature.login.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.soltetec.diskpanda.core.common.AccountLoginState
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.navigation.MainShellNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.feature.login.api.navigation.ChooseLoginLanguageNavKey
import com.soltetec.diskpanda.feature.login.api.navigation.SplashNavKey
import com.soltetec.diskpanda.feature.login.api.navigation.resolveAuthRootNavKey
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel
import java.util.Locale

/**
 * 登录 feature 内私有导航：登录页面 + 主框 [MainShellNavKey]。
 */
@Composable
fun LoginRootNavHost(
    startKey: NavKey,
    accountState: AccountSessionState,
    googleSignInHostPort: LoginGoogleSignInHostPort,
    onRootBackOrFinish: () -> Unit,
    mainShellContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on startKey, so a different start key discards the whole existing stack.
    val backStack = remember(startKey) { NavBackStack(startKey) }
    // Starts finished when the start key is not the splash. It is saveable, so a restored screen
    // does not replay the splash.
    var splashFinished by rememberSaveable {
        mutableStateOf(startKey !is SplashNavKey)
    }
    var splashLoginCountry by rememberSaveable { mutableStateOf<String?>(null) }
    var splashLoginCountryCode by rememberSaveable { mutableStateOf<String?>(null) }
    // Set just before launching Google sign-in and read when the result arrives. While it is null,
    // results and failures are dropped.
    val loginViewModelRef = remember { mutableStateOf<LoginViewModel?>(null) }
    // Google 登录结果转交给发起登录的 ViewModel
    val launchGoogleSignIn = googleSignInHostPort.rememberLaunchGoogleSignIn(
        { idToken, email, displayName, photoUrl ->
            loginViewModelRef.value?.loginWithGoogle(idToken, email, displayName, photoUrl)
        },
        { message -> loginViewModelRef.value?.onGoogleLoginFailed(message) },
    )
    val chosenCountry by AccountLoginState.chosenCountry.collectAsState()
    // 按会话状态与闪屏结果切换根页面
    LaunchedEffect(accountState, splashFinished, splashLoginCountry, splashLoginCountryCode) {
        // A null result keeps the current stack. Any key returned replaces the whole stack, so
        // login and main shell never sit under each other.
        resolveAuthRootNavKey(
            accountState,
            backStack.last(),
            splashFinished,
            splashLoginCountry,
            splashLoginCountryCode,
        )?.let { replaceRoot(backStack, it) }
    }
    val navigator = remember(backStack) {
        // Removing the key before adding it moves an existing equal key to the top instead of
        // duplicating it, e.g. [A, B, C] navigate(B) becomes [A, C, B].
        Navigator(
            { key ->
                backStack.remove(key)
                backStack.add(key)
            },
            { if (backStack.size > 1) backStack.remove(backStack.last()) },
        )
    }
    val loginLang: Locale? = chosenCountry
    // Rebuilt when the chosen locale changes, so the login entries receive the new country name
    // and code.
    val entryProvider = remember(loginLang, backStack, mainShellContent, navigator) {
        entryProvider {
            loginFeatureEntries(
                navigator,
                { country, countryCode ->
                    splashLoginCountry = country
                    splashLoginCountryCode = countryCode
                    // All three values are keys of the LaunchedEffect above, so these writes
                    // re-run root resolution with the splash's country.
                    splashFinished = true
                },
                { viewModel ->
                    loginViewModelRef.value = viewModel
                    launchGoogleSignIn()
                },
                { country -> navigator.navigate(ChooseLoginLanguageNavKey(country ?: "")) },
                { replaceRoot(backStack, MainShellNavKey) },
                { _, country -> AccountLoginState.setCountry(Locale("", country)) },
                chosenCountry?.displayCountry,
                chosenCountry?.country,
            )
            entry<MainShellNavKey> { mainShellContent() }
        }
    }
    // Each entry gets its own saved UI state and ViewModel store, so a page's ViewModel is scoped
    // to its back stack entry.
    val entries = rememberDecoratedNavEntries(
        backStack,
        listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider,
    )
    // Back pops within the stack while more than one entry remains; on the root entry it is handed
    // to the host instead.
    NavDisplay(
        entries = entries,
        modifier = modifier.fillMaxSize(),
        onBack = {
            if (backStack.size > 1) navigator.goBack() else onRootBackOrFinish()
        },
    )
}

/**
 * Clears first, so exactly one entry remains afterwards.
 */
private fun replaceRoot(
    backStack: NavBackStack<NavKey>,
    key: NavKey,
) {
    backStack.clear()
    backStack.add(key)
}
