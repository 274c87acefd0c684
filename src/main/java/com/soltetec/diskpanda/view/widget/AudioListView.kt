/*
 * Frame layout that inflates audio_list_view into itself once, at construction, and then shows an
 * audio poster through setData. Both setData overloads fall back to the ic_audio placeholder and
 * hide the music icon when the poster is null or blank. One overload also shows a number over the
 * image, and the other hides it.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class AudioListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private lateinit var ivMusic: ImageView
    private lateinit var tvNum: TextView
    private lateinit var ivPoster: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.audio_list_view, this)
        initView(view)
    }

    private fun initView(view: View) {
        tvNum = view.findViewById(R.id.tvNum)
        ivPoster = view.findViewById(R.id.ivPoster)
        ivMusic = view.findViewById(R.id.ivMusic)
    }

    /**
     * Loads the poster with corner value 8 and shows num as text, so num 3 shows "3". The number
     * view is shown even when the poster is missing.
     */
    fun setData(poster: String?, num: Int) {
        if (poster.isNullOrBlank()) {
            ivMusic.gone()
            GlideUtils.load(context, R.mipmap.ic_audio, ivPoster)
        } else {
            GlideUtils.loadWithCorner(context, poster, ivPoster, 8, R.mipmap.ic_audio)
            ivMusic.visible()
        }
        tvNum.visible()
        tvNum.text = "$num"
    }

    /**
     * Loads the poster without the corner value and hides the number view, so a view reused after
     * the other overload loses its number.
     */
    fun setData(poster: String?) {
        if (poster.isNullOrBlank()) {
            ivMusic.gone()
            GlideUtils.load(context, R.mipmap.ic_audio, ivPoster)
        } else {
            GlideUtils.load(context, poster, ivPoster, R.mipmap.ic_audio)
            ivMusic.visible()
        }
        tvNum.gone()
    }
}
