/*
 * Shows the video switch for video items, and the audio switch only when the music service also
 * reports audio tracks; other items hide both switches.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.isVideo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun MusicPlayDialogFragment.updateSwitchVisibility(filePreviewModel: FilePreviewModel) {
    if (filePreviewModel.isVideo) {
        binding.ivSwitchVideo.visible()
        // A missing service instance counts as no tracks and hides the audio switch.
        if (MusicService.instance?.getAudioTracks() != null) {
            binding.ivSwitchAudio.visible()
        } else {
            binding.ivSwitchAudio.gone()
        }
    } else {
        // Both switches are hidden for non-video items.
        binding.ivSwitchVideo.gone()
        binding.ivSwitchAudio.gone()
    }
}
