package com.bradetro.videoplayer.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bradetro.videoplayer.R

/**
 * Side panel of the player: a dialog docked to the right edge at full height that slides in from
 * the right. It is a third of the screen width, or half with [needBigWidth].
 */
abstract class BaseRightDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Wider panel for content with long lines (subtitle lists, search). */
    open fun needBigWidth(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val screenWidth = resources.displayMetrics.widthPixels
            window.setGravity(Gravity.END or Gravity.FILL_VERTICAL)
            window.setWindowAnimations(R.style.DialogAnimation)
            window.setLayout(
                if (needBigWidth()) screenWidth / 2 else screenWidth / 3,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * show throws once the host has saved its state; the panel is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }
}
