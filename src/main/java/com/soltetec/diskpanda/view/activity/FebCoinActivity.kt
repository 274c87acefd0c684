/*
 * Shows the user's coin balance above an embedded coin history list, with buttons to open the full
 * history or a top-up dialog. The balance is first taken from the cached user info in initView and
 * then kept current by observing UserInfoLiveData. EventBus is enabled so that a CoinPayEvent
 * refreshes the embedded list, which needs initData to have created the fragment first.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Intent
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFebCoinBinding
import com.soltetec.diskpanda.event.CoinPayEvent
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.dialog.FebCoinPayDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FebCoinActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityFebCoinBinding::class.java, this)

    /**
     * Kept as a field so paySuccess can reach the same instance that was added to the container.
     * Reading it before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: CoinHistoryActivity.CoinHistoryListFragment

    /**
     * Returning true opts this activity into the base class's EventBus handling, which paySuccess
     * depends on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = getString(com.android.resources.R.string.feb_coins)
        val userInfo: UserInfoModel? = UserDataHelper.instance.userInfo
        binding.tvCoin.text = userInfo?.amount.toString()
    }

    override fun initData() {
        fragment = CoinHistoryActivity.CoinHistoryListFragment.newInstance(false)
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContainer)
        // Observing with this activity as owner stops updates once it is destroyed. Null values
        // are skipped, so the previous balance text stays.
        UserInfoLiveData.get().observe(this) {
            if (it != null) {
                binding.tvCoin.text = it.amount.toString()
            }
        }
    }

    override fun initListener() {
        binding.tvAll.setOnClickListener {
            startActivity(Intent(this, CoinHistoryActivity::class.java))
        }
        binding.tvCharge.setOnClickListener {
            FebCoinPayDialog().show(supportFragmentManager, "FebCoinPayDialog")
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: CoinPayEvent) {
        fragment.startRefresh()
    }
}
