package com.soltetec.diskpanda.feature.main.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Root navigation keys of the main screen's tabs.
 */
@Serializable
sealed class MainTabNavRoot : DiskPandaNavKey {
    /**
     * Each root is serializable so the key can be saved and restored; data objects give every root
     * a single instance with equality and a readable toString.
     */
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
         * Hand-kept list of every tab root; a new subclass is not picked up until it is added
         * here. Being a set, each root appears once, and setOf keeps this listing order when
         * iterated.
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
