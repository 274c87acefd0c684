/*
 * Hosts a reading session in Compose. It builds a ReadSessionEngine from the Hilt view model and
 * the composition ports, then attaches it to the FrameLayout that ReadEngineAndroidView supplies.
 * The container arrives through layoutRef, and that change triggers the launched effect that calls
 * attach. Device signal sources run for the lifetime of the lifecycle owner, and detach runs when
 * the engine leaves composition.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import com.soltetec.diskpanda.feature.book.impl.di.rememberReadSessionCompositionPorts
import com.soltetec.diskpanda.feature.book.impl.pages.read.compose.ReadEngineAndroidView

@Composable
fun ReadSessionScreen(
    args: Bundle,
    onExitReadSession: () -> Unit,
    onNavigateDestination: (NavKey) -> Unit,
    routeOverlay: (ReadSessionOverlayRequest) -> Unit,
    modifier: Modifier = Modifier,
    model: ReadSessionViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // If the context is not a FragmentActivity, the screen emits nothing and no engine is created.
    val activity = context as? FragmentActivity ?: return
    val owner = LocalLifecycleOwner.current
    val ports = rememberReadSessionCompositionPorts()
    // A new engine is built only when activity, owner, model or ports change. Callbacks such as
    // onNavigateDestination are captured at creation and are not keys.
    val engine = remember(activity, owner, model, ports) {
        ReadSessionEngine(
            activity = activity,
            lifecycleOwner = owner,
            model = model,
            readSessionRepository = ports.readSessionRepository,
            runtimePort = ports.runtimePort,
            signalsPort = ports.signalsPort,
            ttsPort = ports.ttsPort,
            ttsEnginePort = ports.ttsEnginePort,
            textSelectionPort = ports.textSelectionPort,
            readPreferencesRepository = ports.readPreferencesRepository,
            appStoragePaths = ports.appStoragePaths,
            onNavigateDestination = onNavigateDestination,
        )
    }
    // Start and stop use the same context, and a new owner restarts the sources.
    DisposableEffect(owner) {
        ports.signalsPort.startDeviceSignalSources(context)
        onDispose {
            ports.signalsPort.stopDeviceSignalSources(context)
        }
    }
    val layoutRef = remember { mutableStateOf<FrameLayout?>(null) }
    // Keying on args means a new Bundle resets the flag, so the engine can attach again.
    val attached = remember(args) { mutableStateOf(false) }
    // 容器就绪后，每组参数只挂载一次阅读引擎
    LaunchedEffect(layoutRef.value, attached.value, args) {
        val layout = layoutRef.value ?: return@LaunchedEffect
        if (!attached.value) {
            attached.value = true
            engine.attach(
                root = layout,
                args = args,
                onExit = onExitReadSession,
                routeOverlay = routeOverlay,
            )
        }
    }
    DisposableEffect(engine) {
        // Runs when the engine is replaced or the screen leaves composition.
        onDispose { engine.detach() }
    }
    // Storing the container here fires the launched effect above.
    ReadEngineAndroidView(
        onContainerReady = { fl -> layoutRef.value = fl },
        modifier = modifier.fillMaxSize(),
    )
}
