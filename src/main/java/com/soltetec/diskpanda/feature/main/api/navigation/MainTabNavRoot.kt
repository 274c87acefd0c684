/*
 * Defines the serializable navigation keys for the main screen's fourteen tabs and converts them
 * to and from NavigationType. Each tab is a data object under one sealed DiskPandaNavKey class,
 * and allRoots gathers them into a set. The two conversion functions are exact inverses, so adding
 * a tab means a new object, an allRoots entry and a branch in each mapping.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Root navigation keys of the main screen's tabs.
 */
@Serializable
sealed class MainTabNavRoot : DiskPandaNavKey {
    @Serializable
    data object Home : MainTabNavRoot()

    @Serializable
    data object Files : MainTabNavRoot()

    @Serializable
    data object Photo : MainTabNavRoot()

    @Serializable
    data object Account : MainTabNavRoot()

    @Serializable
    data object Offline : MainTabNavRoot()

    @Serializable
    data object Starred : MainTabNavRoot()

    @Serializable
    data object Movies : MainTabNavRoot()

    @Serializable
    data object TvShows : MainTabNavRoot()

    @Serializable
    data object Music : MainTabNavRoot()

    @Serializable
    data object Book : MainTabNavRoot()

    @Serializable
    data object Recent : MainTabNavRoot()

    @Serializable
    data object Channel : MainTabNavRoot()

    @Serializable
    data object Theater : MainTabNavRoot()

    @Serializable
    data object Message : MainTabNavRoot()

    companion object {
        /**
         * setOf keeps insertion order, so iteration follows this list from Home to Message;
         * nothing here checks that a new object is added to it.
         */
        val allRoots: Set<MainTabNavRoot> = setOf(
            Home,
            Files,
            Photo,
            Account,
            Offline,
            Starred,
            Movies,
            TvShows,
            Music,
            Book,
            Recent,
            Channel,
            Theater,
            Message,
        )
    }
}

/**
 * With only an else branch, this returns true for every root.
 */
fun MainTabNavRoot.usesScaffoldContentPadding(): Boolean = when (this) {
    else -> true
}

/**
 * As a when expression with no else branch, it must name every NavigationType entry, so an
 * unmapped entry fails to compile.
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
 * The inverse of toMainTabNavRoot: for example, TV_SHOWS maps to TvShows and back to TV_SHOWS. The
 * sealed class makes this when exhaustive without an else branch.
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
