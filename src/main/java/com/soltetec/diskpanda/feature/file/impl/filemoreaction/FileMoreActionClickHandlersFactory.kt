/*
 * Builds a FileMoreActionClickHandlers by joining the objects that belong to the calling screen
 * (coroutine scope, context, fragment manager, navigator) with ports and sub-factories that come
 * through constructor injection. A caller gets this factory by injection and calls create once it
 * holds those screen objects. The factory keeps no state other than its injected dependencies.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenFileWithAppRouterPort

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * create passes on every constructor parameter unchanged, so all handler sets from one factory
 * share the same port and sub-factory instances. A new dependency of FileMoreActionClickHandlers
 * has to be added both to this constructor and to the argument list in create.
 */
class FileMoreActionClickHandlersFactory @Inject constructor(
    private val platformPort: FileMoreActionPlatformPort,
    private val vipGatePort: FileMoreActionVipGatePlatformPort,
    private val fallbackNavigatePort: FileMoreActionFallbackNavigatePlatformPort,
    private val mutationHandlersFactory: FileMoreActionMutationHandlersFactory,
    private val shareHandlersFactory: FileMoreActionShareHandlersFactory,
    private val downloadHandlersFactory: FileMoreActionDownloadHandlersFactory,
    private val editInputRouterPort: EditInputRouterPort,
    private val fileHistoryRouterPort: FileHistoryRouterPort,
    private val folderCoverRouterPort: FolderCoverRouterPort,
    private val moveFileRouterPort: MoveFileRouterPort,
    private val openFileWithAppRouterPort: OpenFileWithAppRouterPort,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
) {
    /**
     * These four values come from the caller and not from injection. Nothing is stored between
     * calls, so each call stands on its own.
     */
    fun create(
        coroutineScope: CoroutineScope,
        context: Context,
        fragmentManager: FragmentManager,
        navigator: Navigator,
    ): FileMoreActionClickHandlers {
        // Each call returns a new instance. The three sub-factories are handed over without being
        // invoked here, so FileMoreActionClickHandlers controls when download, share and mutation
        // handlers are built.
        return FileMoreActionClickHandlers(
            coroutineScope = coroutineScope,
            context = context,
            fragmentManager = fragmentManager,
            navigator = navigator,
            platformPort = platformPort,
            vipGatePort = vipGatePort,
            fallbackNavigatePort = fallbackNavigatePort,
            mutationHandlersFactory = mutationHandlersFactory,
            shareHandlersFactory = shareHandlersFactory,
            downloadHandlersFactory = downloadHandlersFactory,
            editInputRouterPort = editInputRouterPort,
            fileHistoryRouterPort = fileHistoryRouterPort,
            folderCoverRouterPort = folderCoverRouterPort,
            moveFileRouterPort = moveFileRouterPort,
            openFileWithAppRouterPort = openFileWithAppRouterPort,
            channelMsgHintRouterPort = channelMsgHintRouterPort,
        )
    }
}
