/*
 * Resolves a navigation type to resource ids for its normal and selected tab icons.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import com.soltetec.diskpanda.core.model.NavigationType

/**
 * 导航页签图标。
 */
interface NavigationTabIconPort {

    fun tabIconResId(type: NavigationType): Int

    fun tabSelectedIconResId(type: NavigationType): Int
}
