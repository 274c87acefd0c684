/*
 * Turns each finished drag in the list into one playlist move in the music service, pairing the
 * position saved at drag start with the drop position.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.soltetec.diskpanda.service.MusicService

import kotlin.jvm.internal.Ref

class ItemDragListener(val startIndex: Ref.IntRef) : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        startIndex.element = pos
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int,
    ) {
    }

    @OptIn(UnstableApi::class)
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // A null service instance skips the move entirely.
        MusicService.instance?.movePlayListItem(startIndex.element, pos)
    }
}
