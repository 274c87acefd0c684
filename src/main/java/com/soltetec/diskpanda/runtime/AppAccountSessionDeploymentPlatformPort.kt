/*
 * Passes the user's region, which may be null, unchanged to
 * DeploymentChannelApplicator.applyForUserRegion so the deployment channel is applied for it.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionDeploymentPlatformPort
import javax.inject.Inject

class AppAccountSessionDeploymentPlatformPort @Inject constructor(
    private val deploymentChannelApplicator: DeploymentChannelApplicator,
) : AccountSessionDeploymentPlatformPort {
    override fun applyForUserRegion(region: String?) {
        deploymentChannelApplicator.applyForUserRegion(region)
    }
}
