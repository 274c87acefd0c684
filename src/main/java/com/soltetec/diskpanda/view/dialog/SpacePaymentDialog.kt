/*
 * Shows a bottom sheet of space packages in a two-column grid and lets a VIP user buy one, either
 * through Play billing or with a Febcoin balance. getSpacePackage loads the list and preselects
 * its first entry. Item clicks move the selection tracked by lastSelPos, and payMethod decides
 * whether prices, the total line and the pay button reflect money or Febcoins. The pay button
 * either launches the billing flow or posts a coin purchase directly. A billing purchase comes
 * back through consumeLivaData, and verifyOrder handles it only when it matches the selected plan,
 * then opens PaymentAfterActivity and closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentSpacePaymentBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.model.SpacePackageResponse
import com.soltetec.diskpanda.core.model.VipProduct
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository

/**
 * 容量购买
 */
class SpacePaymentDialog : BaseBindingBottomDialogFragment() {


    private lateinit var binding: FragmentSpacePaymentBinding

    private val paymentRepository = PaymentRepository.getInstance(MyApplication.getInstance())

    /**
     * 1 means billing and 2 means coin payment; setPayMethod is only ever called with one of these
     * two values.
     */
    private var payMethod = 1
    /**
     * Index of the single selected package. It starts at 0 to match the first entry being marked
     * selected on load. The handlers that call adapter.getItem(lastSelPos) need a loaded,
     * non-empty list.
     */
    private var lastSelPos = 0
    private var coinBalance = 0.0

