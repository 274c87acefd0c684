/*
 * Gives the account feature the app's version name, version code and application id, copied from
 * the injected FebBoxBuildInfo.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import javax.inject.Inject

class AccountAppBuildInfoPlatformPortImpl @Inject constructor(
    private val febBoxBuildInfo: FebBoxBuildInfo,
) : AccountAppBuildInfoPlatformPort {

    /**
     * All three values are read once when the object is built and then stored, so later reads
     * return that first snapshot and don't query FebBoxBuildInfo again.
     */
    override val versionName: String = febBoxBuildInfo.versionName

    override val versionCode: Int = febBoxBuildInfo.versionCode

    override val applicationId: String = febBoxBuildInfo.applicationId
}
