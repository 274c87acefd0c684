/*
 * Shows a centered dialog telling the user that their group level is below the level an article
 * needs, with the article title, the channel avatar, the channel name and the article time. The
 * factory sets five arg-delegated properties before the dialog is shown. onCreateView inflates the
 * binding. initListener then fills the views from those properties and wires the upgrade and close
 * clicks, so it needs binding to be set first.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.diskpanda.databinding.DialogArticleNoPermissionBinding
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.view.activity.JoinChannelActivity

class ArticleNoPermissionDialog : BaseBindingCenterDialogFragment() {
    companion object {
        /**
         * Copies every value into its delegated property; the level is the viewer's group level
         * and articleLevel is the level the article requires.
         */
        fun newInstance(
            channelUser: ChannelUser,
            title: String,
            time: Long,
            level: Int,
            articleLevel: Int
        ): ArticleNoPermissionDialog {
            return ArticleNoPermissionDialog().apply {
                this.channelUser = channelUser
                this.title = title
                this.time = time
                this.level = level
                this.articleLevel = articleLevel
            }
        }
    }

    private lateinit var binding: DialogArticleNoPermissionBinding
    private var channelUser by arg<ChannelUser>()
    private var title by arg<String>()
    private var time by arg<Long>()
    private var level by arg<Int>()
    private var articleLevel by arg<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogArticleNoPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvTitle.text = title
        binding.userAvatar.setAvatar(channelUser.avatar, channelUser.channel_name)
        binding.tvNameTime.text = buildString {
            append(channelUser.channel_name)
            append(" · ")
            // time is multiplied by 1000 before formatting, so it is treated as seconds; for
            // example, 90 becomes 90000 milliseconds.
            append(TimeUtils.formatTime4(time * 1000))
        }
        // For example, level 2 and articleLevel 5 give "Your user group (LV2) does not have
        // permission to view this content (LV5)".
        binding.tvLevel.text = buildString {
            append("Your user group (LV")
            append(level)
            append(") does not have permission to view this content (LV")
            append(articleLevel)
            append(")")
        }
        binding.tvUpgrade.setOnClickListener {
            // Opens the join screen for this channel user and passes the viewer's current level.
            JoinChannelActivity.start(requireContext(), channelUser,level)
        }
        binding.ivClose.setOnClickListener {
            // The AllowingStateLoss variant does not throw if the host state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {

    }
}
