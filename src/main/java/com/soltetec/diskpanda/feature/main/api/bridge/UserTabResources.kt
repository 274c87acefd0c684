/*
 * Bundles the integer resource ids the user tab uses, including a color resource, together with
 * the per-function icon set held in UserTabFunctionIcons.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class UserTabResources(
    val scanIconResId: Int,
    val vipBannerResId: Int,
    val bannerDiamondResId: Int,
    val bannerBoxResId: Int,
    val settingHomeModuleResId: Int,
    val settingBottomNavigationResId: Int,
    val settingResId: Int,
    val rightArrowResId: Int,
    val tabChannelResId: Int,
    val overSpaceColorResId: Int,
    val functionIcons: UserTabFunctionIcons
)
