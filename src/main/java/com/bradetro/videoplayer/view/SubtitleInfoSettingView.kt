/*
 * A floating panel for subtitle settings: size, text color, font, position and an optional
 * background swatch. It inflates a landscape or portrait layout, binds its child views, paints
 * them from in-memory fields, wires clicks and then reloads the saved values from SettingUtils.
 * Size and background taps change the panel, notify the SubtitleSettingListener and save the new
 * value. Color, font, position and background-color taps only call the listener. The host then
 * pushes the chosen values back through the public setters.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.util.SettingUtils

import java.io.File

class SubtitleInfoSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var container: ConstraintLayout
    private lateinit var ivClose: ImageView
    private lateinit var ivSizeSubtract: ImageView
    private lateinit var ivSizeAdd: ImageView
    private lateinit var ivSubtitleColor: View
    private lateinit var ivPosition: ImageView
    private lateinit var tvSize: TextView
    private lateinit var tvSubtitleFont: TextView
    private lateinit var subtitleBgColor: View
    private lateinit var tvBackground: TextView

    private var listener: SubtitleSettingListener? = null
    private var openSubtitleBg = false
    private var textSize = 16
    private var currColor = Color.WHITE
    private var bgColor = Color.WHITE
    private var currFont: String = "Default"

    /**
     * The order matters: initView must assign the lateinit views before anything touches them.
     * initData paints the field defaults, and initStatus then overwrites them with the saved
     * settings.
     */
    init {
        if (isScreenLandscape()) {
            LayoutInflater.from(context).inflate(R.layout.subtitle_setting_info_lang_layout, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.subtitle_setting_info_layout, this)
        }
        initView()
        initData()
        initListener()
        initStatus()
    }

    /**
     * Paints the views from the current fields. After switchScreenLayout, the freshly inflated
     * views therefore start with the values the old views held.
     */
    private fun initData() {
        tvSubtitleFont.text = currFont
        ivSubtitleColor.setBackgroundColor(currColor)
        subtitleBgColor.setBackgroundColor(bgColor)
        tvSize.text = textSize.toString()
        if (openSubtitleBg) {
            tvBackground.text = "On"
            tvBackground.isSelected = true
            subtitleBgColor.setBackgroundColor(bgColor)
            // INVISIBLE rather than GONE, so the swatch keeps its space in the layout when the
            // background is off.
            subtitleBgColor.visibility = View.VISIBLE
        } else {
            tvBackground.isSelected = false
            tvBackground.text = "Off"
            subtitleBgColor.visibility = View.INVISIBLE
        }
    }

    private fun initListener() {
        // Swallows clicks on the panel background
        container.setOnClickListener {
        }
        // Flips the on/off state and reads the stored background color afresh. The local bgColor
        // shadows the field, so the field keeps whatever setBgColor last set. The listener is told
        // before the views update, and the new state is saved last.
        tvBackground.setOnClickListener {
            openSubtitleBg = !openSubtitleBg
            val bgColor = SettingUtils.getSubtitleBgColor()
            listener?.openCloseBg(openSubtitleBg, bgColor)
            if (openSubtitleBg) {
                tvBackground.text = "On"
                tvBackground.isSelected = true
                subtitleBgColor.setBackgroundColor(bgColor)
                subtitleBgColor.visibility = View.VISIBLE
            } else {
                tvBackground.isSelected = false
                tvBackground.text = "Off"
                subtitleBgColor.visibility = View.INVISIBLE
                subtitleBgColor.setBackgroundColor(bgColor)
            }
            SettingUtils.saveSubtitleBgStatus(openSubtitleBg)
        }
        ivClose.setOnClickListener {
            listener?.onViewHide()
        }
        // Each tap moves the size by exactly one, for example 16 to 15. The value is shown, sent
        // to the listener and saved, in that order.
        ivSizeSubtract.setOnClickListener {
            textSize--
            tvSize.text = "$textSize"
            listener?.onSubtitleSizeChanged(textSize)
            SettingUtils.saveSubtitleSize(textSize)
        }
        ivSizeAdd.setOnClickListener {
            textSize++
            tvSize.text = "$textSize"
            listener?.onSubtitleSizeChanged(textSize)
            SettingUtils.saveSubtitleSize(textSize)
        }
        ivSubtitleColor.setOnClickListener {
            listener?.onChangeColor()
        }
        // Font and position taps also hide the panel, while the color taps leave it open.
        tvSubtitleFont.setOnClickListener {
            listener?.onChangeFont()
            listener?.onViewHide()
        }
        ivPosition.setOnClickListener {
            listener?.showChangePos()
            listener?.onViewHide()
        }
        subtitleBgColor.setOnClickListener {
            listener?.changeSubtitleBgColor()
        }
    }

    /**
     * setBgColor runs before setBackground, so that an "On" state paints the swatch with the
     * stored color rather than the field's default white.
     */
    private fun initStatus() {
        setBgColor(SettingUtils.getSubtitleBgColor())
        setBackground(SettingUtils.getSubtitleBgStatus())
        setColor(SettingUtils.getSubtitleColor())
        setDefaultSize(SettingUtils.getSubtitleSize())
        val fontName = SettingUtils.getSubtitleFont()
        // Only the last path segment of the saved font is shown, so "/fonts/Sans.ttf" displays as
        // "Sans.ttf". A null, empty or blank value displays as "Default".
        if (!fontName.isNullOrEmpty() && fontName.isNotBlank()) {
            tvSubtitleFont.text = File(fontName).name
        } else {
            tvSubtitleFont.text = "Default"
        }
    }

    private fun initView() {
        ivClose = findViewById(R.id.ivSubtitleSizeClose)
        ivSizeSubtract = findViewById(R.id.ll_srtsize_subtract)
        ivSizeAdd = findViewById(R.id.ll_srtsize_add)
        tvSize = findViewById(R.id.ll_srtsize_speed)
        tvSubtitleFont = findViewById(R.id.tvSubtitleFont)
        ivSubtitleColor = findViewById(R.id.subtitleColor)
        ivPosition = findViewById(R.id.ivPosition)
        tvBackground = findViewById(R.id.tvBackground)
        subtitleBgColor = findViewById(R.id.subtitleBgColor)
        container = findViewById(R.id.clSubtitleSize)
    }

    /**
     * Read once, at construction. Later orientation changes go through switchScreenLayout instead.
     */
    private fun isScreenLandscape() =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Records the state and updates the label and swatch, but saves nothing and does not notify
     * the listener.
     */
    fun setBackground(open: Boolean) {
        openSubtitleBg = open
        if (open) {
            tvBackground.text = "On"
            tvBackground.isSelected = true
            subtitleBgColor.setBackgroundColor(bgColor)
            subtitleBgColor.visibility = View.VISIBLE
        } else {
            tvBackground.isSelected = false
            tvBackground.text = "Off"
            subtitleBgColor.visibility = View.INVISIBLE
        }
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        subtitleBgColor.setBackgroundColor(bgColor)
    }

    fun setColor(color: Int) {
        this.currColor = color
        ivSubtitleColor.setBackgroundColor(currColor)
    }

    fun setDefaultSize(size: Int) {
        textSize = size
        tvSize.text = "$textSize"
    }

    /**
     * Applies the typeface to the font label itself, so the label previews the font. A blank name
     * shows "Default"; any other name shows its file name.
     */
    fun setFont(fontName: String, typeface: Typeface) {
        currFont = fontName
        try {
            tvSubtitleFont.typeface = typeface
        } catch (_: Exception) {
        }
        if (fontName.isBlank()) {
            tvSubtitleFont.text = "Default"
        } else {
            tvSubtitleFont.text = File(fontName).name
        }
    }

    fun setListener(listener: SubtitleSettingListener) {
        this.listener = listener
    }

    /**
     * Replaces the panel's children with the requested layout and reruns the full init sequence.
     * This rebinds every lateinit view, reattaches all click listeners and reloads the saved
     * settings; the listener field itself is kept.
     */
    fun switchScreenLayout(isLand: Boolean){
        removeAllViews()
        if (isLand) {
            LayoutInflater.from(context).inflate(R.layout.subtitle_setting_info_lang_layout, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.subtitle_setting_info_layout, this)
        }
        initView()
        initData()
        initListener()
        initStatus()
    }

    /**
     * Implemented by the host, which applies each change to the subtitles and hides the panel.
     * openCloseBg passes the new on/off state together with the stored background color.
     */
    interface SubtitleSettingListener {
        fun onSubtitleSizeChanged(size: Int)
        fun onChangeColor()
        fun onViewHide()
        fun onChangeFont()
        fun showChangePos()
        fun openCloseBg(open: Boolean, color: Int)
        fun changeSubtitleBgColor()
    }
}
