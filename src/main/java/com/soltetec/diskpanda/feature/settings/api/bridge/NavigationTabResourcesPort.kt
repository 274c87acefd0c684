/*
 * Like NavigationTabIconPort, it maps a navigation type to icon resource ids, and it adds the tab
 * name.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import com.soltetec.diskpanda.core.model.NavigationType

interface NavigationTabResourcesPort {

    fun tabNameResId(type: NavigationType): Int

    fun tabIconResId(type: NavigationType): Int

    fun tabSelectedIconResId(type: NavigationType): Int
}
