/*
 * Shows an attached popup whose rows send a follow-notice choice or a cancel-follow request to the
 * listener and then dismiss the popup. addInnerContent fills the lateinit binding that onCreate
 * reads, so that call has to happen first or onCreate throws. The followNotice value decides which
 * one of the two toggle rows appears.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.AttachPopupView
import com.soltetec.diskpanda.core.ui.gone
import com.soltetec.diskpanda.core.ui.visible
import com.soltetec.diskpanda.feature.channel.impl.databinding.SubFollowNoticeAttachLayoutBinding

class SubFollowNoticeAttachView(
    context: Context,
    private val followNotice: Int,
    private val listener: OnFollowNoticeListener
) : AttachPopupView(context) {

    interface OnFollowNoticeListener {
        fun onFollowNotice(notice: Boolean)
        fun cancelFollow()
    }

    private lateinit var binding: SubFollowNoticeAttachLayoutBinding

    override fun addInnerContent() {
        binding = SubFollowNoticeAttachLayoutBinding.inflate(LayoutInflater.from(context), attachPopupContainer, false)
        attachPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        // Only the exact value 1 shows the off row; any other value, such as 0 or 2, shows the on
        // row instead.
        if (followNotice == 1) {
            binding.llNoticeOff.visible()
            binding.llNoticeOn.gone()
        } else {
            binding.llNoticeOff.gone()
            binding.llNoticeOn.visible()
        }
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
}
