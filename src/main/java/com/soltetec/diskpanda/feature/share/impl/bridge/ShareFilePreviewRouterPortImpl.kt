/*
 * Routes the user to the share file preview screen, either directly from a share key and password
 * or from a notice that carries only a pk. open prefers the supplied Navigator and falls back to
 * the platform port when none is given. openFromNotice first resolves the pk to a share key and
 * password over the network, then hands off to open. A blank pk, a blank share key or any
 * exception ends the lookup without navigating. The lookup runs on the activity's lifecycle scope
 * when the context yields an activity, and otherwise on a class-owned scope on the main thread.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareFilePreviewRouterPortImpl @Inject constructor(
    private val openShareNavigationPlatformPort: OpenShareNavigationPlatformPort,
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareFilePreviewRouterPort {

    private val resolveScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun open(context: Context, shareKey: String, pwd: String, navigator: Navigator?) {
        if (context == null) return
        val key = ShareFilePreviewNavKey(shareKey = shareKey, pwd = pwd)
        if (navigator != null) {
            navigator.navigate(key)
        } else {
            openShareNavigationPlatformPort.openShareFilePreview(context, key)
        }
    }

    override fun openFromNotice(context: Context, notice: ShareFileNotice, navigator: Navigator?) {
        if (context == null) return
        val activity = context.getActivity()
        // With an activity, the lookup is cancelled when that lifecycle ends. resolveScope uses a
        // SupervisorJob, so one failed launch does not cancel the others.
        val scope = activity?.lifecycleScope ?: resolveScope
        scope.launch {
            val pk = notice.pk.orEmpty()
            if (pk.isBlank()) return@launch
            try {
                val detail = shareNetworkDataSource.getShareKeyByPk(pk)
                val shareKey = detail.share_key.orEmpty()
                if (shareKey.isBlank()) return@launch
                open(context, shareKey, detail.pwd.orEmpty(), navigator)
            } catch (_: Exception) {
                // 详情拉取失败静默忽略
            }
        }
    }
}
