/*
 * Keeps a snapshot list of the press and drag gestures now in progress, so Compose code that reads
 * it recomposes when a gesture starts or ends.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

private class ThumbInteractionCollector(private val interactions: SnapshotStateList<Interaction>) :
    FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Each end event removes its own start object: Release or Cancel removes the press, and
        // Stop or Cancel removes the drag start. For example, Press, then DragInteraction.Start,
        // then Release leaves one entry. Other interaction types pass through with no change.
        when (value) {
            is PressInteraction.Press ->
                interactions.add(value)

            is PressInteraction.Release ->
                interactions.remove(value.press)

            is PressInteraction.Cancel ->
                interactions.remove(value.press)

            is DragInteraction.Start ->
                interactions.add(value)

            is DragInteraction.Stop ->
                interactions.remove(value.start)

            is DragInteraction.Cancel ->
                interactions.remove(value.start)
        }
    }
}
