package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Composable routes for home subpages, provided by the host module.
 */
interface HomeSubpagesStackNavEntriesHostPort {
    /**
     * title is the page title; showVideo and isLoggedInPreview are the standalone entry's flags.
     */
    @Composable
    fun MoviesHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        showVideo: Boolean,
        title: String,
        onBackClick: () -> Unit,
    )

    /**
     * Same flags and title as the movies route.
     */
    @Composable
    fun TvShowsHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        showVideo: Boolean,
        title: String,
        onBackClick: () -> Unit,
    )

    /**
     * The starred route takes no title or video flag, unlike the movies and TV shows routes.
     */
    @Composable
    fun StarredHomeRoute(
        navigator: Navigator,
        isLoggedInPreview: Boolean,
        onBackClick: () -> Unit,
    )
}
