/*
 * Gathers the account stack root's platform ports, which constructor injection supplies once, and
 * forwards them to assembleAccountStackRootNavBindings together with a Navigator and Context given
 * on each call. Data flows one way: DI fills the fifteen ports, a caller such as the nav-entries
 * host port asks for bindings, and the top-level assembly function builds them. The assembler
 * keeps no mutable state of its own, so one instance can serve repeated calls with different
 * navigators or contexts.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootArticleClickPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCleanFolderPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCommentOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootComposablePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFamilyEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFileOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPaymentEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPlanPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootQrCodePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootSpacePaymentPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootTransactionsPlatformPort
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackRootNavBindings
import com.soltetec.diskpanda.feature.account.impl.navigation.assembleAccountStackRootNavBindings
import javax.inject.Inject

// AccountStackRoot NavBindings 的装配点：持有各平台 Port，并组装为 AccountStackRootNavBindings。
class AccountStackRootNavBindingsAssembler @Inject constructor(
    private val qrCodePlatformPort: AccountStackRootQrCodePlatformPort,
    private val navigationPort: AccountStackRootNavigationPort,
    private val articleClickPlatformPort: AccountStackRootArticleClickPlatformPort,
    private val fileOpenPlatformPort: AccountStackRootFileOpenPlatformPort,
    private val paymentEventPlatformPort: AccountStackRootPaymentEventPlatformPort,
    private val composablePlatformPort: AccountStackRootComposablePlatformPort,
    private val commentOpenPlatformPort: AccountStackRootCommentOpenPlatformPort,
    private val transactionsPlatformPort: AccountStackRootTransactionsPlatformPort,
    private val spacePaymentPlatformPort: AccountStackRootSpacePaymentPlatformPort,
    private val browserPlatformPort: AccountStackRootBrowserPlatformPort,
    private val planPlatformPort: AccountStackRootPlanPlatformPort,
    private val accountSwitchPlatformPort: AccountStackRootAccountSwitchPlatformPort,
    private val familyEventPlatformPort: AccountStackRootFamilyEventPlatformPort,
    private val cleanFolderPlatformPort: AccountStackRootCleanFolderPlatformPort,
    private val toastPlatformPort: AccountStackRootToastPlatformPort,
) {

    /**
     * Only navigator and context change between calls; every port argument comes from the
     * constructor fields. The context is passed through unchanged, so whatever it is reaches every
     * port the bindings use. If the bound family event port is
     * AccountStackRootFamilyEventPlatformPortImpl, a context that does not resolve to an Activity
     * makes its registration a no-op that never calls onRefresh.
     */
    fun accountStackRootNavBindings(navigator: Navigator, context: Context): AccountStackRootNavBindings {
        // Named arguments keep this call correct if the assembly function's parameters are
        // reordered. A new port needs both a constructor parameter above and a matching argument
        // here, or the bindings never receive it.
        return assembleAccountStackRootNavBindings(
            navigator = navigator,
            context = context,
            qrCodePlatformPort = qrCodePlatformPort,
            navigationPort = navigationPort,
            articleClickPlatformPort = articleClickPlatformPort,
            fileOpenPlatformPort = fileOpenPlatformPort,
            paymentEventPlatformPort = paymentEventPlatformPort,
            composablePlatformPort = composablePlatformPort,
            commentOpenPlatformPort = commentOpenPlatformPort,
            transactionsPlatformPort = transactionsPlatformPort,
            spacePaymentPlatformPort = spacePaymentPlatformPort,
            browserPlatformPort = browserPlatformPort,
            planPlatformPort = planPlatformPort,
            accountSwitchPlatformPort = accountSwitchPlatformPort,
            familyEventPlatformPort = familyEventPlatformPort,
            cleanFolderPlatformPort = cleanFolderPlatformPort,
            toastPlatformPort = toastPlatformPort,
        )
    }
}
