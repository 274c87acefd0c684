/*
 * Shows the signed-in user's storage quota as total, free and used text plus a percentage bar. All
 * values come from the cached user info that UserDataHelper holds, read once in initView, with
 * byte counts formatted by FileUtils. The presenter adds no behaviour and requestData does
 * nothing, so no network call is made here. The back button closes the screen, and start opens it
 * through RouteBuilder.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.ActivitySpaceBinding
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper

/**
 * Space管理页面
 */
@SuppressLint("SetTextI18n")
class SpaceActivity : BaseMvpActivity<SpacePresenter>(), SpaceContract.View {
    private val binding: ActivitySpaceBinding by ActivityDataBindingDelegate(ActivitySpaceBinding::class.java, this)
    override fun initView() {
        // If no user info is cached, the views keep their layout defaults.
        UserDataHelper.getInstance().userInfo?.let { userInfo ->
            binding.tvCircleTotalSpace.text =
                "used of " + FileUtils.byte2FitMemorySize(userInfo.quota)
            binding.tvFreeSpace.text =
                "Free space " + FileUtils.byte2FitMemorySize(userInfo.quota - userInfo.quota_used)
            binding.tvCircleUsedSpace.text = FileUtils.byte2FitMemorySize(userInfo.quota_used)
            binding.tvUsedSpace.text =
                "Used space " + FileUtils.byte2FitMemorySize(userInfo.quota_used)
            // The 100f makes this float math: 2,500 of 10,000 gives 25f. A quota of 0 gives NaN or
            // Infinity rather than an exception.
            binding.usedProgress.setPercentage(userInfo.quota_used * 100f / userInfo.quota)
        }
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener { onBackClick(it) }
    }

    override fun initData() {
        binding.toolBar.tvTitle.text = "Space"
    }

    override fun requestData() {

    }

    override fun bindPresenter(): SpacePresenter {
        return SpacePresenter(this)
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and nothing opens.
            context?.let {
                RouteBuilder.startActivity(it, SpaceActivity::class.java)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
