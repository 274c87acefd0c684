/*
 * Exposes core file-name helpers through the tab display port; it needs no dependencies and keeps
 * no state.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort
import javax.inject.Inject

internal class ChannelTabDisplayPortImpl @Inject constructor() : ChannelTabDisplayPort {

    /**
     * Returns a drawable resource id picked by the core UI helper from the file name.
     */
    override fun filePlaceholderRes(fileName: String): Int = getFilePlaceHolder(fileName)

    override fun isPicFile(fileName: String): Boolean = fileName.isPicFile()

    override fun isVideoFile(fileName: String): Boolean = fileName.isVideoFile()
}
