/*
 * Builds the settings destination for the navigation host and wires every action on the settings
 * screen to a navigation step or an account operation. Each composition gets a Hilt view model
 * scoped to the current ViewModelStoreOwner and looks up an account store through the
 * application's Hilt entry point. The store's UI state is collected and turned into a summary for
 * the screen. Account actions go into SettingsScreenCallbacks, while general settings actions are
 * passed straight to SettingScreen as trailing lambdas. Asynchronous account calls receive a
 * coroutine scope tied to this entry's composition.
 */
@file:JvmName("SettingEntryProviderKt")
package com.soltetec.diskpanda.feature.settings.impl.navigation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountUiState
import com.soltetec.diskpanda.feature.account.api.navigation.AccountSecurityNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseCleanFolderNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseTimeZoneNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.HomeDirectoryManagerNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.AboutNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.DownloadRuleSettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.LanguageSettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.NavigationSettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.PrivacyManagerNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.SettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.navigateChooseDownloadLanguage
import com.soltetec.diskpanda.feature.settings.api.navigation.navigateTestSpeed
import com.soltetec.diskpanda.feature.settings.impl.di.MyAccountStoreEntryPoint
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.toSettingsAccountSummary
import dagger.hilt.android.EntryPointAccessors

/**
 * Registers the settings destination on the EntryScope receiver; every action on the screen goes through
 * navigator or bindings, so this entry holds no navigation state of its own.
 */
fun EntryScope.settingEntry(navigator: Navigator, bindings: SettingTabNavBindings) {
    // The content lambda runs as composable code whenever a SettingNavKey is shown, so everything
    // below is re-evaluated on recomposition.
    entry<SettingNavKey>(metadata = emptyMap()) {
        val context = LocalContext.current
        // Fails fast with an IllegalStateException when no owner is present, because hiltViewModel
        // needs an owner to scope the view model.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val settingViewModel: SettingViewModel = hiltViewModel(owner)
        // This scope is cancelled when the content leaves composition, so any work the account
        // store launches on it is bound to this screen.
        val scope = rememberCoroutineScope()
        // Not wrapped in remember, so the entry point lookup runs again on every recomposition.
        val accountStore = EntryPointAccessors.fromApplication(
            context.applicationContext,
            MyAccountStoreEntryPoint::class.java,
        ).myAccountStore()
        // Until the store's flow emits, the summary is built from a default MyAccountUiState.
        val accountState by accountStore.uiState.collectAsState(MyAccountUiState())
        val summary = accountState.toSettingsAccountSummary()
        // Arguments are positional, so their order must match the SettingsScreenCallbacks
        // constructor. Swapping two lambdas still compiles but sends a tap to the wrong
        // destination.
        val callbacks = SettingsScreenCallbacks(
            {
                navigator.navigate(MyAccountNavKey)
            },
            {
                // Account switching is handed to bindings with the context and navigator, not
                // navigated here.
                bindings.onSwitchAccountClick(context, navigator)
            },
            {
                // Sign-out receives the composition scope, so it is tied to this screen's
                // lifetime.
                accountStore.signOut(scope)
            },
            { showDialog ->
                // A non-zero rescan status shows the dialog directly; otherwise rescan first.
                accountStore.checkRescanStatus(scope) { status ->
                    if (status != 0) {
                        showDialog()
                    } else {
                        // Once the rescan reports back, the same dialog opens, so both branches
                        // end in showDialog.
                        accountStore.rescanFiles(scope) { showDialog() }
                    }
                }
            },
            {
                // Navigation to WebDAV waits for the token callback and goes through bindings with
                // the context, not the navigator.
                accountStore.getAuthToken(scope) { token ->
                    bindings.onNavigateToWebDAV(context, token)
                }
            },
            { navigator.navigate(MyPlanNavKey) },
            { navigator.navigate(TransactionsNavKey(false)) },
            { navigator.navigate(SpacePaymentNavKey) },
            { bindings.onNavigateToMyChannel(navigator) },
            { navigator.navigate(ChannelSubNavKey) },
            { navigator.navigate(AccountSecurityNavKey) },
            { navigator.navigate(MyBlockListNavKey) },
            { navigator.navigate(ChooseTimeZoneNavKey) },
            { navigator.navigate(ChooseCleanFolderNavKey) },
            { bindings.onNavigateToTickets(navigator) },
            { navigator.navigate(HomeDirectoryManagerNavKey) },
            { navigator.navigate(NavigationSettingNavKey) },
        )
        // Also positional. navigator::goBack fills two slots, so both back actions of the screen
        // pop the same navigator.
        SettingScreen(
            settingViewModel,
            summary,
            callbacks,
            navigator::goBack,
            navigator::goBack,
            { navigator.navigate(AboutNavKey) },
            { navigator.navigate(LanguageSettingNavKey) },
            { bindings.onNewsCenterClick(navigator) },
            { navigator.navigate(PrivacyManagerNavKey) },
            { navigator.navigate(DownloadRuleSettingNavKey) },
            {
                // Download location, like account switching, needs the context as well as the
                // navigator.
                bindings.onDownloadLocationClick(context, navigator)
            },
            { navigator.navigateTestSpeed() },
            { navigator.navigateChooseDownloadLanguage() },
            { bindings.onFaqClick(context) },
        )
    }
}
