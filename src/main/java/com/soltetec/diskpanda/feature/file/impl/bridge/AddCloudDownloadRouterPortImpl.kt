/*
 * Opens the add-cloud-download screen by asking the supplied navigator to navigate to
 * AddCloudDownloadNavKey.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.AddCloudDownloadNavKey
import javax.inject.Inject

/** Navigation capability implementation by binding navigator and navKey */
internal class AddCloudDownloadRouterPortImpl @Inject constructor() : AddCloudDownloadRouterPort {
    /**
     * Holds no state; the navigator is supplied on each call.
     */
    override fun open(navigator: Navigator) {
        navigator?.navigate(AddCloudDownloadNavKey)
    }
}
