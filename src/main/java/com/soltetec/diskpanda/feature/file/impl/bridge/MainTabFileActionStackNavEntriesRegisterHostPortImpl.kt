/*
 * Registers the navigation entries of the main tab's file action stack into an EntryScope.
 * Dagger-style constructor injection supplies fifteen ports, the upload picker bindings and the
 * file select action repository. They are kept as read-only fields and forwarded unchanged,
 * together with the navigator and context given per call, to the
 * assembleMainTabFileActionStackNavEntries extension. The class holds no mutable state of its own,
 * so every registration call receives the same injected instances.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintOverlayPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.impl.navigation.assembleMainTabFileActionStackNavEntries
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackUploadPickerBindings
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository
import javax.inject.Inject

/**
 * Internal implementation of the register host port, so callers outside this module reach it only
 * through the MainTabFileActionStackNavEntriesRegisterHostPort interface. Each constructor
 * parameter is passed through by registerMainTabEntries without being read or wrapped, so adding a
 * dependency to the entries means adding it both here and in the forwarding call below.
 */
internal class MainTabFileActionStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val cameraPermissionHostPort: CameraPermissionHostPort,
    private val navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort,
    private val navigationPlatformPort: MainTabFileActionStackNavigationPlatformPort,
    private val fileInteropPlatformPort: MainTabFileActionStackFileInteropPlatformPort,
    private val uploadPickerBindings: MainTabFileActionStackUploadPickerBindings,
    private val downloadRuleHintRouterPort: DownloadRuleHintRouterPort,
    private val downloadRuleHintOverlayPort: DownloadRuleHintOverlayPort,
    private val torrentContentRouterPort: TorrentContentRouterPort,
    private val addCloudDownloadPlatformPort: AddCloudDownloadPlatformPort,
    private val wifiUploadFileRouterPort: WifiUploadFileRouterPort,
    private val fileMoreActionClickHandlerPort: FileMoreActionClickHandlerPort,
    private val fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    private val fileSelectActionDownloadPlatformPort: FileSelectActionDownloadPlatformPort,
    private val outOfMemoryRouterPort: OutOfMemoryRouterPort,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    private val fileSelectActionRepository: FileSelectActionRepository,
) : MainTabFileActionStackNavEntriesRegisterHostPort {

    /**
     * Takes the navigator and context per call instead of injecting them, so the same instance can
     * register entries against whichever navigator and context the caller currently holds. All
     * other arguments come from the injected fields.
     */
    override fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // Calls the extension with this scope as receiver, so the entries are registered into the
        // scope the caller passed in. Named arguments map each field to the parameter of the same
        // name, which keeps the long list from silently swapping two ports of the same type.
        scope.assembleMainTabFileActionStackNavEntries(
            navigator = navigator,
            context = context,
            cameraPermissionHostPort = cameraPermissionHostPort,
            navEntriesPlatformPort = navEntriesPlatformPort,
            navigationPlatformPort = navigationPlatformPort,
            fileInteropPlatformPort = fileInteropPlatformPort,
            uploadPickerBindings = uploadPickerBindings,
            downloadRuleHintRouterPort = downloadRuleHintRouterPort,
            downloadRuleHintOverlayPort = downloadRuleHintOverlayPort,
            torrentContentRouterPort = torrentContentRouterPort,
            addCloudDownloadPlatformPort = addCloudDownloadPlatformPort,
            wifiUploadFileRouterPort = wifiUploadFileRouterPort,
            fileMoreActionClickHandlerPort = fileMoreActionClickHandlerPort,
            fileSelectActionPlatformPort = fileSelectActionPlatformPort,
            fileSelectActionDownloadPlatformPort = fileSelectActionDownloadPlatformPort,
            outOfMemoryRouterPort = outOfMemoryRouterPort,
            channelMsgHintRouterPort = channelMsgHintRouterPort,
            fileSelectActionRepository = fileSelectActionRepository,
        )
    }
}
