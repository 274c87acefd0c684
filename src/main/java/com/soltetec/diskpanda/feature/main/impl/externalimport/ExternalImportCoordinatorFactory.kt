/*
 * Builds one ExternalImportCoordinator per activity. The injected collaborators are held here, and
 * create adds the one dependency known only at runtime, the FragmentActivity. Each call returns a
 * new coordinator with its own navigation-ready flag, pending action and resolving guard, so no
 * import state is shared between activities or between coordinators.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport

import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportUploadHostPort
import javax.inject.Inject

internal class ExternalImportCoordinatorFactory @Inject constructor(
    private val intentParser: ExternalImportIntentParser,
    private val uriResolver: ExternalImportUriResolver,
    private val navigationDispatchPort: NavigationDispatchPort,
    private val torrentContentRouterPort: TorrentContentRouterPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
    private val uploadHostPort: ExternalImportUploadHostPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) {
    /**
     * The returned coordinator starts with navigation not ready, so markNavigationReady must be
     * called on this instance before any deferred action runs.
     */
    fun create(activity: FragmentActivity): ExternalImportCoordinator {
        return ExternalImportCoordinator(
            activity = activity,
            intentParser = intentParser,
            uriResolver = uriResolver,
            navigationDispatchPort = navigationDispatchPort,
            torrentContentRouterPort = torrentContentRouterPort,
            toastPlatformPort = toastPlatformPort,
            uploadHostPort = uploadHostPort,
            userProfilePlatformPort = userProfilePlatformPort,
        )
    }
}
