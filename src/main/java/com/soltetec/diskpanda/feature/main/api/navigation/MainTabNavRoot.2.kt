package com.soltetec.diskpanda.feature.main.api.navigation

import com.soltetec.diskpanda.core.model.NavigationType

/**
 * Every root currently gets the scaffold content padding; add a branch here for a root that must
 * draw edge to edge.
 */
fun MainTabNavRoot.usesScaffoldContentPadding(): Boolean = when (this) {
    else -> true
}

/**
 * Exhaustive with no else branch, so adding a NavigationType value fails compilation until it is
 * mapped here.
 */
fun NavigationType.toMainTabNavRoot(): MainTabNavRoot = when (this) {
    NavigationType.HOME -> MainTabNavRoot.Home
    NavigationType.FILES -> MainTabNavRoot.Files
    NavigationType.PHOTO -> MainTabNavRoot.Photo
    NavigationType.ACCOUNT -> MainTabNavRoot.Account
    NavigationType.OFFLINE -> MainTabNavRoot.Offline
    NavigationType.STARRED -> MainTabNavRoot.Starred
    NavigationType.MOVIES -> MainTabNavRoot.Movies
    NavigationType.TV_SHOWS -> MainTabNavRoot.TvShows
    NavigationType.MUSIC -> MainTabNavRoot.Music
    NavigationType.BOOK -> MainTabNavRoot.Book
    NavigationType.RECENT -> MainTabNavRoot.Recent
    NavigationType.CHANNEL -> MainTabNavRoot.Channel
    NavigationType.THEATER -> MainTabNavRoot.Theater
    NavigationType.MESSAGE -> MainTabNavRoot.Message
}

/**
 * Inverse of toNavigationType; the two must stay one-to-one so a round trip returns the same
 * value.
 */
fun MainTabNavRoot.toNavigationType(): NavigationType = when (this) {
    MainTabNavRoot.Home -> NavigationType.HOME
    MainTabNavRoot.Files -> NavigationType.FILES
    MainTabNavRoot.Photo -> NavigationType.PHOTO
    MainTabNavRoot.Account -> NavigationType.ACCOUNT
    MainTabNavRoot.Offline -> NavigationType.OFFLINE
    MainTabNavRoot.Starred -> NavigationType.STARRED
    MainTabNavRoot.Movies -> NavigationType.MOVIES
    MainTabNavRoot.TvShows -> NavigationType.TV_SHOWS
    MainTabNavRoot.Music -> NavigationType.MUSIC
    MainTabNavRoot.Book -> NavigationType.BOOK
    MainTabNavRoot.Recent -> NavigationType.RECENT
    MainTabNavRoot.Channel -> NavigationType.CHANNEL
    MainTabNavRoot.Theater -> NavigationType.THEATER
    MainTabNavRoot.Message -> NavigationType.MESSAGE
}
