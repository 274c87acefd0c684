/*
 * Handles the home tab's more-action tap and its top info link.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort
import javax.inject.Inject

class HomeTabPlatformPortImpl @Inject constructor() : HomeTabPlatformPort {
    override fun onMoreClick(navigator: Navigator, context: Context, dto: HomeTabFileItemDto) {
        // The activity lookup is only a guard. Without an activity no navigation to the
        // more-action screen happens.
        if (context.getActivity() == null) return
        navigator.navigateFileMoreAction(dto.toFilePreviewModel())
    }

    override fun onOpenTopInfoLink(context: Context, link: String) {
        // The link goes straight to the startBrowser extension on the given context.
        context.startBrowser(link)
    }
}
