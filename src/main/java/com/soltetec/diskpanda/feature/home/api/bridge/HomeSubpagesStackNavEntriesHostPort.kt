package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Composable routes for home subpages, provided by the host module.
 */
interface HomeSubpagesStackNavEntriesHostPort {
    /**
     * A null initialFilterId opens the movies page with no preset filter.
     */
    @Composable
    fun MoviesHomeRoute(
        navigator: Navigator,
        isRefreshing: Boolean,
        isOnline: Boolean,
        initialFilterId: String,
        onRefresh: () -> Unit,
    )

    /**
     * A null initialGroupId opens the TV shows page with no preset group.
     */
    @Composable
    fun TvShowsHomeRoute(
        navigator: Navigator,
        isRefreshing: Boolean,
        isOnline: Boolean,
        initialGroupId: String,
        onRefresh: () -> Unit,
    )

    /**
     * The starred route takes no refreshing flag, unlike the movies and TV shows routes.
     */
    @Composable
    fun StarredHomeRoute(
        navigator: Navigator,
        isOnline: Boolean,
        onRefresh: () -> Unit,
    )
}
