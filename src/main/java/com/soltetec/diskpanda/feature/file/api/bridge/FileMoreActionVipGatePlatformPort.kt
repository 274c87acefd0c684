/*
 * Exposes the current user's VIP status and private password, fallbacks that open the pay dialog
 * or the hide-file password setting, and the VIP-only message.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface FileMoreActionVipGatePlatformPort {
    fun isCurrentUserVip(): Boolean
    fun currentUserPrivatePassword(): String
    fun fallbackShowPayDialog(context: Context)
    fun fallbackShowHideFilePasswordSetting(context: Context, navigator: Navigator)
    fun featureForVipMessage(): String
}
