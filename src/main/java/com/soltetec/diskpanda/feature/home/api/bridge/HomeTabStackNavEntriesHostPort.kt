package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Home Tab 作为 HomeStack 导航入口时所需的 UI 宿主能力。
 */
public interface HomeTabStackNavEntriesHostPort {

    /**
     * isTopLevel is true when the route is shown as the main tab root rather than as a pushed
     * screen.
     */
    @Composable
    public fun HomeTabRoute(
        navigator: Navigator,
        animatedVisibilityScope: AnimatedVisibilityScope,
        isTopLevel: Boolean,
        onBackClick: () -> Unit,
    )

    /**
     * Each callback receives the clicked file item; onOpenUrl also gets a Context for launching
     * the link.
     */
    @Composable
    public fun NewMessageRoute(
        navigator: Navigator,
        onShareFilesClick: (HomeTabFileItemDto) -> Unit,
        onSignChange: (HomeTabFileItemDto) -> Unit,
        onOpenUrl: (HomeTabFileItemDto, Context) -> Unit,
    )
}
