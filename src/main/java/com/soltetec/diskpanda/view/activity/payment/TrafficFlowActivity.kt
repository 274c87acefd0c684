/*
 * Shows the user's high-speed traffic allowance. Each load posts user_traffic_query and fills the
 * usage, reset time, footer and HTML description views from the TrafficFlow reply. The request
 * runs from initData, again whenever the pay-success LiveData emits, and again through loadData,
 * while the upgrade button opens the payment flow.
 */
package com.soltetec.diskpanda.view.activity.payment

import com.soltetec.diskpanda.livedata.observeInActivity
import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityTrafficFlowBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.PayVipSuccessLiveData
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils

class TrafficFlowActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivityTrafficFlowBinding::class.java, this)

    override fun initView() {
        binding.titleBar.tvTitle.text = "High Speed Flow"

    }

    override fun initData() {
        getTrafficData()
        // Re-queries after a payment-success event so the shown limits match the new plan.
        PayVipSuccessLiveData.get().observeInActivity(this){
            getTrafficData()
        }
    }

    private fun getTrafficData() {
        lifecycleScope.requestApi<TrafficFlow>{
            api = HttpRequest.post("user_traffic_query").request()
            onStart {
                showLoadingPage()
            }
            onSuccess {
                hideLoadingPage()
                // Usage strictly below the limit loads the unlimited image into ivNoLimit; equal
                // or higher loads the limited image into ivLimit. For example, 100 of 100 takes
                // the limited branch, and the other ImageView keeps its previous content.
                if (it.traffic_usage_mb < it.traffic_limit_mb){
                    GlideUtils.load(this@TrafficFlowActivity, R.mipmap.ic_no_limit_speed,binding.ivNoLimit)
                }else{
                    GlideUtils.load(this@TrafficFlowActivity, R.mipmap.ic_100_speed_limit,binding.ivLimit)
                }
                binding.tvUsage.text = "${it.traffic_usage} / ${it.traffic_limit}"
                binding.tvReset.text = it.reset_at
                binding.tvVipDesc.text = it.bottom_desc
                val stringBuilder = StringBuilder()
                // Each entry is followed by two line breaks so entries render as separate
                // paragraphs; a null desc leaves the text empty.
                it.desc?.forEach { desc ->
                    stringBuilder.append(desc).append("<br><br>")
                }
                binding.tvDesc.text = Html.fromHtml(stringBuilder.toString())
            }
            onFail {
                // A failure replaces the page with the error view and also toasts the exception
                // message.
                showErrorPage()
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    override fun initListener() {
        binding.tvUpgrade.setOnClickListener {
            CommonUtils.startPay(this,supportFragmentManager)
        }
    }

    /**
     * Runs the same request that initData starts.
     */
    override fun loadData() {
        getTrafficData()
    }
}
