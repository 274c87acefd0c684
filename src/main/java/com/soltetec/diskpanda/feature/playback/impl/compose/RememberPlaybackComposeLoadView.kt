/*
 * Gives a composable a LoadView tied to the current Context. The same instance survives
 * recompositions until the Context changes, and its popup is dismissed when it leaves composition
 * or is replaced.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.ui.LoadView

@Composable
internal fun rememberPlaybackComposeLoadView(): LoadView {
    val context = LocalContext.current
    val loadView = remember(context) {
        PlaybackComposeLoadView(context = context)
    }
    DisposableEffect(loadView) {
        onDispose {
            loadView.dismiss()
        }
    }
    return loadView
}
