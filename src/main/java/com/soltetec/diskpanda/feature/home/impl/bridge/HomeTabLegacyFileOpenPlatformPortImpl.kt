/*
 * Opens a FilePreviewModel through the core FileOpenPort. It packs the model payload, the share
 * context and the host activity's support fragment manager into one FileOpenParams.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabLegacyFileOpenPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class HomeTabLegacyFileOpenPlatformPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort
) : HomeTabLegacyFileOpenPlatformPort {
    override fun openLegacyFile(
        context: Context,
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int
    ) {
        // The activity is needed only for its supportFragmentManager. If the context does not
        // resolve to one, the open is dropped silently.
        val activity = context.getActivity() ?: return
        fileOpenPort.openFile(
            FileOpenParams(
                context = context,
                payload = file.toFileOpenPayload(),
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare,
                parentReadOnly = parentReadOnly,
                fragmentManager = activity.supportFragmentManager
            )
        )
    }
}
