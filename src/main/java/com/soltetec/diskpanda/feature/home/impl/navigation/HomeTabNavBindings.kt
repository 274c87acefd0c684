/*
 * Contract that turns a HomeTabViewModel into the HomeTabUiCallbacks object the home tab screen
 * receives.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel

interface HomeTabNavBindings {
    fun buildHomeTabCallbacks(viewModel: HomeTabViewModel): HomeTabUiCallbacks
}
