/*
 * When a user session is applied, passes that user's region to the deployment platform port, which
 * applies the deployment for that region.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session

import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionDeploymentPlatformPort
import javax.inject.Inject

/** Applies the deployment for the user's region. */
class AccountSessionRegionLifecycleHandler @Inject constructor(
    private val deploymentPlatformPort: AccountSessionDeploymentPlatformPort,
) : AccountSessionLifecycleHandler {
    override fun onUserSessionApplied(user: UserInfoModel) {
        // The region is forwarded unchanged with no checks here, so how an empty or unexpected
        // value is handled is left to the port.
        deploymentPlatformPort.applyForUserRegion(user.region)
    }
}
