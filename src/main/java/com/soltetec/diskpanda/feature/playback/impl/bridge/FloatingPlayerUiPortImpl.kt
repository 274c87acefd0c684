/*
 * Exposes the floating player's play, pause, expand and close icon ids one at a time, each read
 * from the resources port's combined result.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiResourcesPort
import javax.inject.Inject

class FloatingPlayerUiPortImpl @Inject constructor(
    private val uiResourcesPort: FloatingPlayerUiResourcesPort,
) : FloatingPlayerUiPort {
    /**
     * Each getter calls resources() again and keeps only one field of the returned object.
     */
    override fun playIconRes(): Int = uiResourcesPort.resources().playIconRes

    override fun pauseIconRes(): Int = uiResourcesPort.resources().pauseIconRes

    override fun expandIconRes(): Int = uiResourcesPort.resources().expandIconRes

    override fun closeIconRes(): Int = uiResourcesPort.resources().closeIconRes
}
