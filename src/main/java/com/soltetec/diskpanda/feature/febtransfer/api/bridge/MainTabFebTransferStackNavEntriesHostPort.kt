/*
 * Host hook through which this feature adds its entries to the main tab navigation stack, using
 * the given entry scope, navigator and context.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator

/** 注册主标签栈中的 feature 入口。 */
interface MainTabFebTransferStackNavEntriesHostPort {
    fun registerMainTabEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
