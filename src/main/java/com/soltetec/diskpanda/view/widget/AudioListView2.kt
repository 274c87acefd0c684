/*
 * Frame layout that inflates audio_list_view2 at construction and shows an audio poster through
 * setData, with the music icon shown only when a poster string is given.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class AudioListView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private lateinit var ivMusic: ImageView
    private lateinit var ivPoster: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.audio_list_view2, this)
        initView(view)
    }

    private fun initView(view: View) {
        ivPoster = view.findViewById(R.id.ivPoster)
        ivMusic = view.findViewById(R.id.ivMusic)
    }

    /**
     * A null or blank poster loads the ic_audio placeholder and hides the music icon. Otherwise
     * the poster loads with corner value 6 and ic_audio as its fallback.
     */
    fun setData(poster: String?) {
        if (poster.isNullOrBlank()) {
            ivMusic.gone()
            GlideUtils.load(context, R.mipmap.ic_audio, ivPoster)
        } else {
            GlideUtils.loadWithCorner(context, poster, ivPoster, 6, R.mipmap.ic_audio)
            ivMusic.visible()
        }
    }
}
