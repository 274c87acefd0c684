/*
 * Routes a view click to one of four SimplePlayerController handlers, chosen by the integer kind
 * fixed at construction, so one listener class serves several controls.
 */
package com.bradetro.videoplayer.player

import android.view.View

/**
 * Forwards a click on one of the controller's views, selected by [kind].
 */
class ControlClickListener(
        private val controller: SimplePlayerController
        , private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
            // Kinds 0 to 3 map to expand, play, container and replay, as wired in the controller's
            // init; any other kind ignores the click.
            when(kind){
                0 -> {
                    controller.onExpandClicked(view)
                }
                1 -> {
                    controller.onPlayClicked(view)
                }
                2 -> {
                    controller.onContainerClicked(view)
                }
                3 -> {
                    controller.onReplayClicked(view)
                }
        }
    }
}
