/*
 * Connects a PhotoView to FileSwitchDragCallbacks, so that a one-finger vertical drag on an image
 * that is not zoomed reports a live vertical offset and, when the finger lifts, can switch the
 * file up or down. Each bind creates fresh Ref holders for the summed X and Y movement and the
 * locked phase, and its touch, drag and scale listeners all share them. The touch listener clears
 * state on down, settles the swipe on up or cancel, and then always hands the event to the
 * PhotoView's attacher, so panning and zooming keep working. Null callbacks make the attacher the
 * only touch listener again.
 */
@file:JvmName("FileSwitchPhotoViewSwipeKt")
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.staticCompositionLocalOf
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import kotlin.jvm.internal.Ref

/** 缩放比例不超过此阈值时视为未放大。 */
private const val PHOTO_VIEW_ZOOM_BLOCK_SCALE = 1.05f

/**
 * The summed movement on both axes must stay under 32 px for the phase to stay Pending; once
 * either axis reaches it, the larger axis locks.
 */
private const val PHOTO_VIEW_DIRECTION_SLOP_PX = 32f

/** Vertical travel a lifted drag needs to switch the file, the same as fileSwitchDragGesture's. */
private const val PHOTO_VIEW_SWIPE_THRESHOLD_PX = 120f

/**
 * The default is null, so the value is null wherever no provider supplies callbacks.
 */
internal val LocalFileSwitchDragCallbacks = staticCompositionLocalOf<FileSwitchDragCallbacks?> { null }

/**
 * The zoom state is checked before the delta is added, so when the image is zoomed the delta is
 * dropped and the drag stays cleared.
 */
private fun onSwipeDrag(
    callbacks: FileSwitchDragCallbacks,
    dragX: Ref.FloatRef,
    dragY: Ref.FloatRef,
    dragPhase: Ref.ObjectRef<FileSwitchDragPhase>,
    view: PhotoView,
    dx: Float,
    dy: Float,
) {
    refreshZoomed(view, callbacks, dragX, dragY, dragPhase)
    if (callbacks.zoomed) return
    dragX.element += dx
    dragY.element += dy
    // For example, totals of 10 px across and 40 px down give Vertical, and that phase then holds
    // for the rest of the gesture.
    dragPhase.element =
        resolveFileSwitchDragPhase(
            dragX.element,
            dragY.element,
            pointerCount = 1,
            directionSlopPx = PHOTO_VIEW_DIRECTION_SLOP_PX,
            locked = dragPhase.element,
        )
    if (dragPhase.element == FileSwitchDragPhase.Vertical) {
        callbacks.onDragY(dragY.element)
    } else {
        // Horizontal and Pending drags report 0, so the page stays still while the PhotoView
        // handles the movement itself.
        callbacks.onDragY(0f)
    }
}

/**
 * A scale change only checks the zoom state again; once the scale passes the threshold, any drag
 * in progress is cleared.
 */
private fun onSwipeScaleChanged(
    view: PhotoView,
    callbacks: FileSwitchDragCallbacks,
    dragX: Ref.FloatRef,
    dragY: Ref.FloatRef,
    dragPhase: Ref.ObjectRef<FileSwitchDragPhase>,
    scaleFactor: Float,
    focusX: Float,
    focusY: Float,
) {
    refreshZoomed(view, callbacks, dragX, dragY, dragPhase)
}

private fun onSwipeTouch(
    dragX: Ref.FloatRef,
    dragY: Ref.FloatRef,
    dragPhase: Ref.ObjectRef<FileSwitchDragPhase>,
    view: PhotoView,
    callbacks: FileSwitchDragCallbacks,
    targetView: View,
    event: MotionEvent,
): Boolean {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            // Any state left from an earlier gesture is cleared first, and then the zoom state is
            // read again.
            resetDrag(dragX, dragY, dragPhase, callbacks)
            refreshZoomed(view, callbacks, dragX, dragY, dragPhase)
        }
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL,
        -> {
            // As in fileSwitchDragGesture, a lift that ends an unzoomed vertical drag past the
            // threshold switches the file; anything else, and a cancel, puts the offset back to zero.
            val swipe =
                if (event.actionMasked == MotionEvent.ACTION_UP && !callbacks.zoomed &&
                    dragPhase.element == FileSwitchDragPhase.Vertical
                ) {
                    // For example, totals of -150 px down and 20 px across give Up, because 150 is
                    // at least 120, 150 is more than 20, and the sign is negative.
                    resolveFileSwitchSwipe(dragX.element, dragY.element, 1, PHOTO_VIEW_SWIPE_THRESHOLD_PX)
                } else {
                    FileSwitchSwipe.None
                }
            when (swipe) {
                FileSwitchSwipe.Up -> callbacks.onSwipeUp()
                FileSwitchSwipe.Down -> callbacks.onSwipeDown()
                FileSwitchSwipe.None -> callbacks.onDragY(0f)
            }
            // This reset runs after every up or cancel, whatever the swipe result was.
            dragX.element = 0f
            dragY.element = 0f
            dragPhase.element = FileSwitchDragPhase.Pending
        }
    }
    // The result comes from the attacher, which receives every event, including those that ended a
    // swipe.
    return view.attacher.onTouch(targetView, event)
}

private fun refreshZoomed(
    view: PhotoView,
    callbacks: FileSwitchDragCallbacks,
    dragX: Ref.FloatRef,
    dragY: Ref.FloatRef,
    dragPhase: Ref.ObjectRef<FileSwitchDragPhase>,
) {
    // A scale of 1.04 counts as not zoomed, while 1.2 counts as zoomed and clears the drag.
    val zoomed = view.scale > PHOTO_VIEW_ZOOM_BLOCK_SCALE
    callbacks.zoomed = zoomed
    if (zoomed) {
        resetDrag(dragX, dragY, dragPhase, callbacks)
    }
}

private fun resetDrag(
    dragX: Ref.FloatRef,
    dragY: Ref.FloatRef,
    dragPhase: Ref.ObjectRef<FileSwitchDragPhase>,
    callbacks: FileSwitchDragCallbacks,
) {
    dragX.element = 0f
    dragY.element = 0f
    dragPhase.element = FileSwitchDragPhase.Pending
    // Resetting also sends an offset of 0, so the page goes back to its resting place.
    callbacks.onDragY(0f)
}

internal fun bindFileSwitchPhotoViewSwipe(view: ImageView, callbacks: FileSwitchDragCallbacks?) {
    // Views that are not a PhotoView are left untouched.
    val photoView = view as? PhotoView ?: return
    if (callbacks == null) {
        photoView.setOnViewDragListener(null)
        photoView.setOnScaleChangeListener(null)
        photoView.setOnTouchListener(photoView.attacher)
        return
    }

    // This state belongs to this bind only, and the three listeners below capture it.
    val dragX = Ref.FloatRef()
    val dragY = Ref.FloatRef()
    val dragPhase = Ref.ObjectRef<FileSwitchDragPhase>()
    dragPhase.element = FileSwitchDragPhase.Pending

    // The zoom state is written to the callbacks before any touch arrives.
    refreshZoomed(photoView, callbacks, dragX, dragY, dragPhase)
    photoView.setOnTouchListener { v, event ->
        onSwipeTouch(dragX, dragY, dragPhase, photoView, callbacks, v, event)
    }

    photoView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
        onSwipeScaleChanged(photoView, callbacks, dragX, dragY, dragPhase, scaleFactor, focusX, focusY)
    }
    photoView.setOnViewDragListener { dx, dy ->
        onSwipeDrag(callbacks, dragX, dragY, dragPhase, photoView, dx, dy)
    }
}
