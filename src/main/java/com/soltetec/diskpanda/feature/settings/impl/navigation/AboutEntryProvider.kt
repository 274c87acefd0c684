/*
 * Registers the About destination and renders its content. The entry lambda passes the navigator
 * and the support handler to a composable, which reads state from a Hilt view model and wires back
 * and contact actions into AboutScreen.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.AboutNavKey
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutViewModel

fun EntryScope.aboutEntry(
    navigator: Navigator,
    onContactSupportClick: (Context, Navigator) -> Unit,
) {
    entry<AboutNavKey> { key ->
        aboutEntryContent(navigator, onContactSupportClick, key)
    }
}

@androidx.compose.runtime.Composable
internal fun aboutEntryContent(
    navigator: Navigator,
    onContactSupportClick: (Context, Navigator) -> Unit,
    key: AboutNavKey,
) {
    val viewModel: AboutViewModel = hiltViewModel()
    // collectAsState recomposes the screen each time the view model's uiState emits.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Each callback is remembered against the values it captures, so AboutScreen keeps the same
    // lambda across recompositions until navigator, the handler or context changes.
    AboutScreen(
        state = uiState,
        onBackClick = remember(navigator) { navigator::goBack },
        onContactClick = remember(onContactSupportClick, context, navigator) {
            { onContactSupportClick(context, navigator) }
        }
    )
}
