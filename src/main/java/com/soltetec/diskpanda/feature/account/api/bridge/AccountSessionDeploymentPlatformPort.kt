/*
 * Single hook that takes the user's region, which may be null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 会话落地：按用户所在区域应用平台部署相关的轻量 hook。
 */
interface AccountSessionDeploymentPlatformPort {
    fun applyForUserRegion(region: String?)
}
