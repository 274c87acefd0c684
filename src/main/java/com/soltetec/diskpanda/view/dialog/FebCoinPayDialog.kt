/*
 * Shows a bottom-sheet list of coin packages fetched from the server in a three-column grid, lets
 * the user pick one and buys it through Play Billing. initData connects the payment repository,
 * observes the purchases it publishes, builds the grid whose click handler moves a single
 * selection index, and loads the packages. Pressing Pay starts the billing flow for the selected
 * package. A published purchase is sent to the server by verifyOrder, whose success opens
 * PaymentAfterActivity, posts CoinPayEvent, reloads user info and dismisses. onDestroyView ends
 * the billing connection and calls the optional dismiss listener.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFebCoinPayBinding
import com.soltetec.diskpanda.event.CoinPayEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

class FebCoinPayDialog : BaseBindingBottomDialogFragment() {
    private var dismissListener: DialogAction.ActionListener? = null

    private lateinit var adapter: BaseAdapter<Coin>
    /**
     * Adapter index of the selected package. It starts at 0 to match the first item that
     * getPackageList marks selected. The click handler keeps only the item at this index with
     * select set to true.
     */
    private var lastSelect = 0
    private lateinit var binding: DialogFebCoinPayBinding
    private val paymentRepository = PaymentRepository.getInstance(MyApplication.instance)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<DialogFebCoinPayBinding>(
            inflater,
            R.layout.dialog_feb_coin_pay,
            container,
            false
        ).run {
            // Kept in a field because initData, the listeners and the request callbacks all reach
            // the views through it.
            binding = this
            root
        }
    }

    override fun initData() {
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        // Observed with the dialog as lifecycle owner, so a purchase is verified only while the
        // dialog is active. Null values are ignored.
        paymentRepository.consumeLivaData.observe(this) {
            if (it != null) {
                verifyOrder(it)
            }
        }
        binding.recyclerView.grid(3)
            .gridDecoration(3, 16, true)
            .setup(R.layout.adapter_coin_package_item) {
                adapter = this
                itemClick { item, position ->
                    if (position == lastSelect) {
                        return@itemClick
                    }
                    item.select = true
                    // The old item is cleared and both rows are notified, so exactly one row shows
                    // the selected frame and check icon.
                    getItem(lastSelect).select = false
                    notifyItemChanged(position)
                    notifyItemChanged(lastSelect)
                    lastSelect = position
                    // The fee is 30% of the price after the dollar sign is stripped. For example,
                    // "$4.99" gives 4.99 × 0.3 = 1.497 (the scales 2 and 1 add up to 3), shown as
                    // "US$1.497 service fee".
                    binding.tvFee.text = "US$${BigDecimal(item.price?.replace("$", ""))
                        .multiply(BigDecimal("0.3"))} service fee"
                    binding.tvPay.text = "Pay ${item.price}"
                }
                onBind { holder, item ->
                    holder.setText(
                        R.id.tvPrice,
                        item.price
                    )
                    holder.setText(
                        R.id.tvDesc,
                        item.product_name?.replace("Febcoins", "")?.trim()
                    )
                    holder.getView<FrameLayout>(R.id.frameLayout).isSelected = item.select
                    val img = holder.getView<ImageView>(R.id.ivSelect)

                    if (item.select)
                        img.visible()
                    else
                        img.gone()
                }
            }
        getPackageList()
    }

    private fun getPackageList() {
        showLoadingPage()
        requestApiList(lifecycleScope, Coin::class.java, "list") {
            api = HttpRequest.post("package_list_charge").request()
            onSuccess {
                hideLoadingPage()
                // Preselects the first package so the list agrees with lastSelect = 0. The pay,
                // fee and total labels are filled from that same package.
                it.firstOrNull()?.select = true
                it.firstOrNull()?.let { coin ->
                    binding.tvPay.text = "Pay " + coin.price
                    binding.tvFee.text =
                        "US$${BigDecimal(coin.price?.replace("$", ""))
                            .multiply(BigDecimal("0.3"))} service fee"
                    binding.tvTotal.text = "${UserDataHelper.getInstance().userInfo?.amount}"
                }
                adapter.setList(it)
            }
            onFail {
                showErrorPage()
            }
        }
    }

    private fun initTotalAmount(amount: Float) {
        var total = (UserDataHelper.getInstance().userInfo?.amount
            ?: 0.0).toString().toBigDecimal().add(amount.toString().toBigDecimal())
        // Truncates the sum to two places. For example, a balance of 10.5 plus 2.0 gives 12.5,
        // shown as 12.50.
        total = total.setScale(2, RoundingMode.DOWN)
        binding.tvTotal.text = total.toString()

        // With a balance of exactly 0.0, the label shows only the added part, such as "( +5.0)".
        // Otherwise the balance comes first, as in "(12.0 +5.0)".
        if (UserDataHelper.getInstance().userInfo?.amount == 0.0) {
            SpanUtils.with(binding.tvCount)
                .addText(requireContext(), "(", 13, R.color.second_main_text_color)
                .addText(requireContext(), " +$amount", 13, R.color.mainBlue)
                .addText(requireContext(), ")", 13, R.color.second_main_text_color)
                .create()
            return
        } else
            SpanUtils.with(binding.tvCount)
                .addText(requireContext(), "(", 13, R.color.second_main_text_color)
                .addText(
                    requireContext(),
                    "${UserDataHelper.getInstance().userInfo?.amount}",
                    13,
                    R.color.second_main_text_color
                )
                .addText(requireContext(), " +$amount", 13, R.color.mainBlue)
                .addText(requireContext(), ")", 13, R.color.second_main_text_color)
                .create()
    }

    override fun initView() {
    }

    override fun loadData() {
        super.loadData()
        getPackageList()

    }

    override fun initListener() {
        binding.tvPay.setOnClickListener {
            activity?.let {
                // Uses the product id of the package at lastSelect, or an empty string when it is
                // null. Nothing happens if the dialog is not attached to an activity.
                paymentRepository.launchBillingFlow(
                    it,
                    adapter.getItem(lastSelect).product_id ?: "",
                    false
                )
            }
        }
    }

    private fun verifyOrder(purchase: GooglePurchase) {
        requestApi(lifecycleScope, PurchaseResult::class.java) {
            onStart {
                showLoadingView()
            }
            // The server checks the purchase by its token, product id, app package name and order
            // id.
            api = HttpRequest.post("google_order_verify")
                .param("token", purchase.purchaseToken)
                .param("product_id", purchase.productId)
                .param("package_name", purchase.packageName)
                .param("order_id", purchase.orderId)
                .request()
            onSuccess {
                hideLoadingView()
                // The server result is filled with the purchase's own fields before it is handed
                // to PaymentAfterActivity.
                it.run {
                    token = purchase.purchaseToken
                    orderId = purchase.orderId
                    packageId = purchase.productId
                    appPackageName = purchase.packageName
                    quantity = purchase.quantity
                }
                // If the dialog has lost its context, the activity is not started, but the event,
                // the user-info reload and the dismiss still happen.
                context?.run {
                    PaymentAfterActivity.start(this, it)
                }
                EventBus.getDefault().post(CoinPayEvent())
                UserDataHelper.getInstance().loadUserInfo()
                // Dismissing leads to onDestroyView, which closes the billing connection and calls
                // the dismiss listener.
                dismiss()

            }
            onFail {
                hideLoadingView()
                // On failure the dialog stays open with the same selection, so the user can press
                // Pay again.
                ToastUtils.showShort("Pay failed:${it.message}")
            }
        }
    }

    fun setDismissListener(listener: DialogAction.ActionListener) {
        this.dismissListener = listener
    }

    override fun needExpand(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The billing connection opened in initData is closed here, before the listener runs and
        // before the view is torn down.
        paymentRepository.endConnection()
        dismissListener?.onClick()
        super.onDestroyView()

    }

}
