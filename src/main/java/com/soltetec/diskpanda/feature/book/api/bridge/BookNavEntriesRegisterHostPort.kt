/*
 * Registers the book feature's navigation entries into an EntryScope through three calls, for the
 * books stack, the wire book stack and the book tab root, each taking the same navigator and
 * context.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/** 书籍导航入口注册端口。 */
interface BookNavEntriesRegisterHostPort {
    fun registerBooksStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )

    fun registerWireBookStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )

    fun registerBookTabRootEntry(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
