/*
 * Holds two compile-time scope string constants, one for each tab.
 */
package com.soltetec.diskpanda.core.navigation

object SearchSharedElementScopes {
    const val HOME = "home_tab"
    const val FILES = "files_tab"
}
