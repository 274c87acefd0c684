/*
 * Carries out the music navigation that the file preview router requests. It prefers an in-app
 * Navigator and falls back to dispatching a key through ShellNavigationHostPort with the Context.
 * When both the navigator and the context are null, the player and detail requests do nothing. The
 * player key carries its payload as Gson JSON, and the detail key is built from the model's
 * file-open payload. The audio list request ignores its arguments and only sends the outdated
 * notice.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAudioDetail
import com.soltetec.diskpanda.feature.music.api.navigation.notifyAudioListFeatureOutdated
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

class FilePreviewRouterMusicNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort
) : FilePreviewRouterMusicNavigationPlatformPort {
    override fun openMusicPlay(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?
    ) {
        // The same payload feeds both routes: the navigator gets it as an object, and the shell
        // dispatch gets it serialized with FebBoxGsonHolder.
        val payload = MusicFiles.FileList(
            filePreviewModel,
            shareFid = shareFid,
            fromUid = fromUid
        )
        if (navigator != null) {
            navigator.navigateMusicPlay(payload)
            return
        }
        if (context != null) {
            shellNavigationHostPort.dispatch(
                context,
                MusicPlayBottomNavKey(FebBoxGsonHolder.instance.toJson(payload)),
                true
            )
        }
    }

    override fun openAudioList(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        navigator: Navigator?
    ) {
        // Every argument is ignored and only the outdated notice is sent.
        notifyAudioListFeatureOutdated()
    }

    override fun openAudioDetail(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        navigator: Navigator?
    ) {
        // The root key is built before the navigator check but used only by the shell dispatch;
        // the navigator path converts the model again.
        val rootNavKey: AudioDetailActivityRootNavKey =
            audioDetailActivityRootNavKey(filePreviewModel.toFileOpenPayload())
        if (navigator != null) {
            navigator.navigateAudioDetail(filePreviewModel.toFileOpenPayload())
            return
        }
        if (context != null) {
            shellNavigationHostPort.dispatch(
                context,
                rootNavKey,
                true
            )
        }
    }
}
