/*
 * Registers the privacy manager destination and draws its screen. Back taps go to the navigator,
 * and terms and privacy taps go to handlers from the caller, each given the current Android
 * context. The entry for PrivacyManagerNavKey delegates to privacyManagerContent, which reads the
 * context and builds PrivacyManagerScreen.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.PrivacyManagerNavKey
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.PrivacyManagerScreen
import compose.EntryScope

fun EntryScope.privacyManagerEntry(
    navigator: Navigator,
    onTermsClick: (Context) -> Unit,
    onPrivacyClick: (Context) -> Unit,
) {
    entry<PrivacyManagerNavKey> {
        privacyManagerContent(navigator, onTermsClick, onPrivacyClick, it)
    }
}

@Composable
internal fun privacyManagerContent(
    navigator: Navigator,
    onTermsClick: (Context) -> Unit,
    onPrivacyClick: (Context) -> Unit,
    @Suppress("UNUSED_PARAMETER") key: PrivacyManagerNavKey,
) {
    // The context is read here, during composition, because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    PrivacyManagerScreen(
        onBackClick = navigator::goBack,
        onTermsClick = {
            onTermsClick(context)
        },
        onPrivacyClick = {
            onPrivacyClick(context)
        },
    )
}
