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
     * Built once per singleton; every value is a resource id, not a loaded drawable or color.
     */
    override val resources =
        UserTabResources(
            scanResId = R.mipmap.ic_blue_scan,
            vipBannerResId = R.mipmap.ic_vip_banner,
            vipBannerIconResId = R.mipmap.ic_banner_diamond,
            spaceBannerIconResId = R.mipmap.ic_banner_box,
            settingItemHomeModuleResId = R.mipmap.ic_setting_home_module,
            settingItemBottomNavigationResId = R.mipmap.ic_setting_bottom_navigation,
            settingItemGeneralResId = R.mipmap.ic_setting,
            arrowForwardIconResId = R.mipmap.ic_right_arrow,
            channelNavIconResId = com.android.resources.R.mipmap.ic_tab_channel,
            overSpaceColorResId = R.color.overSpaceColor,
            functionIcons =
                UserTabFunctionIcons(
                    offline = R.mipmap.ic_function_offline,
                    activity = R.mipmap.ic_function_activity,
                    notification = R.mipmap.ic_function_notification,
                    message = R.mipmap.ic_function_message,
                    hiddenFile = R.mipmap.ic_function_hide_file,
                    links = R.mipmap.ic_function_links,
                    recycle = R.mipmap.ic_function_recycle_bin,
                    newsCenter = R.mipmap.ic_function_news_center,
                    ticket = R.mipmap.ic_function_ticket,
                    codeLogin = R.mipmap.ic_function_code_login,
                    febCard = R.mipmap.ic_function_feb_card,
                    febTransfer = R.mipmap.ic_function_feb_transfer,
                ),
        )
}
