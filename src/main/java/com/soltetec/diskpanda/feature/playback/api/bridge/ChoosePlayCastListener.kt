/*
 * A callback with two separate hooks, onPlay and onAdd, and neither takes arguments.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface ChoosePlayCastListener {
    fun onPlay()
    fun onAdd()
}
