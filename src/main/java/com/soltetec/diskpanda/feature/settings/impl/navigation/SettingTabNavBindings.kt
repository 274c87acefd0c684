/*
 * Declares the callbacks that the settings navigation needs from the hosting app. They cover
 * moving to other destinations, actions that take a Context such as opening a browser or
 * restarting, permission and toast requests, and loading and saving download rules.
 * settingStackEntries passes these as method references to the individual entries.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi

interface SettingTabNavBindings {

    fun onNavigateToMyChannel(navigator: Navigator)

    fun onNavigateToTickets(navigator: Navigator)

    fun onSwitchAccountClick(context: Context, navigator: Navigator)

    fun onFaqClick(context: Context)

    fun onNewsCenterClick(navigator: Navigator)

    fun onAboutContactSupport(context: Context, navigator: Navigator)

    fun onTermsClick(context: Context)

    fun onPrivacyClick(context: Context)

    fun onDownloadLocationClick(context: Context, navigator: Navigator)

    fun onRestartApp(context: Context)

    fun onNavigateToWebDAV(context: Context, auth: String)

    fun onRequestLocationPermission(onGranted: () -> Unit)

    fun onShowToast(message: String)

    fun onOpenBrowser(context: Context, url: String)

    fun loadInitialDownloadRules(): List<DownloadRuleItemUi>

    /**
     * Takes the rules as one serialized String, while loadInitialDownloadRules returns them as
     * parsed DownloadRuleItemUi items.
     */
    fun onDownloadRulesPersisted(serialized: String)
}
