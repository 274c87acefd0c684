/*
 * Passes each event from the flow, through ObserveAsEvents, to handleEvent, which calls the
 * caller's dismiss or toast callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import kotlinx.coroutines.flow.Flow

@Composable
fun MusicFileMoreEventEffect(
    events: Flow<MusicFileMoreEvent>,
    onDismiss: () -> Unit,
    onShowToast: (String) -> Unit
) {
    ObserveAsEvents(events) { event -> handleEvent(onDismiss, onShowToast, event) }
}

/**
 * The when covers every subtype of the sealed event type, so a new subtype needs its own branch
 * here; Toast passes its message unchanged.
 */
private fun handleEvent(
    onDismiss: () -> Unit,
    onShowToast: (String) -> Unit,
    event: MusicFileMoreEvent,
) {
    when (event) {
        MusicFileMoreEvent.Dismiss -> onDismiss()
        is MusicFileMoreEvent.Toast -> onShowToast(event.message)
    }
}
