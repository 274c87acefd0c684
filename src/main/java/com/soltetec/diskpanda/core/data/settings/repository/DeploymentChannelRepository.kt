/*
 * Declares how the deployment channel id is read and saved, and how a DeploymentChannel is loaded
 * or inferred from a device language tag.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.model.DeploymentChannel

interface DeploymentChannelRepository {
    fun getChannelId(): String?

    fun save(channelId: String)

    fun loadOrInfer(deviceLanguageTag: String): DeploymentChannel
}
