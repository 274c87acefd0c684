/*
 * A clickable span that toggles the transcode notification setting for the playing file.
 */
package com.soltetec.diskpanda.view.videoplayer

import android.view.View
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class TranscodeNotifySpan(val fragment: VideoPlayerFragment,val checked: Boolean,color: Int) : CustomClickableSpan(color, true) {
    override fun onClick(widget: View) {
        // Sends the inverse of the state this span was built with.
        fragment.viewModel.changeTranscodeNotifyStatus(!checked,
            fragment.filePreviewModel.fid,fragment.filePreviewModel.oss_fid)
    }
}
