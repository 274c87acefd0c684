/*
 * Bridges the member-change port's Flow to a plain refresh callback scoped to the host Activity,
 * and hands back a function that stops listening.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFamilyEventPlatformPort
import kotlinx.coroutines.launch
import javax.inject.Inject

// 家庭成员变更事件平台桥接：在 Activity 的 lifecycleScope 中收集成员变更 Flow，并返回取消收集的回调。
class AccountStackRootFamilyEventPlatformPortImpl @Inject constructor(
    private val accountFamilyMemberChangePlatformPort: AccountFamilyMemberChangePlatformPort,
) : AccountStackRootFamilyEventPlatformPort {

    override fun registerFamilyChangeEvent(context: Context, onRefresh: () -> Unit): () -> Unit {
        // A context that does not resolve to an Activity yields a no-op canceller, and nothing is
        // collected.
        val activity = context.getActivity() ?: return {}
        val job = activity.lifecycleScope.launch {
            // Emitted values are ignored; each emission just triggers onRefresh.
            accountFamilyMemberChangePlatformPort.observeFamilyMemberChanges().collect {
                onRefresh()
            }
        }
        // Cancels only this collector; calling it more than once does no harm.
        return { job.cancel() }
    }
}
