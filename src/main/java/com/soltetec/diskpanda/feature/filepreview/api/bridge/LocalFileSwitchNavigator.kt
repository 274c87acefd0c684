/*
 * Optional navigator for file switching; it is null when no provider supplies one.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.compositionLocalOf
import com.soltetec.diskpanda.core.navigation.Navigator

val LocalFileSwitchNavigator = compositionLocalOf<Navigator?> { null }
