package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 账户栈根内各子图入口的注册方式。
 */
interface AccountStackRootNavEntriesRegisterHostPort {
    /** 在 [EntryScope] 上注册账户栈根的各入口。 */
    fun registerAccountStackRootEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
