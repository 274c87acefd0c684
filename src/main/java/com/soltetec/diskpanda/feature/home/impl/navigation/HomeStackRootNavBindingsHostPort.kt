/*
 * Lets a host supply the factory that turns a navigator and context into home-stack bindings.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface HomeStackRootNavBindingsHostPort {
    fun create(navigator: Navigator, context: Context): HomeStackRootNavBindings
}
