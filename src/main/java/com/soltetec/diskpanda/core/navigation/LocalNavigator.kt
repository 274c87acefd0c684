package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.a2_2
import androidx.compose.runtime.i3_2

/**
 * Fails fast when read outside a provider, as there is no usable default navigator.
 */
val LocalNavigator: a2_2<Navigator> = i3_2<Navigator> { error("LocalNavigator not provided") }
