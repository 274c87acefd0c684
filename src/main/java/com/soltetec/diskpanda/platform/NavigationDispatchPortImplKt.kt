/*
 * Shared navigation helpers: share dialog keys replace earlier share dialogs on the current stack,
 * and the dispatch port is fetched from the application's Hilt entry point.
 */
@file:JvmName("NavigationDispatchPortImplKt")

package com.soltetec.diskpanda.platform

import android.content.Context

import androidx.navigation3.runtime.NavKey
import dagger.hilt.EntryPoints

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.di.NavigationDispatchPortEntryPoint
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey

/** 若 key 为分享弹窗，先从当前栈移除已有的分享弹窗，再导航 */
internal fun Navigator.navigateReplacingShareDialog(key: NavKey) {
    if (key is ShareDialogNavKey) {
        // Removing earlier share dialogs first means the new one replaces them rather than
        // stacking on top.
        removeAllFromCurrentStack { it is ShareDialogNavKey }
    }
    navigate(key)
}

/** 从应用级 EntryPoint 获取 NavigationDispatchPort */
fun Context.navigationDispatchPort(): NavigationDispatchPort = EntryPoints.get(this.applicationContext, NavigationDispatchPortEntryPoint::class.java).navigationDispatchPort()
