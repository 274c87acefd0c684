package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 宿主路由提供程序的适配器接口
 */
interface UserTabStackNavEntriesHostPort {
    /**
     * Host-provided composable that draws the user tab route inside the given animated visibility scope.
     */
    @Composable
    fun UserTabRoute(navigator: Navigator, animatedVisibilityScope: AnimatedVisibilityScope)
}
