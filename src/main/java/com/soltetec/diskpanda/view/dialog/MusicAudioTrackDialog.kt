/*
 * Shows the music player's audio tracks in a full-screen list and switches playback to the one the
 * user taps. initData asks MusicService for its track groups and turns each group into an
 * AudioTrack row model built from the group's last format. It hands that list to a BRV adapter
 * whose onBind fills each row's rate, frequency, channel, codec and language views. A tap looks up
 * the original group at the same position and passes it back to MusicService, so the row list must
 * keep the order and size of the group list. A missing service and an empty track list both close
 * the dialog at once.
 */
package com.soltetec.diskpanda.view.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.util.VideoIconUtils
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.DialogMusicAudioTrackBinding
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.text.DecimalFormat

/**
 * Full-screen dialog to select audio track
 *
 */
class MusicAudioTrackDialog :
    BaseBindingBottomDialogFragment2<DialogMusicAudioTrackBinding>(R.layout.dialog_music_audio_track) {

    @OptIn(UnstableApi::class)
    override fun initData() {
        // With no running service the safe call yields null, which the next check treats the same
        // as an empty list.
        val tracks = MusicService.instance?.getAudioTracks()
        if (tracks.isNullOrEmpty()) {
            ToastUtils.showShort("No Audio Tracks")
            dismissAllowingStateLoss()
            return
        }

        MusicService.instance?.getSelectAudioTrack()
        val audioTracks = mutableListOf<AudioTrack>()

        for (it in tracks) {
            // Each group is read through its last format, so a group with several formats shows
            // only that one.
            val format = it.getTrackFormat(it.length - 1)
            val audioTrack = AudioTrack().apply {
                language = format.language
                // Bitrate arrives in bits per second and is stored in thousands, e.g. 128000
                // becomes 128; an unknown or non-positive bitrate becomes 0, which later hides the
                // rate label.
                bitstream = if (format.bitrate > 0) format.bitrate / 1000 else 0
                // The sample rate is kept as a bare number string, e.g. 44100 becomes "44100"; a
                // rate of zero or below gives null.
                frequency = format.sampleRate.takeIf { rate -> rate > 0 }?.toString()
                channel = format.channelCount.toString()
                select = it.isSelected
            }
            audioTracks.add(audioTrack)
        }

        binding.recyclerView.linear().setup {
            addType<AudioTrack>(com.bradetro.videoplayer.R.layout.adapter_audio_track)
            onBind {
                val constraintLayout = findView<ConstraintLayout>(R.id.constraintLayout)
                constraintLayout.setBackgroundColor(Color.TRANSPARENT)
                val element = getModel<AudioTrack>(layoutPosition)
                val ivSelect = findView<ImageView>(com.bradetro.videoplayer.R.id.iv_selected)
                val tvRate = findView<TextView>(com.bradetro.videoplayer.R.id.tvRate)
                val ivLang = findView<ImageView>(com.bradetro.videoplayer.R.id.ivLang)
                val ivCode = findView<ImageView>(com.bradetro.videoplayer.R.id.ivAudioCode)
                val ivChannel = findView<ImageView>(com.bradetro.videoplayer.R.id.ivChannel)
                val tvLang = findView<TextView>(com.bradetro.videoplayer.R.id.tvLang)

                // The check mark follows each group's selection state as captured when the list
                // was built, not live playback state.
                if (element.select) {
                    ivSelect.visibility = View.VISIBLE
                } else {
                    ivSelect.visibility = View.GONE
                }

                // A bitstream of 0 means the format gave no usable bitrate, so the rate label is
                // hidden.
                if (element.bitstream != 0) {
                    var kbps = 0
                    try {
                        kbps = element.bitstream
                    } catch (e: java.lang.Exception) {
                    }
                    // Values under 1014 print as whole kilobits, e.g. 320 shows "320K"; larger
                    // ones are divided by 1024 and shown with one decimal, e.g. 2048 shows "2.0M".
                    if (kbps < 1014) {
                        tvRate.text = "${kbps}K"
                    } else {
                        val mbps = DecimalFormat("0.0").format(kbps / 1024F)
                        tvRate.text = "${mbps}M"
                    }
                    tvRate.visibility = View.VISIBLE
                } else {
                    tvRate.visibility = View.GONE
                }
                val tvFreq = findView<TextView>(com.bradetro.videoplayer.R.id.tvFrequency)

                // Frequency is filled from the sample rate with no unit (null when the format
                // reports none), so neither the "KHz" nor the "Hz" branch matches and the bare
                // value is shown as-is.
                if (!element.frequency.isNullOrBlank()) {
                    tvFreq.visibility = View.VISIBLE
                    tvFreq.text = ""
                    val format = DecimalFormat("0.0")
                    // 原来的音频信息
                    if (element.frequency?.contains("KHz") == true) {
                        val frequency = element.frequency
                            ?.replace("KHz", "")
                            ?.trim()
                            ?.toInt()
                            ?: 0
                        tvFreq.text = format.format(frequency / 1.0)
                    } else if (element.frequency?.contains("Hz") == true) {
                        val frequency = element.frequency
                            ?.replace("Hz", "")
                            ?.trim()
                            ?.toInt()
                            ?: 0
                        tvFreq.text = format.format(frequency / 1.0)
                    } else {
                        tvFreq.text = element.frequency
                    }
                } else {
                    tvFreq.visibility = View.GONE
                }
                val ivQuality = findView<ImageView>(com.bradetro.videoplayer.R.id.ivQuality)

                if (element.org == 1) {
                    ivQuality.visibility = View.VISIBLE
                } else {
                    ivQuality.visibility = View.GONE
                }

                // When there is a channel icon, visibility is set here explicitly, as the code
                // icon below also does.
                val channelIcon = VideoIconUtils.getAudioChannelIcon(element.channel)
                // The icon helpers return -1 when they have no drawable for the value, which hides
                // the matching view.
                if (channelIcon == -1) {
                    ivChannel.visibility = View.GONE
                } else {
                    ivChannel.visibility = View.VISIBLE
                    ivChannel.setImageResource(channelIcon)
                }


                val codeIcon = VideoIconUtils.getAudioCodeIcon(element.format)
                if (codeIcon == -1) {
                    ivCode.visibility = View.GONE
                } else {
                    ivCode.visibility = View.VISIBLE
                    ivCode.setImageResource(codeIcon)
                }


                val langIcon = VideoIconUtils.getAudioLangIcon(element.language)

                // Language falls back in order: the icon if one exists, otherwise the raw language
                // text, otherwise nothing.
                if (langIcon == -1) {
                    ivLang.visibility = View.GONE
                    if (!element.language.isNullOrBlank()) {
                        tvLang.visibility = View.VISIBLE
                        tvLang.text = element.language
                    } else {
                        tvLang.visibility = View.GONE
                    }
                } else {
                    tvLang.visibility = View.GONE
                    ivLang.visibility = View.VISIBLE
                    ivLang.setImageResource(langIcon)
                }

            }
            onClick(R.id.constraintLayout) {
                // modelPosition indexes the raw groups rather than the row models; getOrNull drops
                // a tap whose position has no group and leaves the dialog open.
                tracks.getOrNull(modelPosition)?.let {
                    MusicService.instance?.setAudioTrack(it)
                    dismissAllowingStateLoss()
                }
            }
        }.models = audioTracks
    }

    override fun needFullscreen() = true
    override fun initView() {
    }

    override fun initListener() {
        // The back arrow only closes the dialog and leaves the current track as it was.
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
