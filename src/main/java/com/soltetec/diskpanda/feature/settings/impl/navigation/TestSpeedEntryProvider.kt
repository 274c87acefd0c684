/*
 * Registers two bottom-sheet navigation entries: one shows IP location details taken straight from
 * its key, and one hosts the speed-test screen. The speed-test entry hands its work to a
 * composable that gets a Hilt view model, the current context and the result event bus. When that
 * screen sends text, a TestSpeedNavResult is posted on the bus and the sheet is then popped.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.bridge.IpLocationUiState
import com.soltetec.diskpanda.feature.settings.api.navigation.IpLocationNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.TestSpeedNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.TestSpeedNavResult
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.IpLocationScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedViewModel

fun EntryProviderScope<NavKey>.ipLocationEntry(
    navigator: Navigator
) {
    entry<IpLocationNavKey>(metadata = BottomSheetSceneStrategy.bottomSheet()) { key ->
        val state = IpLocationUiState(ip = key.ip, ipLocation = key.ipLocation, gpsLocation = key.gpsLocation)
        IpLocationScreen(
            uiState = state,
            onDoneClick = navigator::goBack
        )
    }
}


fun EntryProviderScope<NavKey>.testSpeedEntry(
    navigator: Navigator,
    onShowToast: (String) -> Unit,
    onOpenBrowser: (context: Context, url: String) -> Unit
) {
    // TallContent is passed here, while the IP location sheet uses the default bottom-sheet
    // metadata.
    entry<TestSpeedNavKey>(metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    ) { key ->
        testSpeedEntryContent(navigator, onShowToast, onOpenBrowser, key)
    }
}

@Composable
internal fun testSpeedEntryContent(
    navigator: Navigator,
    onShowToast: (String) -> Unit,
    onOpenBrowser: (context: Context, url: String) -> Unit,
    key: TestSpeedNavKey,
) {
    val navSpaceResultManager = getResultEventBus()
    // The context is captured here so the screen's one-argument URL callback can be widened to the
    // two-argument onOpenBrowser.
    val context = LocalContext.current

    val testSpeedViewModel =
        hiltViewModel< TestSpeedViewModel>()
    TestSpeedScreen(
        testSpeedViewModel,
        onCloseClick = navigator::goBack, showFeedback = key.showSendAction,
        onSendResult = { text: String ->
            navSpaceResultManager.sendResult(TestSpeedNavResult(text), TestSpeedNavResult::class.toString())
            navigator.goBack()
        },
        onShowToast=onShowToast,
        onOpenBrowser =
            { url: String -> onOpenBrowser(context, url) })
}
