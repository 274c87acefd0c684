/*
 * Declares a single hook that receives an EntryScope, a Navigator and a Context so that it can
 * register the main tab shell's navigation entries.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 由宿主实现：把主 Tab Shell 的导航入口注册到 [scope]。
 */
interface PhotoMainTabShellNavEntriesRegisterHostPort {
    fun registerMainTabShellEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
