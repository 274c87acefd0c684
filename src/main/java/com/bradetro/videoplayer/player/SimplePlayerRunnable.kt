package com.bradetro.videoplayer.player

/**
 * Runs one of the controller's timed UI tasks, selected by [kind].
 */
class SimplePlayerRunnable(
        private val controller: SimplePlayerController
        , private val kind: Int
) : Runnable {
    /**
     * Kinds other than 0, 1 and 2 do nothing. The controller creates exactly one instance per
     * kind.
     */
    override fun run() {
        when(kind){
            0 -> {
                controller.runShowProgress()
            }
            1 -> {
                controller.runHideTime()
            }
            2 -> {
                controller.runShowTime()
            }
        }
    }
}
