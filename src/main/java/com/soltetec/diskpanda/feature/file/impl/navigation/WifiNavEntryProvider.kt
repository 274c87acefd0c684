/*
 * Registers two Wi-Fi upload destinations, file and subtitle, with a Navigation 3 entry provider.
 * Each nav key type maps to a composable that builds an assisted Hilt view model from that key,
 * then shows the matching screen full size with back routed to the navigator. wifiFeatureEntries
 * adds both entries, and each entry function can also be called on its own.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileScreen
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileViewModel
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleScreen
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel

/**
 * Registers the Wi-Fi upload entries (file and subtitle upload screens).
 */
fun EntryProviderScope<NavKey>.wifiFeatureEntries(navigator: Navigator) {
    // Each call adds one entry keyed by a different NavKey type.
    wifiUploadFileEntry(navigator)
    wifiUploadSubtitleEntry(navigator)
}

fun EntryProviderScope<NavKey>.wifiUploadFileEntry(navigator: Navigator) {
    // The lambda receives the key instance taken from the back stack, which carries the arguments
    // the view model is built from.
    entry<WifiUploadFileNavKey> { key ->
        renderWifiUploadFile(navigator, key)
    }
}

fun EntryProviderScope<NavKey>.wifiUploadSubtitleEntry(navigator: Navigator) {
    entry<WifiUploadSubtitleNavKey> { key ->
        renderWifiUploadSubtitle(navigator, key)
    }
}

/**
 * Has no Compose dependency and only passes the key unchanged to the assisted factory.
 */
internal fun createWifiUploadFileViewModel(
    key: WifiUploadFileNavKey,
    factory: WifiUploadFileViewModel.Factory,
): WifiUploadFileViewModel = factory.create(key)

internal fun createWifiUploadSubtitleViewModel(
    key: WifiUploadSubtitleNavKey,
    factory: WifiUploadSubtitleViewModel.Factory,
): WifiUploadSubtitleViewModel = factory.create(key)

/**
 * hiltViewModel returns an existing instance from the current store owner if there is one, so
 * creationCallback, and with it this key, only applies the first time.
 */
@Composable
internal fun renderWifiUploadSubtitle(
    navigator: Navigator,
    key: WifiUploadSubtitleNavKey,
) {
    // Assisted Hilt view model built from the navigation key
    val viewModel = hiltViewModel<WifiUploadSubtitleViewModel, WifiUploadSubtitleViewModel.Factory>(
        creationCallback = { factory -> createWifiUploadSubtitleViewModel(key, factory) },
    )
    // Back from the screen calls navigator.goBack.
    WifiUploadSubtitleScreen(
        viewModel,
        navigator::goBack,
        Modifier.fillMaxSize(),
    )
}

@Composable
internal fun renderWifiUploadFile(
    navigator: Navigator,
    key: WifiUploadFileNavKey,
) {
    // Assisted Hilt view model built from the navigation key
    val viewModel = hiltViewModel<WifiUploadFileViewModel, WifiUploadFileViewModel.Factory>(
        creationCallback = { factory -> createWifiUploadFileViewModel(key, factory) },
    )
    // Same wiring as the subtitle screen: back goes to navigator.goBack and the screen fills its
    // entry.
    WifiUploadFileScreen(
        viewModel,
        navigator::goBack,
        Modifier.fillMaxSize(),
    )
}
