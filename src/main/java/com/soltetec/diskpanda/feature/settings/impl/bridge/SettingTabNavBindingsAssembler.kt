/*
 * Builds one SettingTabNavBindings object whose methods forward to the six injected ports, with
 * two exceptions: the news center call navigates directly, and the location permission request
 * goes through the static LocationPermissionBridge hook. Only loadInitialDownloadRules transforms
 * data, mapping the platform port's DTO list into UI items. The assembler keeps no state of its
 * own. Each call to assemble returns a new anonymous object that captures the same port instances,
 * so every binding it produces shares those ports.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.LocationPermissionBridge
import com.soltetec.diskpanda.feature.account.api.navigation.NewsCenterNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathRouterPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingAppShellPlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingTabNavBindings
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi
import javax.inject.Inject

/**
 * SettingTabNavBindings 组装器。
 *
 * 将注入的 settings/account/file 各个 PlatformPort 组装为 `SettingTabNavBindings` 实例。
 *
 * @param platformPort 设置页平台能力代理
 * @param appShellPlatformPort 应用外壳能力代理（应用重启、关于页联系支持）
 * @param chooseDownloadPathRouterPort 下载路径选择路由能力代理
 * @param accountSwitchPort 账号切换能力代理
 * @param browserPort WebDAV 浏览器跳转能力代理
 * @param accountNavigationPort 账号入口导航能力代理（我的频道、工单）
 */
class SettingTabNavBindingsAssembler @Inject constructor(
    private val platformPort: SettingTabNavPlatformPort,
    private val appShellPlatformPort: SettingAppShellPlatformPort,
    private val chooseDownloadPathRouterPort: ChooseDownloadPathRouterPort,
    private val accountSwitchPort: AccountStackRootAccountSwitchPlatformPort,
    private val browserPort: AccountStackRootBrowserPlatformPort,
    private val accountNavigationPort: AccountStackRootNavigationPort
) {

    /**
     * 组装 SettingTabNavBindings，将各导航动作委托给对应的 port。
     */
    fun assemble(): SettingTabNavBindings {
        // A fresh anonymous instance is created on every call; it holds no fields and only reads
        // the constructor's ports.
        return object : SettingTabNavBindings {

            override fun loadInitialDownloadRules(): List<DownloadRuleItemUi> {
                // Copies quality and displayName field by field into DownloadRuleItemUi, keeping
                // the port's order and any duplicates; an empty list from the port gives an empty
                // list here.
                return platformPort.loadInitialDownloadRules().map { dto ->
                    DownloadRuleItemUi(quality = dto.quality, displayName = dto.displayName)
                }
            }

            override fun onAboutContactSupport(context: Context, navigator: Navigator) {
                // Contact support is handled by the app shell port, not the settings platform
                // port, and receives both the context and the navigator.
                appShellPlatformPort.openAboutContactSupport(context, navigator)
            }

            override fun onDownloadLocationClick(context: Context, navigator: Navigator) {
                // The download location picker comes from the file feature's router port, so this
                // settings binding needs the navigator as well as the context.
                chooseDownloadPathRouterPort.show(context, navigator)
            }

            override fun onDownloadRulesPersisted(serialized: String) {
                // The serialized string passes through unchanged; the platform implementation in
                // this document saves it and then signals that the rule changed.
                platformPort.onDownloadRulesPersisted(serialized)
            }

            override fun onFaqClick(context: Context) {
                platformPort.onFaqClick(context)
            }

            override fun onNavigateToMyChannel(navigator: Navigator) {
                accountNavigationPort.onNavigateToMyChannel(navigator)
            }

            override fun onNavigateToTickets(navigator: Navigator) {
                accountNavigationPort.onNavigateToTickets(navigator)
            }

            override fun onNavigateToWebDAV(context: Context, auth: String) {
                browserPort.onNavigateToWebDAV(context, auth)
            }

            override fun onNewsCenterClick(navigator: Navigator) {
                // No port is involved here; NewsCenterNavKey is pushed straight onto the given
                // navigator.
                navigator.navigate(NewsCenterNavKey)
            }

            override fun onOpenBrowser(context: Context, url: String) {
                platformPort.onOpenBrowser(context, url)
            }

            override fun onPrivacyClick(context: Context) {
                platformPort.onPrivacyClick(context)
            }

            override fun onRequestLocationPermission(onGranted: () -> Unit) {
                // LocationPermissionBridge.request is nullable, so when no handler is registered
                // this call does nothing and onGranted is never invoked.
                LocationPermissionBridge.request?.invoke(onGranted)
            }

            override fun onRestartApp(context: Context) {
                // App restart goes through the app shell port rather than the settings platform
                // port.
                appShellPlatformPort.restartApp(context)
            }

            override fun onShowToast(message: String) {
                platformPort.onShowToast(message)
            }

            override fun onSwitchAccountClick(context: Context, navigator: Navigator) {
                accountSwitchPort.onSwitchAccountClick(context, navigator)
            }

            override fun onTermsClick(context: Context) {
                platformPort.onTermsClick(context)
            }
        }
    }
}
