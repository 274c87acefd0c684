/*
 * Receives settings changes: float window, speed, scale type, hardware encode flag.
 */
package com.bradetro.videoplayer.listener

interface PlayerSettingListener {
    fun turnOnFloatWindow()

    fun speedChanged(speed: Float)

    fun scaleTypeChanged(type: Int)

    fun encodeChanged(hardwareEncode: Boolean)
}
