/*
 * Maps each NavigationType to its mipmap tab icon in two forms, the normal one and the selected
 * one. Both when expressions are exhaustive and have no else branch, so a new NavigationType value
 * stops compilation until it gets a branch in each. The class holds no state, so each result
 * depends only on the type passed in.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabIconPort
import javax.inject.Inject

internal class NavigationTabIconPortImpl @Inject constructor() : NavigationTabIconPort {
    /**
     * Resource base names do not always follow the enum names: PHOTO uses ic_tab_pictures, ACCOUNT
     * uses ic_tab_user and BOOK uses ic_tab_books.
     */
    override fun tabIconResId(type: NavigationType): Int = when (type) {
        NavigationType.HOME -> R.mipmap.ic_tab_home
        NavigationType.FILES -> R.mipmap.ic_tab_files
        NavigationType.THEATER -> R.mipmap.ic_tab_theater
        NavigationType.PHOTO -> R.mipmap.ic_tab_pictures
        NavigationType.ACCOUNT -> R.mipmap.ic_tab_user
        NavigationType.OFFLINE -> R.mipmap.ic_tab_offline
        NavigationType.STARRED -> R.mipmap.ic_tab_starred
        NavigationType.MOVIES -> R.mipmap.ic_tab_movies
        NavigationType.TV_SHOWS -> R.mipmap.ic_tab_tv_shows
        NavigationType.MUSIC -> R.mipmap.ic_tab_music
        NavigationType.BOOK -> R.mipmap.ic_tab_books
        NavigationType.RECENT -> R.mipmap.ic_tab_recent
        NavigationType.CHANNEL -> R.mipmap.ic_tab_channel
        NavigationType.MESSAGE -> R.mipmap.ic_tab_message
    }

    /**
     * Each branch uses the same base name as in tabIconResId plus a _selected suffix, for example
     * PHOTO gives ic_tab_pictures_selected, so the two mappings must change together.
     */
    override fun tabSelectedIconResId(type: NavigationType): Int = when (type) {
        NavigationType.HOME -> R.mipmap.ic_tab_home_selected
        NavigationType.FILES -> R.mipmap.ic_tab_files_selected
        NavigationType.THEATER -> R.mipmap.ic_tab_theater_selected
        NavigationType.PHOTO -> R.mipmap.ic_tab_pictures_selected
        NavigationType.ACCOUNT -> R.mipmap.ic_tab_user_selected
        NavigationType.OFFLINE -> R.mipmap.ic_tab_offline_selected
        NavigationType.STARRED -> R.mipmap.ic_tab_starred_selected
        NavigationType.MOVIES -> R.mipmap.ic_tab_movies_selected
        NavigationType.TV_SHOWS -> R.mipmap.ic_tab_tv_shows_selected
        NavigationType.MUSIC -> R.mipmap.ic_tab_music_selected
        NavigationType.BOOK -> R.mipmap.ic_tab_books_selected
        NavigationType.RECENT -> R.mipmap.ic_tab_recent_selected
        NavigationType.CHANNEL -> R.mipmap.ic_tab_channel_selected
        NavigationType.MESSAGE -> R.mipmap.ic_tab_message_selected
    }
}
