package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * PlayTimerNavKey is passed as a value, so this destination takes no arguments.
 */
fun Navigator.navigatePlayTimer() =
    navigate(PlayTimerNavKey)
