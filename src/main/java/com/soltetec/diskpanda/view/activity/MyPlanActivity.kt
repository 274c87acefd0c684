/*
 * Shows the user's subscription plan and keeps it current. getPlan posts "user_current_plan",
 * stores the parsed CurrentPlan in currentPlan, and rebuilds the plan, expiry, subscription and
 * auto-renew rows from that plan and from the VIP flag in UserDataHelper. getPlan runs from
 * initData, one second after each PayVipSuccessLiveData emission, whenever UserInfoLiveData
 * delivers a value, and after a PaySuccessEvent once a user-info request completes. The
 * unsubscribe button reads currentPlan, so it only works after a successful load.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityMyPlanBinding
import com.soltetec.diskpanda.event.PaySuccessEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.PayVipSuccessLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPlanActivity:BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityMyPlanBinding::class.java, this)

    /**
     * Opts in to the event bus, which paySuccess needs in order to receive PaySuccessEvent.
     */
    override fun enableEventBus(): Boolean = true

    /**
     * Holds the last plan from getPlan and stays null until the first success. While it is null,
     * the unsubscribe click sees a type other than "google" and only shows the toast.
     */
    private var currentPlan:CurrentPlan?=null

    override fun initData() {
        getPlan()

        PayVipSuccessLiveData.get().observeInActivity(this){
            // Reloads the plan one second after each payment-success emission rather than at once.
            Observable.timer(1,TimeUnit.SECONDS).subscribeTo {
                getPlan()
            }
        }

    }


    private fun getPlan(){
        lifecycleScope.requestApi(CurrentPlan::class.java){
            api=HttpRequest.post("user_current_plan").request()
            onStart {
                showLoadingPage()
            }
            onSuccess {
                hideLoadingPage()

                currentPlan=it

                // Any family value above 0 reveals the manage-family entry. Nothing here hides it
                // again, so it stays visible on later reloads even if family drops to 0.
                if (it.family>0){
                    binding.tvManageFamily.visible()
                }

                // The VIP state comes from UserDataHelper, not from this response. A non-VIP user
                // sees "Free" with the subscription, auto-renew and expiry rows hidden, whatever
                // the plan data says.
                if (!UserDataHelper.getInstance().isVip){
                    binding.clSubscribe.gone()
                    binding.llAutoRenew.gone()
                    binding.tvPlanName.text="Current Plan"
                    binding.tvCurrPlan.text="Free"
                    binding.llExpired.gone()
                    binding.tvRenew.alpha=1F
                    binding.tvRenew.isEnabled=true
                }else{
                    binding.llExpired.visible()
                    binding.tvPlanName.text="Current Plan"

                    // When family is 2, the plan belongs to another user. Renew is dimmed to half
                    // alpha and disabled, and the name combines master_username and
                    // family_plan_package_name.
                    if (it.family==2){
                        binding.tvRenew.alpha=0.5F
                        binding.tvRenew.isEnabled=false
                        binding.tvCurrPlan.text="${it.master_username}'s ${it.family_plan_package_name}"
                        // Expiry values are in seconds and are multiplied by 1000 to get
                        // milliseconds before formatting. For example, 1700000000 becomes
                        // 1700000000000.
                        binding.tvExpired.text=TimeUtils.formatTime(it.family_plan_expire*1000L,"MMM/dd/yyyy")

                    }else{
                        binding.tvRenew.alpha=1F
                        binding.tvRenew.isEnabled=true
                        // Any family value other than 2 shows the user's own last order. A null
                        // last_order leaves the text empty.
                        binding.tvCurrPlan.text=it.last_order?.package_name
                        binding.tvExpired.text=TimeUtils.formatTime(it.current_plan_expire*1000L,"MMM/dd/yyyy")

                    }

                    // A missing renew_info or purchase_date counts as 0 and hides the
                    // subscribed-at row.
                    if ((it.renew_info?.purchase_date?:0L)==0L) {
                        binding.clSubscribe.gone()
                    } else{
                        if ((it.renew_info?.purchase_date?:0L)!=0L){
                            // The purchase date is converted from seconds, then joined to the plan
                            // type with a middle dot, e.g. the date followed by " · google".
                            binding.tvSubscribeAt.setText("${TimeUtils.formatTime((it.renew_info?.purchase_date?:0L)*1000,"MMM/dd/yyyy")} \u00b7 ${it.type}")
                            binding.clSubscribe.visible()
                        }else{
                            binding.clSubscribe.gone()
                        }

                    }

                    // Only an auto_renew_status of 1 shows unsubscribe. A null renew_info hides
                    // it.
                    if (it.renew_info?.auto_renew_status==1) {
                        binding.tvUnsubscribe.visible()
                    } else {
                        binding.tvUnsubscribe.gone()
                    }

                    // The auto-renew date row needs both a status of 1 and a non-zero auto_renew
                    // timestamp.
                    if (it.renew_info?.auto_renew_status==1){
                        if (it.auto_renew!=0L){
                            binding.llAutoRenew.visible()
                            binding.tvAutoRenew.text=TimeUtils.formatTime(it.auto_renew*1000L,"MMM/dd/yyyy")
                        }else{
                            binding.llAutoRenew.gone()
                        }

                    }else{
                        binding.llAutoRenew.gone()
                    }


                }
            }
            // On failure the loading page is swapped for the error page, and currentPlan keeps its
            // previous value.
            onFail {
                hideLoadingPage()
                showErrorPage()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // LiveData also delivers its current value when the observer becomes active. As a result,
        // this can fetch the plan a second time on top of the initData call.
        UserInfoLiveData.get().observe(this,{
            getPlan()
        })
    }

    override fun initView() {

        binding.titleBar.tvTitle.text="My Plan"
        binding.titleBar.ivRight.visible()
        binding.titleBar.ivRight.setImageResource(R.mipmap.ic_sub_history)
        // Converts 5 dp to pixels and applies it as equal padding on all four sides of the history
        // icon.
        dp2Px(5).apply {
            binding.titleBar.ivRight.setPadding(this, this, this, this)
        }

        binding.tvDesc.text ="Subscription Channels\n" +
                "Our products may allow subscriptions to be made across different channels and if you need to manage a subscription you must use the original channel. You cannot manage subscriptions across different channels.\n" +
                "Only one subscription can be active per user at a time and if you need to change it, you will need to cancel the original subscription first.\n\n" +
                "Family plans\n" +
                "Only the owner of the family plan can manage the renewal of the subscription plan or add storage space to the family. If you need to change it, you need to withdraw the member from the family they are in, the original owner withdraws the family plan and then rejoin the new family."


    }

    override fun initListener() {
        binding.tvRenew.setOnClickListener {
            // Starts the payment flow. This button is disabled when family is 2.
            CommonUtils.startPay(this, supportFragmentManager)
        }

        // The click is on the llRight container, not on the icon itself, and it opens
        // TransactionActivity.
        binding.titleBar.llRight.setOnClickListener {
            startActivity(Intent(this, TransactionActivity::class.java))
        }

        binding.tvUnsubscribe.setOnClickListener {
            // Only a plan of type "google" opens Play subscription management. Any other type, or
            // a plan that hasn't loaded yet, shows a toast instead.
            if (currentPlan?.type!="google"){
                ToastUtils.showShort("You're not subscribing the plan in google play")
                return@setOnClickListener
            }
            val intent =Intent(Intent.ACTION_VIEW)
            intent.data= Uri.parse("https://play.google.com/store/account/subscriptions")
            // Catches the failure thrown when no app can handle the URL, such as
            // ActivityNotFoundException.
            try {
                startActivity(intent)
            }catch (e:Exception){
                ToastUtils.showShort("Can't open google play store.")
            }

        }

        binding.tvMore.setOnClickListener {
            CommonUtils.startBrowser(this, Constant.TERMS_SERVICE)
        }

        binding.tvManageFamily.setOnClickListener {
            startActivity(Intent(this,SpacePaymentActivity::class.java))
        }
    }

    /**
     * Runs on the main thread. The plan reloads only after the user-info request succeeds and its
     * response parses as UserInfoResponse; the parsed value itself is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccessEvent) {
        Api.userInfo().request()
            .compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
            .transform(this).subscribeTo {
                getPlan()
        }
    }

}
