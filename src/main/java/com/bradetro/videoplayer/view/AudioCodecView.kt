/*
 * Shows an audio codec either as an icon or as text: after inflating its layout into itself,
 * setCodec asks VideoIconUtils for a drawable and shows only the icon when one is found, otherwise
 * only the codec name.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.util.VideoIconUtils
import java.util.Locale

/**
 * 视频音频编码视图
 *
 */
class AudioCodecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var ivAudioCode : ImageView
    private lateinit var tvCodec : TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.audio_codec_view, this, true)
        ivAudioCode = view.findViewById(R.id.ivAudioCode)
        tvCodec = view.findViewById(R.id.tvCodec)
    }

    fun setCodec(codec : String){
        val icon = VideoIconUtils.getAudioCodeIcon(codec)
        // -1 is the no-icon result, so a codec with no mapped icon is shown as its name
        // upper-cased in the default locale, e.g. "aac" becomes "AAC".
        if (icon != -1){
            ivAudioCode.visibility = View.VISIBLE
            tvCodec.visibility = View.GONE
            ivAudioCode.setImageResource(icon)
        }else{
            ivAudioCode.visibility = View.GONE
            tvCodec.visibility = View.VISIBLE
            tvCodec.text = codec.uppercase(Locale.getDefault())
        }
    }
}
