package com.soltetec.diskpanda.core.common.runtime

/**
 * Build information of the app module.
 */
interface FebBoxBuildInfo {

    /**
     * Used by the checks to tell the FebBox build apart from others.
     */
    val applicationId: String

    val versionName: String

    val versionCode: Int

    val flavor: String

    /** Whether this is a debug build. */
    val isDebug: Boolean

    /**
     * True only when the application id matches the FebBox id exactly.
     */
    val isFebBoxApp: Boolean
        get() = com.soltetec.diskpanda.core.common.runtime.isFebBoxApp(this)

    /**
     * True for either international web flavor, with or without the V8a suffix.
     */
    val isInternationalWebFlavor: Boolean
        get() = com.soltetec.diskpanda.core.common.runtime.isInternationalWebFlavor(this)
}
