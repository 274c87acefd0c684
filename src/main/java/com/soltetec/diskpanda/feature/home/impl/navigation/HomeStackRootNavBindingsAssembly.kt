/*
 * Builds the home-stack bindings by delegating entirely to the host port's create, passing the
 * navigator and context through unchanged.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

fun assembleHomeStackRootNavBindings(
    navigator: Navigator,
    context: Context,
    hostPort: HomeStackRootNavBindingsHostPort,
): HomeStackRootNavBindings = hostPort.create(navigator, context)
