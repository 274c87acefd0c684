package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.BuildConfig
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import javax.inject.Inject

/**
 * [FebBoxBuildInfo] read from the app module's BuildConfig; isFebBoxApp and
 * isInternationalWebFlavor keep the interface's checks.
 */
class FebBoxBuildInfoImpl @Inject constructor() : FebBoxBuildInfo {
    override val applicationId: String
        get() = BuildConfig.APPLICATION_ID

    override val versionName: String
        get() = BuildConfig.VERSION_NAME

    override val versionCode: Int
        get() = BuildConfig.VERSION_CODE

    override val flavor: String
        get() = BuildConfig.FLAVOR

    override val isDebug: Boolean
        get() = BuildConfig.DEBUG
}
