/*
 * Attach-style popup menu that lets the user switch follow notices on or off or cancel a follow,
 * and reports the choice to an OnFollowNoticeListener. The layout is inflated in addInnerContent.
 * onCreate then reads binding to set which toggle is visible and to wire the clicks, so
 * addInnerContent must run first or the lateinit access throws.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.AttachPopupView
import com.soltetec.diskpanda.feature.channel.impl.databinding.SubFollowNoticeAttachLayoutBinding
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class SubFollowNoticeAttachView(context: Context, private val followNotice: Int, private val listener: OnFollowNoticeListener) :
    AttachPopupView(context) {
    private lateinit var binding: SubFollowNoticeAttachLayoutBinding

    override fun addInnerContent() {
        // Inflated without attaching so that it is added exactly once, by the explicit addView
        // below.
        binding = SubFollowNoticeAttachLayoutBinding.inflate(LayoutInflater.from(context),attachPopupContainer,false)
        attachPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        // A value of 1 shows only the off option; any other value, including 0, shows only the on
        // option, so just one toggle is visible.
        if (followNotice == 1) {
            binding.llNoticeOff.visible()
            binding.llNoticeOn.gone()
        } else {
            binding.llNoticeOff.gone()
            binding.llNoticeOn.visible()
        }
        // Each action reports to the listener first and then dismisses the popup.
        binding.llNoticeOn.setOnClickListener {
            listener.onFollowNotice(true)
            dismiss()
        }
        binding.llNoticeOff.setOnClickListener {
            listener.onFollowNotice(false)
            dismiss()
        }
        binding.llCancelFollow.setOnClickListener {
            listener.cancelFollow()
            dismiss()
        }
    }

    interface OnFollowNoticeListener {
        fun onFollowNotice(notice:Boolean)
        fun cancelFollow()
    }
}
