/*
 * Registers the account stack's navigation entries on an EntryScope after building the root
 * bindings they depend on.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.account.impl.navigation.accountStackEntries
import javax.inject.Inject

// 将 NavBindings 装配与 accountStackEntries 调用封装在一处。
class AccountStackRootNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsAssembler: AccountStackRootNavBindingsAssembler,
) : AccountStackRootNavEntriesRegisterHostPort {

    override fun registerAccountStackRootEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // Bindings are rebuilt on every registration, using the same navigator and context that
        // the entries receive.
        val bindings = bindingsAssembler.accountStackRootNavBindings(navigator, context)
        // Runs after assembly because the finished bindings are passed in as rootBindings.
        scope.accountStackEntries(
            navigator = navigator,
            context = context,
            rootBindings = bindings,
        )
    }
}
