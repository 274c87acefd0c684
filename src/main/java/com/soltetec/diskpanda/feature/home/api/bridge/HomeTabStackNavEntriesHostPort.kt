package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import androidx.compose.animation.o0_2
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Home Tab 作为 HomeStack 导航入口时所需的 UI 宿主能力。
 */
public interface HomeTabStackNavEntriesHostPort {

    /**
     * onOpenDrawerConsumed lets the host clear the openDrawer request once the drawer has been
     * opened.
     */
    @Composable
    public fun HomeTabRoute(
        navigator: Navigator,
        drawerState: o0_2,
        openDrawer: Boolean,
        onOpenDrawerConsumed: () -> Unit,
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
