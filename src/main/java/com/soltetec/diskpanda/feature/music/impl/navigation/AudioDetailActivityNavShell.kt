/*
 * Shows a nested navigation display for an audio file, rooted at a key built from the given
 * preview model. The model becomes an open payload and then the root key. The back stack,
 * navigator and entry provider are remembered from those values, so recomposition reuses them
 * until an input changes. The provider passes the bindings' callbacks into
 * audioDetailActivityEntries. Back is handled inside the shell until only the root is left.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberNavigationState
import com.soltetec.diskpanda.core.navigation.toEntries
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun AudioDetailActivityNavShell(
    model: FilePreviewModel,
    bindings: AudioDetailActivityNavBindings,
    onRootBackOrFinish: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered per model, so the payload, root key and back stack are rebuilt only when a
    // different model is passed in.
    val openPayload = remember(model) { model.toFileOpenPayload() }
    val rootKey = remember(openPayload) { audioDetailActivityRootNavKey(openPayload) }
    // The root key is both the start route and the only top-level route.
    val backStack = rememberNavigationState(
        startRoute = rootKey,
        topLevelRoutes = setOf(rootKey),
    )
    val navigator = remember(backStack) { Navigator(backStack) }
    // The strategy and its list are created once, so NavDisplay receives the same instances on
    // every recomposition.
    val bottomSheetStrategy = remember { BottomSheetSceneStrategy<NavKey>() }
    val sceneStrategies = remember { listOf(bottomSheetStrategy) }
    val context = LocalContext.current

    // Keyed on every value the lambdas capture, so no entry keeps an old navigator, callback or
    // context.
    val provider = remember(openPayload, navigator, bindings, onRootBackOrFinish, context) {
        entryProvider {
            // The folder callback drops null ids. The two registration lambdas run with the
            // entry-provider scope as their receiver.
            audioDetailActivityEntries(
                navigator,
                context,
                onRootBackOrFinish,
                { fid -> if (fid != null) bindings.onNavigateToFolder(fid) },
                { name, displayName, flag ->
                    bindings.onNavigateToSearch(navigator, name, displayName, flag)
                },
                { bindings.onOpenPhotosPickerForCover(navigator) },
                { onChooseCover, onOpenPhotosPicker ->
                    bindings.ChooseCoverContent(onChooseCover, onOpenPhotosPicker, Modifier)
                },
                { bindings.registerPhotosFileSelectEntries(this, navigator) },
                { nav -> bindings.registerSearchStackEntries(this, nav) },
            )
        }
    }

    // Rebuilt on each composition, so entries.size in onBack matches the current stack.
    val entries = backStack.toEntries(provider)

    NavDisplay(
        entries = entries,
        modifier = modifier,
        sceneStrategies = sceneStrategies,
        // Pop inside the shell while possible; from the root, leave it.
        onBack = {
            if (entries.size > 1) {
                navigator.goBack()
            } else {
                onRootBackOrFinish()
            }
        },
    )
}
