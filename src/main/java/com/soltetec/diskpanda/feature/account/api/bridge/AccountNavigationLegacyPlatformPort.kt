/*
 * Legacy navigation calls that each take a nullable Context; showFebCoinSubManage also accepts a
 * nullable dismiss callback.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context

interface AccountNavigationLegacyPlatformPort {
    fun showAccountManager(context: Context?)
    fun showFebCoinSubManage(context: Context?, onDismiss: (() -> Unit)?)
    fun showHideFilePswSetting(context: Context?)
}
