/*
 * Exposes a Navigator to composables through a static CompositionLocal, so a provider must wrap
 * any composable that reads it.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 媒体浮层导航器 CompositionLocal。
 * 未通过 CompositionLocalProvider 提供时，读取默认值会抛异常。
 */
val LocalMediaOverlayNavigator = staticCompositionLocalOf<Navigator> {
    // error throws IllegalStateException; because the local is static, changing the provided value
    // recomposes the whole provided subtree.
    error("LocalMediaOverlayNavigator not provided")
}
