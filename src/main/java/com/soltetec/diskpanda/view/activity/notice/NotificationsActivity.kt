/*
 * Shows a screen titled "Notifications" whose body is a ShareFileNoticeFragment placed in the
 * layout's flContainer.
 */
package com.soltetec.diskpanda.view.activity.notice

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityNotificationsBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.notice.ShareFileNoticeFragment

class NotificationsActivity : BaseBindingActivity() {

    /**
     * Bound through a delegate given the binding class and this activity, so the toolbar and
     * container views are reached without manual lookups.
     */
    private val binding: ActivityNotificationsBinding by  ActivityDataBindingDelegate(ActivityNotificationsBinding::class.java, this)

    override fun initData() {
        // Each call adds a fresh fragment instance to R.id.flContainer.
        FragmentUtils.add(supportFragmentManager, ShareFileNoticeFragment(), R.id.flContainer);
    }

    override fun initListener() {
    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "Notifications"
    }
}
