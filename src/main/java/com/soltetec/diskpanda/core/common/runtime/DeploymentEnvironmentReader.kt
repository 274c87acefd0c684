/*
 * Exposes the app base URL and deployment channel, and defaults the channel id to a top-level
 * helper of the same name.
 */
package com.soltetec.diskpanda.core.common.runtime

import com.soltetec.diskpanda.core.model.DeploymentChannel

interface DeploymentEnvironmentReader {

    val appBaseUrl: String

    val deploymentChannel: DeploymentChannel

    val deploymentChannelId: String
        get() = com.soltetec.diskpanda.core.common.runtime.deploymentChannelId(this)
}
