/*
 * Every call first resets the view to the uppercase initial and hides the image. It then asks
 * Glide to load the address into a custom target bound to the image view, and the target's
 * callbacks decide which of the two children is shown. Because each call starts from the letter
 * state, a reused view never keeps the previous site's icon while the new one loads.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradetro.videoplayer.databinding.WebSiteIconViewLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Locale

/**
 * Icon of a subtitle web site: its favicon when it loads, otherwise the first letter of the site name.
 */
class WebSiteIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = WebSiteIconViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loads [url] (the favicon); the name letter stays visible until it loads, and when it fails.
     */
    fun setAvatar(url: String?, name: String?) {
        // A null or empty name gives an empty letter; "video" gives "V", uppercased with the
        // device locale.
        binding.tvNameAvatar.text = (name ?: "").take(1).uppercase(Locale.getDefault())
        binding.tvNameAvatar.visibility = View.VISIBLE
        binding.ivAvatars.visibility = View.GONE
        if (url.isNullOrBlank()) {
            // Clearing drops any earlier load still aimed at this image view, so that load cannot
            // later replace the letter.
            Glide.with(this).clear(binding.ivAvatars)
            return
        }
        Glide.with(this).load(url).into(object : CustomViewTarget<android.widget.ImageView, Drawable>(binding.ivAvatars) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setImageDrawable(resource)
                view.visibility = View.VISIBLE
                binding.tvNameAvatar.visibility = View.GONE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.visibility = View.GONE
                binding.tvNameAvatar.visibility = View.VISIBLE
            }

            // Called when Glide releases the request; the view lets go of the drawable it was
            // showing.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(null)
            }
        })
    }
}
