/*
 * Registers the cover chooser entry. It places caller-provided cover content inside the cover
 * screen, whose back action pops the stack, and passes that content a result handler along with
 * the photos picker callback unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.result.LocalResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavResult
import com.soltetec.diskpanda.feature.music.impl.pages.choosecover.ChooseCoverScreen
import compose.EntryScope

fun EntryScope.chooseCoverEntry(
    navigator: Navigator,
    onCoverResult: (ChooseCoverResult) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (onCoverResult: (ChooseCoverResult) -> Unit, onOpenPhotosPickerForCover: () -> Unit) -> Unit,
) {
    entry<ChooseCoverNavKey> {
        // The result bus is a composition local, so it is read here during composition and
        // captured for use inside the later result callback.
        val rawResultEventBus = LocalResultEventBus.current
        ChooseCoverScreen(backClick = navigator::goBack) {
            coverContent(
                { result ->
                    // Forwards the chosen cover to the callback and the result bus, then navigates back
                    onCoverResult(result)
                    rawResultEventBus.sendResult(
                        ChooseCoverNavResult.CoverSelected(result),
                        ChooseCoverNavResult.CoverSelected::class.toString(),
                    )
                    // Navigation back happens after both deliveries, so the result is dispatched
                    // while this entry is still on the stack.
                    navigator.goBack()
                },
                onOpenPhotosPickerForCover,
            )
        }
    }
}
