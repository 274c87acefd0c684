/*
 * Turns incoming intents into in-app actions. The parser classifies each intent. A file URI may
 * first go through a storage permission request, then it is resolved in a coroutine, and the
 * resulting action leads to search, a torrent open or upload-folder selection. Actions that need
 * navigation and arrive before markNavigationReady wait in one pending slot and are replayed when
 * navigation becomes ready. The state lives in plain fields, touched from activity callbacks and
 * from a coroutine in the activity's lifecycleScope, which runs on the main dispatcher.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.common.TorrentDownloadOpenState
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.ExternalStoragePermissionBridge
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeySaveDir
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportUploadHostPort
import com.soltetec.diskpanda.feature.main.api.externalimport.ExternalImportAction
import com.soltetec.diskpanda.feature.main.api.externalimport.ExternalImportLaunch
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class ExternalImportCoordinator(
    private val activity: FragmentActivity,
    private val intentParser: ExternalImportIntentParser,
    private val uriResolver: ExternalImportUriResolver,
    private val navigationDispatchPort: NavigationDispatchPort,
    private val torrentContentRouterPort: TorrentContentRouterPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
    private val uploadHostPort: ExternalImportUploadHostPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) {
    /**
     * Set once by markNavigationReady and never reset; until then the navigation actions park in
     * pendingAction.
     */
    private var navigationReady = false
    /**
     * Holds only one deferred action; a second one deferred before navigation is ready overwrites
     * the first.
     */
    private var pendingAction: ExternalImportAction? = null
    /**
     * Lets only one URI resolution run at a time; a URI that arrives while another is resolving is
     * dropped, not queued.
     */
    private var resolving = false

    fun handleIntent(intent: Intent?) {
        // A null parse result means the intent is not an import, so nothing happens.
        when (val launch = intentParser.parse(intent) ?: return) {
            ExternalImportLaunch.Ignore -> Unit
            ExternalImportLaunch.OpenSearch -> dispatch(ExternalImportAction.OpenSearch)
            is ExternalImportLaunch.Error -> showError(launch.message)
            is ExternalImportLaunch.ResolveUri -> {
                // The parser sets this flag for SEND intents and clears it for VIEW intents.
                if (launch.requiresStoragePermission) {
                    requestStoragePermission(launch.uri)
                } else {
                    resolveAndDispatch(launch.uri)
                }
            }
        }
    }

    fun markNavigationReady() {
        // Repeated calls do nothing, so a pending action is replayed at most once.
        if (navigationReady) return
        navigationReady = true
        consumePendingAction()
    }

    private fun consumePendingAction() {
        val action = pendingAction ?: return
        // The slot is cleared before dispatching, so the replayed action runs once and the slot is
        // free for a new one.
        pendingAction = null
        dispatch(action)
    }

    /**
     * Handles both fresh and replayed actions; Ignore and Error never depend on navigation, so
     * they are never deferred.
     */
    private fun dispatch(action: ExternalImportAction) {
        when (action) {
            ExternalImportAction.Ignore -> Unit
            ExternalImportAction.OpenSearch -> executeOpenSearch()
            is ExternalImportAction.OpenTorrent -> executeOpenTorrent(action.torrentPath)
            is ExternalImportAction.ChooseUploadFolder -> executeChooseUploadFolder(action.uri)
            is ExternalImportAction.Error -> showError(action.message)
        }
    }

    private fun executeChooseUploadFolder(uri: Uri) {
        if (!navigationReady) {
            pendingAction = ExternalImportAction.ChooseUploadFolder(uri)
            return
        }
        navigateChooseUploadFolder(uri)
    }

    private fun executeOpenSearch() {
        if (!navigationReady) {
            pendingAction = ExternalImportAction.OpenSearch
            return
        }
        navigationDispatchPort.navigate(
            SearchNavKey(),
        )
    }

    private fun executeOpenTorrent(torrentPath: String) {
        // This runs before the readiness check, so a deferred torrent records its open request
        // twice: once now and again when it is replayed through this method.
        TorrentDownloadOpenState.requestOpen(torrentPath)
        if (!navigationReady) {
            pendingAction = ExternalImportAction.OpenTorrent(torrentPath)
            return
        }
        torrentContentRouterPort.openByFilePath(
            activity,
            torrentPath,
            "",
            false,
            null,
        )
    }

    private fun navigateChooseUploadFolder(uri: Uri) {
        // The uid is read when the picker opens, not when a folder is chosen, and is passed as the
        // upload's shareUid.
        val currentUid = userProfilePlatformPort.originalUid()
        // The callback runs after a folder is picked: it starts the upload of the original URI and
        // then shows a toast.
        val moveFileNavKey = moveFileNavKeySaveDir("Choose folder for upload") {
            // The chosen folder's id is passed through to the upload as its parentId.
            val parentId: String? = it
            uploadHostPort.startUpload(
                context = activity,
                uri = uri,
                parentId = parentId,
                shareUid = currentUid,
            )
            toastPlatformPort.showShort("Start Uploading")
        }
        navigationDispatchPort.navigate(moveFileNavKey)
    }

    private fun requestStoragePermission(uri: Uri) {
        // When no permission bridge is registered, resolution goes ahead without asking.
        val bridge = ExternalStoragePermissionBridge.request
        if (bridge == null) {
            resolveAndDispatch(uri)
            return
        }
        // The first callback resolves the URI; the second only shows an error toast.
        bridge(
            { resolveAndDispatch(uri) },
            { showError("获取文件失败，资源为空") },
        )
    }

    private fun resolveAndDispatch(uri: Uri) {
        if (resolving) return
        resolving = true
        // The resolver switches to the IO dispatcher itself, and this coroutine is cancelled along
        // with the activity's lifecycle.
        activity.lifecycleScope.launch {
            try {
                dispatch(uriResolver.resolve(activity, uri))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure becomes a toast made of the prefix and the exception message,
                // or the prefix alone when the message is null.
                showError("导入失败：${e.message ?: ""}")
            } finally {
                resolving = false
            }
        }
    }

    private fun showError(message: String) {
        // Blank messages are skipped, so an Error with an empty text shows nothing.
        if (message.isNotBlank()) {
            toastPlatformPort.showShort(message)
        }
    }
}
