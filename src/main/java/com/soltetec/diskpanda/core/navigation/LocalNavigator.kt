/*
 * Gives descendants the Navigator. Reading it with no provider throws. Being static, a new value
 * recomposes the whole provided subtree.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator: ProvidableCompositionLocal<Navigator> = staticCompositionLocalOf<Navigator> { error("LocalNavigator not provided") }
