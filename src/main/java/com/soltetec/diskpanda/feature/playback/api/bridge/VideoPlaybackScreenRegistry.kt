/*
 * Host-implemented check of whether a given activity, which may be null, is the player screen.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.app.Activity

interface VideoPlaybackScreenRegistry {
    fun isPlayerScreen(activity: Activity?): Boolean
}
