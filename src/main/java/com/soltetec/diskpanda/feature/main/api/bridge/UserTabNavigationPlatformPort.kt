/*
 * Builds the user tab's UI callbacks around a Navigator the caller supplies.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface UserTabNavigationPlatformPort {
    fun buildCallbacks(navigator: Navigator): UserTabUiCallbacks
}
