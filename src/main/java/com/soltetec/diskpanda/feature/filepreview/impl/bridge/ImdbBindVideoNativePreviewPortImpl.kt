/*
 * Implements the native video preview port by handing each operation to an injected collaborator.
 * The language tag comes from the locale provider, and video info is converted with the response's
 * toVideoInfo mapping. Opening metadata details turns the preview model into JSON and dispatches a
 * navigation key through the shell host. Load failures become a short toast.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindVideoNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toVideoInfo
import javax.inject.Inject

class ImdbBindVideoNativePreviewPortImpl @Inject constructor(
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
    private val shellNavigationHostPort: ShellNavigationHostPort,
    private val toastPlatformPort: FilePreviewToastPlatformPort,
) : ImdbBindVideoNativePreviewPort {
    override fun getDeviceLang(): String = deviceLocaleTagProvider.deviceLanguageTag

    override fun mapVideoInfo(response: VideoInfoResponse): VideoInfo = response.toVideoInfo()

    override fun openVideoMetadataDetail(
        context: Context,
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
    ) {
        // shareFid and fromUid go into the key exactly as received, without the empty-to-null
        // normalization that bindVideoToImdb applies.
        shellNavigationHostPort.dispatch(
            context = context,
            navKey = VideoMetadataDetailNavKey(
                fileModelJson = filePreviewModelToJson(file),
                shareFid = shareFid,
                fromUid = fromUid,
                parentReadOnly = parentReadOnly,
            ),
        )
    }

    override fun showLoadFailedToast(message: String) {
        // The message is appended right after the colon, with no space between them.
        toastPlatformPort.showShort("Load failed:$message")
    }
}
