/*
 * Supplies the user tab feature with drawable and color resource IDs owned by the app module, so
 * that feature can show this artwork without importing this module's R class.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunctionIcons
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUserTabResourcesPort @Inject constructor() : UserTabResourcesPort {
    /**
     * Built once per singleton and holds plain Int resource IDs. All come from the app's R except
     * the channel tab icon, which comes from com.android.resources.R. overSpaceColorResId is a
     * color, while every other ID is a mipmap. A new icon also needs a matching field in
     * UserTabResources or UserTabFunctionIcons, since both are built here with named arguments.
     */
    override val resources =
        UserTabResources(
            scanIconResId = R.mipmap.ic_blue_scan,
            vipBannerResId = R.mipmap.ic_vip_banner,
            bannerDiamondResId = R.mipmap.ic_banner_diamond,
            bannerBoxResId = R.mipmap.ic_banner_box,
            settingHomeModuleResId = R.mipmap.ic_setting_home_module,
            settingBottomNavigationResId = R.mipmap.ic_setting_bottom_navigation,
            settingResId = R.mipmap.ic_setting,
            rightArrowResId = R.mipmap.ic_right_arrow,
            tabChannelResId = com.android.resources.R.mipmap.ic_tab_channel,
            overSpaceColorResId = R.color.overSpaceColor,
            functionIcons =
                UserTabFunctionIcons(
                    offline = R.mipmap.ic_function_offline,
                    teamActivity = R.mipmap.ic_function_activity,
                    notification = R.mipmap.ic_function_notification,
                    message = R.mipmap.ic_function_message,
                    hideFile = R.mipmap.ic_function_hide_file,
                    links = R.mipmap.ic_function_links,
                    recycleBin = R.mipmap.ic_function_recycle_bin,
                    newsCenter = R.mipmap.ic_function_news_center,
                    ticket = R.mipmap.ic_function_ticket,
                    codeLogin = R.mipmap.ic_function_code_login,
                    febCard = R.mipmap.ic_function_feb_card,
                    febTransfer = R.mipmap.ic_function_feb_transfer,
                ),
        )
}
