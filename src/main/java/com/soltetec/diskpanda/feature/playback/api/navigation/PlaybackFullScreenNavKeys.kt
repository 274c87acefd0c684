/*
 * Navigator extension that builds a SimpleUrlPlaybackNavKey from a title, URL and YouTube flag
 * (false by default) and navigates to it.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateSimpleUrlPlayback(title: String, url: String, isYoutube: Boolean = false) {
    navigate(SimpleUrlPlaybackNavKey(title, url, isYoutube))
}
