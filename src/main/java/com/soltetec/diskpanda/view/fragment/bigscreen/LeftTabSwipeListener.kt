/*
 * Tracks which starred item a swipe starts on and, when the swipe completes, runs the fragment's
 * swipe handler inside a loading scope.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.scopeLoading
import kotlin.jvm.internal.Ref

class LeftTabSwipeListener(private val swipeItem: Ref.ObjectRef<FilePreviewModel?>,private val fragment:LeftTabFragment):OnItemSwipeListener{
    override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Stores the item in the shared ref that onItemSwipedBlock also reads; a position outside
        // the adapter leaves null.
        swipeItem.element = fragment.starredAdapter.getItemOrNull(pos)
    }

    override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Skips the handler when no item was captured at swipe start.
        if (swipeItem.element!=null){
            fragment.scopeLoading { fragment.onItemSwipedBlock(swipeItem) }
        }
    }

    override fun onItemSwipeMoving(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {

    }
}
