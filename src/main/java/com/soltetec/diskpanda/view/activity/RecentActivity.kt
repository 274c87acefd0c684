package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityRecentBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.main.RecentFragment

class RecentActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityRecentBinding::class.java, this)

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.recent)
    }

    override fun initData() {
        // The fragment is added in initData, which runs again if the activity is recreated, so
        // it is only added when the container holds no restored RecentFragment.
        if (supportFragmentManager.findFragmentById(com.soltetec.diskpanda.R.id.flContainer) == null) {
            FragmentUtils.add(
                supportFragmentManager,
                RecentFragment(),
                com.soltetec.diskpanda.R.id.flContainer
            )
        }
    }

    override fun initListener() {
    }

}
