/*
 * Gives the string and icon resources shown for a navigation tab. Names are chosen here by an
 * exhaustive when, while both icon lookups are passed straight to the injected
 * NavigationTabIconPort.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabIconPort
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort
import javax.inject.Inject

internal class NavigationTabResourcesPortImpl @Inject constructor(
    private val navigationTabIconPort: NavigationTabIconPort,
) : NavigationTabResourcesPort {
    /**
     * String keys differ from the enum names for several types, such as OFFLINE to offline_file,
     * MESSAGE to function_messages and CHANNEL to channel_title.
     */
    override fun tabNameResId(type: NavigationType): Int = when (type) {
        NavigationType.HOME -> R.string.navigation_home
        NavigationType.FILES -> R.string.navigation_files
        NavigationType.THEATER -> R.string.navigation_theater
        NavigationType.PHOTO -> R.string.navigation_photo
        NavigationType.ACCOUNT -> R.string.navigation_account
        NavigationType.OFFLINE -> R.string.offline_file
        NavigationType.STARRED -> R.string.starred
        NavigationType.MOVIES -> R.string.movies
        NavigationType.TV_SHOWS -> R.string.tv_shows
        NavigationType.MUSIC -> R.string.music
        NavigationType.BOOK -> R.string.books
        NavigationType.RECENT -> R.string.recent
        NavigationType.MESSAGE -> R.string.function_messages
        NavigationType.CHANNEL -> R.string.channel_title
    }

    /**
     * No icon mapping lives in this class, so icon changes belong in the NavigationTabIconPort
     * implementation.
     */
    override fun tabIconResId(type: NavigationType): Int = navigationTabIconPort.tabIconResId(type)

    override fun tabSelectedIconResId(type: NavigationType): Int =
        navigationTabIconPort.tabSelectedIconResId(type)
}