    /**
     * Assigned inside the setup block in initData, so every handler and observer that reads it
     * must run after initData.
     */
    private lateinit var adapter: BaseAdapter<VipProduct>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_space_payment, container, false)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData() {
        // Only the first plan of each package is used for its price, discount, total and product
        // id.
        binding.rvPackage.grid(2).setup<VipProduct>(R.layout.adapter_payment_item) {
            adapter = this
            onBind { holder, item ->
                val flContainer = holder.getView<FrameLayout>(R.id.flContainer)
                val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                if (item.isSelect) {
                    ivSelect.visible()
                } else {
                    ivSelect.gone()
                }
                // Mirrors item.isSelect onto the container so its selected state matches the check
                // icon.
                flContainer.isSelected = item.isSelect
                holder.setText(R.id.tvDuration, item.name)
                // Packages without any plan skip price and discount binding entirely.
                item.plans.firstOrNull()?.let {
                    // The price unit follows payMethod at bind time, which is why setPayMethod
                    // calls notifyDataSetChanged.
                    if (payMethod == 1) {
                        holder.setText(R.id.tvPrice, it.money_month)
                    } else {
                        holder.setText(R.id.tvPrice, item.plans?.firstOrNull()?.febcoins_month + " Febcoins/Month")
                    }
                    val tvDiscount = holder.getView<TextView>(R.id.tvDiscount)
                    if (!it.discount.isNullOrBlank()) {
                        tvDiscount.text = it.discount
                        tvDiscount.visible()
                    } else {
                        tvDiscount.gone()
                    }
                }
            }
            // Clears the old selection, sets the new one and refreshes both rows, so at most one
            // item shows as selected. Clicking the item that is already selected just marks it
            // again.
            onItemClick { position, view ->
                val data = getItem(lastSelPos)
                data.isSelect = false
                getItem(position).isSelect = true
                notifyItemChanged(lastSelPos)
                notifyItemChanged(position)
                lastSelPos = position
                val item = getItem(position)
                if (payMethod == 1) {
                    SpanUtils.with(binding.tvTotal)
                        .addTextWithColor("Total ", 14, context.colorInt(R.color.main_text_light_color))
                        .addTextWithColor("${item.plans?.firstOrNull()?.money_total}", 16, context.colorInt(R.color.main_text_color))
                        .setBold()
                        .create()
                } else {
                    SpanUtils.with(binding.tvTotal)
                        .addTextWithColor("Total ", 14, context.colorInt(R.color.main_text_light_color))
                        .addTextWithColor("${item.plans?.firstOrNull()?.febcoins_total} Febcoins", 16, context.colorInt(R.color.main_text_color))
                        .setBold()
                        .create()
                    // In coin mode the button is enabled only when the plan's coin total fits the
                    // cached balance. For example, a total of 50.0 against a balance of 30.0
                    // disables it. A missing total or a missing balance each count as 0.0.
                    val febcoinsTotal = adapter.getItem(lastSelPos).plans?.firstOrNull()?.febcoins_total ?: 0.0
                    binding.tvPay.isEnabled = febcoinsTotal <= UserDataHelper.getInstance().userInfo?.amount ?: 0.0
                }
            }
        }
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        paymentRepository.consumeLivaData.observe(this) {
            if (it != null) {
                val id = it.productId
                // getItemOrNull returns null before the list loads, so a purchase arriving then is
                // not verified. Otherwise the purchase's productId must equal the selected
                // package's first-plan unSubpackageId.
                val productId = adapter.getItemOrNull(lastSelPos)?.plans?.firstOrNull()?.unSubpackageId
                if (id == productId) {
                    verifyOrder(it)
                }
            }
        }
        // loadData also calls getSpacePackage; the tag check in onSuccess keeps repeated loads
        // from stacking spacing decorations.
        getSpacePackage()
        // Balance updates refresh the coin label and the pay button only while coin mode is
        // active.
        UserInfoLiveData.get().observe(this) {
            if (payMethod == 2) {
                binding.tvPayMethod.text = "x ${it?.amount}"
                val febcoinsTotal = adapter.getItem(lastSelPos).plans?.firstOrNull()?.febcoins_total
                binding.tvPay.isEnabled = febcoinsTotal ?: 0.0 <= UserDataHelper.getInstance().userInfo?.amount ?: 0.0
            }
        }
    }

    override fun loadData() {
        getSpacePackage()
    }

    override fun needFullscreen(): Boolean {
        return false
    }

    override fun initListener() {
        binding.tvPay.setOnClickListener {
            val item = adapter.getItem(lastSelPos)
            // Purchase is refused for non-VIP users whatever the method. An empty id is sent when
            // the selected package has no plan.
            if (UserDataHelper.getInstance().isVip) {
                if (payMethod == 1) {
                    activity?.let {
                        paymentRepository.launchBillingFlow(it, item.plans.firstOrNull()?.unSubpackageId ?: "", false)
                    }
                } else if (payMethod == 2) {
                    purchaseByCoin(item.plans.firstOrNull()?.unSubpackageId ?: "")
                }
            } else {
                ToastUtils.showShort("Extra space is only available to Premium users")
            }
        }
        binding.ivSwitchMethod.setOnClickListener {
            if (payMethod == 1) {
                setPayMethod(2)
            } else {
                setPayMethod(1)
            }
        }
        binding.tvRecharge.setOnClickListener {
            // Opens the coin top-up dialog through this dialog's child fragment manager.
            FebCoinPayDialog().show(childFragmentManager, "FebCoinPayDialog")
        }
    }


    private fun getSpacePackage() {
        // Shows the full loading page while the request runs and the error page if it fails.
        lifecycleScope.requestApi<SpacePackageResponse> {
            setApi(HttpRequest.post("package_list_space").request())
            onStart { showLoadingPage() }
            onSuccess { response ->
                hideLoadingPage()
                // Kept as the fallback for the coin label shown when switching to coin mode. The
                // live balance check uses UserDataHelper instead.
                coinBalance = response.amount
                binding.tvTitle.text = response.title
                binding.tvDesc.text = response.desc
                // Marks the first package selected before handing the list to the adapter,
                // matching lastSelPos's starting value of 0.
                response.list?.firstOrNull()?.isSelect = true
                SpanUtils.with(binding.tvTotal)
                    .addTextWithColor("Total ", 14, context.colorInt(R.color.main_text_light_color))
                    .addTextWithColor("${response.list?.firstOrNull()?.plans?.firstOrNull()?.money_total}", 16, context.colorInt(R.color.main_text_color))
                    .setBold()
                    .create()
                adapter.setList(response.list)
                // The view tag records that the two-column spacing decoration is already attached.
                if (binding.rvPackage.tag == null) {
                    binding.rvPackage.addItemDecoration(GridSpacingItemDecoration(2, 16, true))
                    binding.rvPackage.tag = "added"
                }
            }
            onFail { showErrorPage() }
        }
    }


    private fun purchaseByCoin(packageId: String) {
        lifecycleScope.requestApi<Any> {
            setLoadingView(this@SpacePaymentDialog)
            // Buys a quantity of 1. On success the user info is reloaded before the dialog closes,
            // and the failure toast appends the error message.
            setApi(HttpRequest.post("buy_space_amount").param("package_id", packageId).param("quantity", 1).request())
            onSuccess {
                ToastUtils.showShort("Payment successful")
                UserDataHelper.getInstance().loadUserInfo()
                dismiss()
            }
            onFail {
                ToastUtils.showShort("Purchase failed" + it.message)
            }
        }
    }

    /**
     * Switches the mode, rebinds every row so the prices change units, and redraws the total for
     * the selected package.
     */
    private fun setPayMethod(method: Int) {
        payMethod = method
        if (payMethod == 1) {
            binding.ivPayMethod.setImageResource(R.mipmap.ic_google_g)
            binding.tvPayMethod.text = "Google Pay"
            adapter.notifyDataSetChanged()
            val item = adapter.getItem(lastSelPos)
            val money = item.plans?.firstOrNull()?.money_total
            SpanUtils.with(binding.tvTotal)
                .addTextWithColor("Total ", 14, context.colorInt(R.color.main_text_light_color))
                .addTextWithColor("$money", 16, context.colorInt(R.color.main_text_color))
                .setBold()
                .create()
            binding.tvRecharge.gone()
            // Billing mode always enables the pay button, because no balance check applies to it.
            binding.tvPay.isEnabled=true
        } else {
            binding.ivPayMethod.setImageResource(R.mipmap.ic_coin)
            // The cached user's balance is preferred. coinBalance from the package response is
            // used only when no user info is cached.
            binding.tvPayMethod.text = "x ${UserDataHelper.getInstance().userInfo?.amount ?: coinBalance}"
            binding.tvRecharge.visible()
            adapter.notifyDataSetChanged()
            val item = adapter.getItem(lastSelPos)
            SpanUtils.with(binding.tvTotal)
                .addTextWithColor("Total ", 14, context.colorInt(R.color.main_text_light_color))
                .addTextWithColor(
                    "${item.plans?.firstOrNull()?.febcoins_total} Febcoins", 16,
                    context.colorInt(R.color.main_text_color)
                )
                .setBold()
                .create()
            val febcoinsTotal = adapter.getItem(lastSelPos).plans?.firstOrNull()?.febcoins_total ?: 0.0
            // The same balance comparison as in the click and balance handlers, so switching into
            // coin mode immediately disables the button if the balance falls short.
            binding.tvPay.isEnabled = febcoinsTotal <= UserDataHelper.getInstance().userInfo?.amount ?: 0.0
        }
    }

    /**
     * Sends the purchase token, product id, package name and order id for server verification,
     * showing the loading view while subscribed. On success it copies the purchase's token, order
     * id, product id, quantity and package name onto the result before passing it to
     * PaymentAfterActivity.
     */
    private fun verifyOrder(bean: GooglePurchase) {
        HttpRequest.post("google_order_verify")
            .param("token", bean.purchaseToken)
            .param("product_id", bean.productId)
            .param("package_name", bean.packageName)
            .param("order_id", bean.orderId)
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(PurchaseResult::class.java))
            .transform(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Pay failed:" + it.message)
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    it.token = bean.purchaseToken
                    it.orderId = bean.orderId
                    it.packageId = bean.productId
                    it.quantity = bean.quantity
                    it.appPackageName = bean.packageName
                    context?.let { it1 -> PaymentAfterActivity.start(it1, it) }
                    dismiss()
                }
            )
    }


}
