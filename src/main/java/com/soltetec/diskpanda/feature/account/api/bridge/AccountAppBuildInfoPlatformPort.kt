/*
 * Exposes the application id, version name and numeric version code.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountAppBuildInfoPlatformPort {
    val applicationId: String
    val versionName: String
    val versionCode: Int
}
