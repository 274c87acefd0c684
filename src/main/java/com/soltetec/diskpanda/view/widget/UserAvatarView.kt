package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.diskpanda.R
import java.util.Locale

/**
 * Round user avatar: the avatar image when there is one, otherwise (and while it loads or when
 * it fails) the initials of the user name on a plain circle.
 */
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val nameView = TextView(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    init {
        // The whole view is clipped to a circle, so both the image and the initials are round.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
        setBackgroundColor(ContextCompat.getColor(context, R.color.mainBlue))
        addView(nameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Initials take about 40% of the avatar's height.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, minOf(w, h) * 0.4f)
    }

    /**
     * Loads [avatar] (a URL); a blank or failing URL shows the initials of [name].
     */
    fun setAvatar(avatar: String?, name: String?) = loadAvatar(avatar, name, useCache = true)

    /**
     * Like [setAvatar], but skips Glide's memory and disk caches so a changed image at the same URL
     * is fetched again.
     */
    fun setAvatarNoCache(avatar: String?, name: String?) = loadAvatar(avatar, name, useCache = false)

    private fun loadAvatar(avatar: String?, name: String?, useCache: Boolean) {
        showInitials(name)
        if (avatar.isNullOrBlank()) {
            Glide.with(this).clear(imageView)
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }
        Glide.with(this)
            .load(avatar)
            .let { if (useCache) it else it.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) }
            .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.setImageDrawable(resource)
                    view.visibility = View.VISIBLE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            })
    }

    /**
     * Shows a local image; [name] gives the initials behind it.
     */
    fun setAvatar(@DrawableRes avatar: Int, name: String?) {
        setAvatar(ContextCompat.getDrawable(context, avatar), name)
    }

    /**
     * Shows [avatar]; a null drawable shows the initials of [name].
     */
    fun setAvatar(avatar: Drawable?, name: String?) {
        showInitials(name)
        Glide.with(this).clear(imageView)
        imageView.setImageDrawable(avatar)
        imageView.visibility = if (avatar == null) View.GONE else View.VISIBLE
    }

    private fun showInitials(name: String?) {
        nameView.text = nameInitials(name ?: "")
    }

    /**
     * Up to two letters: the first letters of the first two words, else of the first two
     * underscore parts, else the first two characters.
     */
    private fun nameInitials(name: String): String {
        val letters = name.split("\\s+".toRegex())
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().toString() }
        if (letters.length > 1) return letters.uppercase(Locale.getDefault())
        val parts = name.split("_")
        if (parts.size >= 2) {
            val candidate = "${parts[0].firstOrNull() ?: ""}${parts[1].firstOrNull() ?: ""}"
            if (candidate.length >= 2) return candidate.uppercase(Locale.getDefault())
        }
        return name.take(2).uppercase(Locale.getDefault())
    }
}
