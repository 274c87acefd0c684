/*
 * Runs the premium purchase screen. The view model loads pay info, and its descriptions fill a
 * list. The purchase flow reads three pieces of selection state: the adapter row at lastSelPos,
 * the package-type radio group (which picks plan index 0 or 1) and the auto-renew row's selected
 * flag. Tapping the total price posts a renew check for the chosen package id, and the reply
 * decides whether payment starts directly, starts after a confirmation, or starts with a previous
 * subscription's package id and token. A purchase result opens the follow-up screen, broadcasts a
 * success event and closes this one.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityPaymentBinding
import com.soltetec.diskpanda.event.PaySuccessEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.PayInfo
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.core.model.VipProduct
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.PremiumPrivilegeDialog
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import org.greenrobot.eventbus.EventBus

class PaymentActivity : BaseBindingActivity() {

    /**
     * Product list whose row at lastSelPos supplies the plans. Being lateinit, it must be assigned
     * before getPackageId or initPay runs.
     */
    private lateinit var adapter: BaseAdapter<VipProduct>

    /**
     * Index of the chosen product in adapter. It starts at 0, so the first product's plans are
     * used.
     */
    private var lastSelPos: Int = 0
    private val binding: ActivityPaymentBinding by ActivityDataBindingDelegate(ActivityPaymentBinding::class.java, this)
    private val viewModel: PaymentViewModel by viewModels()
    override fun loadData() {
        viewModel.getPayInfo()
    }

    override fun initView() {
        binding.toolBar.run {
            tvTitle.text = "Premium Plan"

        }

        //服务协议，隐私协议
        val textColor = colorInt(R.color.second_main_text_color)

        // Builds two underlined clickable links separated by four transparent spaces. Each link
        // opens the browser at its own constant address.
        SpanUtils.with(binding.tvPrivacy)
            .addTextWithColor("Terms of Service", 12, textColor).setUnderline()
            .setClickSpan(object : CustomClickableSpan(textColor, true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(
                        this@PaymentActivity,
                        Constant.TERMS_SERVICE
                    )
                }
            })
            .addText(this, "    ", 12, R.color.transparent)
            .addTextWithColor("Privacy Policy", 12, textColor).setUnderline()
            .setClickSpan(object : CustomClickableSpan(textColor, true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(
                        this@PaymentActivity,
                        Constant.PRIVACY_POLICY
                    )
                }
            }).create()
    }

    override fun initListener() {
        binding.tvViewAll.setOnClickListener {
            showPremiumPrivilegeDialog(it)
        }
        binding.llAutoRenew.setOnClickListener {
            toggleAutoRenew(it)
        }
        // Refreshes the list, then computes the package id, which also rewrites the total label.
        // The view model is then asked for a hint for that id.
        binding.rgPackageType.setOnCheckedChangeListener { group, checkedId ->
            adapter.notifyDataSetChanged()
            val packageId = getPackageId()
            viewModel.checkPayHint(packageId)
        }
        binding.tvTotalMoney.setOnClickListener {
            onRenewCheckClick(it)
        }
    }

    // Also refreshes the total price label for the selected package type
    private fun getPackageId(): String {
        val package1 = adapter.getItem(lastSelPos)
        // rbSingle maps to plan index 0 and rbFamily to index 1. Any other checked id, such as -1
        // when nothing is checked, returns "" and leaves the label untouched. Example: if plans
        // holds one entry and rbFamily is checked, getOrNull(1) is null, so the id is "" and the
        // label reads "Pay null".
        return when (binding.rgPackageType.checkedRadioButtonId) {
            R.id.rbSingle -> {
                binding.tvTotalMoney.text = "Pay ${package1?.plans?.firstOrNull()?.money_total}"
                if (binding.llAutoRenew.isSelected) {
                    package1.plans?.firstOrNull()?.subPackageId ?: ""
                } else {
                    package1.plans?.firstOrNull()?.subPackageId ?: ""
                }
            }
            R.id.rbFamily -> {
                binding.tvTotalMoney.text = "Pay ${package1?.plans?.getOrNull(1)?.money_total}"
                if (binding.llAutoRenew.isSelected) {
                    package1.plans?.getOrNull(1)?.subPackageId ?: ""
                } else {
                    package1.plans?.getOrNull(1)?.subPackageId ?: ""
                }
            }
            else -> ""
        }

    }

    /**
     * Wires the loading view and the data-binding variable before registering both observers. The
     * pay info request comes last.
     */
    override fun initData() {
        viewModel.setLoadingView(this)
        binding.vm = viewModel
        viewModel.initData(this)
        viewModel.purchaseResult.observe(this, this::onPurchaseSuccess)
        viewModel.payInfoModel.observe(this, this::onPayInfoLoaded)
        viewModel.getPayInfo()
    }

    private fun onPayInfoLoaded(t: PayInfo) {
        // Binds each string of premium_privilege.desc to one row. The list is passed straight
        // through even when it is null.
        binding.rvDesc.linear().setup(
            R.layout.adapter_payment_desc,
            t.premium_privilege?.desc
        ) {
            onBind { holder, item: String ->
                holder.setText(R.id.tvDesc, item)
            }
        }
    }

    //支付结果
    private fun onPurchaseSuccess(it: PurchaseResult?) {
        // Passes the result to the follow-up screen, posts PaySuccessEvent for any EventBus
        // subscribers, then finishes this screen.
        PaymentAfterActivity.start(this, it!!)
        EventBus.getDefault().post(PaySuccessEvent())
        finish()
    }

    private fun onRenewCheckResult(t: HashMap<*, *>) {
        // The reply is an untyped map, so each value is cast with as?. A missing or non-string
        // value becomes null and falls to the matching default.
        when (t["type"] as? String) {
            "google" -> {
                // For a "google" reply, the previous subscription's package id and token are
                // forwarded to the purchase.
                val type = t["package_id"] as? String
                val token = t["token"] as? String
                initPay(type, token)
            }
            "apple" -> {
                // Payment starts only if the user confirms the dialog. No previous subscription
                // details are passed.
                MsgHintDialog.Builder(this)
                    .setContent("You already have a Apple subscription,do you want to continue purchasing?")
                    .setActionListener {
                        initPay(null, null)
                    }.create().show()
            }
            else -> {
                // Covers any other type, including a missing one, by starting a fresh purchase.
                initPay(null, null)
            }
        }
    }

    private fun onRenewCheckError(it: Throwable) {
        // If the throwable has no message, toString() shows the text "null".
        ToastUtils.showShort(it.message.toString())
    }

    private fun onRenewCheckClick(it: View) {
        // getPackageId runs while the request is built, so the total label is refreshed on every
        // tap.
        requestApi(lifecycleScope, HashMap::class.java) {
            setLoadingView(this@PaymentActivity)
            setApi(HttpRequest.post("user_renew_check").param("package_id", getPackageId()).request())
            onSuccess { onRenewCheckResult(it) }
            onFail { onRenewCheckError(it) }
        }
    }

    private fun toggleAutoRenew(view: View) {
        // Flips the flag that getPackageId and initPay read when they choose their branches.
        binding.llAutoRenew.isSelected = !binding.llAutoRenew.isSelected
    }

    private fun showPremiumPrivilegeDialog(view: View) {
        PremiumPrivilegeDialog(this).show()
    }

    /**
     * Recomputes the same plan id as getPackageId, but without touching the total label. Passes
     * it, along with any old subscription id and token, to statPay.
     */
    private fun initPay(oldSub: String?, oldToken: String?) {
        val item = adapter.getItem(lastSelPos)
        val id = when (binding.rgPackageType.checkedRadioButtonId) {
            R.id.rbSingle -> {
                if (binding.llAutoRenew.isSelected) {
                    item.plans?.firstOrNull()?.subPackageId ?: ""
                } else {
                    item.plans?.firstOrNull()?.subPackageId ?: ""
                }
            }
            R.id.rbFamily -> {
                if (binding.llAutoRenew.isSelected) {
                    item.plans?.getOrNull(1)?.subPackageId ?: ""
                } else {
                    item.plans?.getOrNull(1)?.subPackageId ?: ""
                }
            }
            else -> ""
        }
        viewModel.statPay(this, id, true, oldSub, oldToken)
    }

}
