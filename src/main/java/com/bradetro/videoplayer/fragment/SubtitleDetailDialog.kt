/*
 * Shows a dialog with one subtitle's name, upload date, translation source and like/dislike
 * counts, and reports like, dislike or preview taps to a host-supplied listener. The subtitle goes
 * into the fragment arguments in newInstance and is read back in onViewCreated, where the views
 * are filled in and the click handlers are wired. Each action button calls the listener and then
 * dismisses the dialog. Taps reach the host only if setListener has been called on this instance.
 */
package com.bradetro.videoplayer.fragment

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.databinding.DialogSubtitleDetailBinding
import com.bradetro.videoplayer.model.Subtitle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubtitleDetailDialog : AppCompatDialogFragment() {

    /**
     * Each callback receives the same Subtitle the dialog was built with, and fires just before
     * the dialog dismisses itself.
     */
    interface OnSubtitleDetailListener {
        fun onLikeClick(subtitle: Subtitle)
        fun onDislikeClick(subtitle: Subtitle)
        fun onPreviewClick(subtitle: Subtitle)
    }

    /**
     * Stays null until setListener is called, and then taps only dismiss. It is not stored in the
     * arguments, so a recreated fragment starts with null again.
     */
    private var listener: OnSubtitleDetailListener? = null
    private lateinit var binding: DialogSubtitleDetailBinding

    companion object {
        /**
         * Stores the subtitle under the key "subtitle", which onViewCreated reads back. Arguments
         * are restored on recreation, unlike constructor parameters.
         */
        fun newInstance(subtitle: Subtitle): SubtitleDetailDialog {
            val dialog = SubtitleDetailDialog()
            val bundle = Bundle().apply {
                putParcelable("subtitle", subtitle)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubtitleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data binding and click wiring below run only when both the dialog and its window are
        // non-null.
        dialog?.window?.let { window ->
            val params = window.attributes
            context?.let { ctx ->
                val displayMetrics = ctx.resources.displayMetrics
                // Sets the width to 80% of the screen, for example 1080 px becomes 864 px, while
                // the height follows the content.
                params.width = (displayMetrics.widthPixels * 0.8).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }

            // Throws if the arguments lack the subtitle, so the dialog must be created through
            // newInstance.
            val subtitle = arguments?.getParcelable<Subtitle>("subtitle")!!

            // Set click listeners
            binding.llLike.setOnClickListener {
                listener?.onLikeClick(subtitle)
                // Dismissing with allowed state loss avoids an exception if the tap lands after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
            binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
            binding.llDislike.setOnClickListener {
                listener?.onDislikeClick(subtitle)
                dismissAllowingStateLoss()
            }
            binding.llPreview.setOnClickListener {
                listener?.onPreviewClick(subtitle)
                dismissAllowingStateLoss()
            }

            // Set data
            binding.tvName.text = subtitle.name
            // add_time is in seconds and Date wants milliseconds, so 1,600,000,000 becomes
            // 1,600,000,000,000. A value of 0 leaves tvTime with its layout text.
            if (subtitle.add_time != 0L) {
                val date = Date(subtitle.add_time * 1000)
                // The English locale keeps month abbreviations the same whatever the device
                // language is.
                val dateFormat = SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH)
                binding.tvTime.text = dateFormat.format(date)
            }

            // Both info blocks appear only when org_subtitle is present, and otherwise keep the
            // visibility set in the layout.
            if (subtitle.org_subtitle != null) {
                binding.llInfo.visibility = View.VISIBLE
            }

            if (subtitle.org_subtitle != null) {
                binding.llTranslate.visibility = View.VISIBLE
                binding.tvTranslateLang.text = subtitle.org_subtitle!!.language
                // The OR adds the underline while keeping the paint's existing flags.
                binding.tvTranslateLang.paint.flags = binding.tvTranslateLang.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            }

            val ivLike = binding.ivLike
            val tvLike = binding.tvLike
            val ivDislike = binding.ivDislike
            val tvDislike = binding.tvDislike
            // A status of 0 is neutral, 1 is liked and 2 is disliked, and any other value leaves
            // the layout defaults. The active side gets a gold icon and text, the other side dim
            // white, and a count of 0 on an inactive side shows the word instead of "0".
            when(subtitle.support_status) {
                0 -> {
                    ivLike.setImageResource(R.mipmap.ic_subtitle_like)
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_dislike)

                    tvLike.setTextColor(Color.parseColor("#4DFFFFFF"))
                    if (subtitle.support == 0) {
                        tvLike.text = "LIKE"
                    } else {
                        tvLike.text = subtitle.support.toString()
                    }

                    tvDislike.setTextColor(Color.parseColor("#4DFFFFFF"))
                    if (subtitle.oppose == 0) {
                        tvDislike.text = "DISLIKE"
                    } else {
                        tvDislike.text = subtitle.oppose.toString()
                    }
                }

                1 -> {
                    ivLike.setImageResource(R.mipmap.ic_subtitle_liked)
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_dislike)

                    tvLike.setTextColor(Color.parseColor("#FFEFC001"))
                    // The active side always shows its number, even when it is 0.
                    tvLike.text = subtitle.support.toString()

                    tvDislike.setTextColor(Color.parseColor("#4DFFFFFF"))
                    if (subtitle.oppose == 0) {
                        tvDislike.text = "DISLIKE"
                    } else {
                        tvDislike.text = subtitle.oppose.toString()
                    }
                }

                2 -> {
                    ivLike.setImageResource(R.mipmap.ic_subtitle_like)
                    ivDislike.setImageResource(R.mipmap.ic_subtitle_disliked)

                    tvDislike.setTextColor(Color.parseColor("#FFEFC001"))
                    tvDislike.text = subtitle.oppose.toString()

                    tvLike.setTextColor(Color.parseColor("#4DFFFFFF"))
                    if (subtitle.support == 0) {
                        tvLike.text = "LIKE"
                    } else {
                        tvLike.text = subtitle.support.toString()
                    }
                }
            }
        }
    }

    /**
     * Must be called on every new instance, including after recreation, before the user taps.
     */
    fun setListener(listener: OnSubtitleDetailListener) {
        this.listener = listener
    }

}
