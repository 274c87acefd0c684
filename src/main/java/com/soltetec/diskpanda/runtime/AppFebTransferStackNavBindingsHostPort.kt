/*
 * Maps navigation requests from the transfer feature onto app-wide ports: music playback, the
 * add-cloud-download screen and opening a transfer file. Each method forwards a single call and
 * holds no state.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTransferFileOpenPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRouterPort
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

class AppFebTransferStackNavBindingsHostPort @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
    private val addCloudDownloadRouterPort: AddCloudDownloadRouterPort,
    private val transferFileOpenPlatformPort: FebTransferTransferFileOpenPlatformPort,
) : FebTransferStackNavBindingsHostPort {
    /**
     * Serializes the MusicFiles with the shared Gson holder, so the nav key carries plain JSON in
     * the same form that openMusicDownload in the downloaded-file host port builds. The route is
     * dispatched as a new task.
     */
    override fun navigateMusicPlay(context: Context, musicFiles: MusicFiles) {
        val musicGsonString = FebBoxGsonHolder.instance.toJson(musicFiles)
        shellNavigationHostPort.dispatch(
            context,
            MusicPlayBottomNavKey(musicFilesJson = musicGsonString),
            newTask = true,
        )
    }

    override fun openAddCloudDownload(navigator: Navigator) {
        addCloudDownloadRouterPort.open(navigator)
    }

    /**
     * Suspends only for as long as the platform port's openTransferFile does. transferId and fid
     * are passed through unchanged.
     */
    override suspend fun openFebTransferFile(context: Context, transferId: String, fid: String) {
        transferFileOpenPlatformPort.openTransferFile(context, transferId, fid)
    }
}
