package com.soltetec.diskpanda.core.common.runtime

/**
 * The id string of the reader's current deployment channel, e.g. "internal_channel".
 */
fun deploymentChannelId(reader: DeploymentEnvironmentReader): String = reader.deploymentChannel.id

/** The same id, in the form the app's runtime state reads it. */
object DeploymentChannelIdDefaults {
    fun channelIdFor(reader: DeploymentEnvironmentReader): String = deploymentChannelId(reader)
}
