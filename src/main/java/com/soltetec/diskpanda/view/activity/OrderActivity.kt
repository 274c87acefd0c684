/*
 * Shows the user's purchase history as a paged, pull-to-refresh list, one row per PurchaseHistory.
 * Each row is filled from its model's fields: prices, times, payment status, an optional coupon
 * line and action buttons are shown or hidden from those fields. The refresh layout posts its
 * current page index to user/purchase_history and hands the result to addData, and autoRefresh
 * starts the first load. Tapping Continue fetches an auth value through postForBaseResponse and
 * then opens the order's continueUrl via openContinueUrl on the main thread, with a loading view
 * around the request. Copy puts the order id on the clipboard, and the more icon opens a popup
 * anchored to it.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityRecyclerviewBinding
import com.soltetec.diskpanda.databinding.AdapterOrderItemBinding
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderActivity : BaseBindingActivity() {

    private val binding: ActivityRecyclerviewBinding by ActivityDataBindingDelegate(
        ActivityRecyclerviewBinding::class.java,
        this
    )

    override fun initView() {
    }

    override fun initData() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.order)
        // The list uses a linear layout and a single item type, PurchaseHistory, bound to
        // adapter_order_item.
        binding.recyclerView.linear().setup {
            addType<PurchaseHistory>(R.layout.adapter_order_item)
            onBind {
                val binding = getBinding<AdapterOrderItemBinding>()
                val model = getModel<PurchaseHistory>()
                binding.tvPackageName.text = model.package_name
                binding.tvOrderNumber.text = model.order_id
                binding.tvPrice.text = "\$ " + model.package_price
                binding.tvPayPrice.text = "\$ " + model.price
                // add_time is multiplied by 1000 before formatting, so it is treated as seconds
                // and turned into milliseconds; purchase_date below is handled the same way.
                binding.tvSubmissionTime.text =
                    TimeUtils.formatTime(model.add_time * 1000, "MMM dd,yyyy HH:mm:ss")
                // A purchase_date of 0 means unpaid: the status reads "Not Paid" and the
                // payment-time row is hidden. The cancel flag is only checked for paid orders.
                if (model.purchase_date == 0L) {
                    binding.tvPaymentMethods.text = "Not Paid"
                    binding.llPaymentTime.gone()
                } else {
                    binding.llPaymentTime.visible()
                    binding.tvPaymentTime.text =
                        TimeUtils.formatTime(model.purchase_date * 1000, "MMM dd,yyyy HH:mm:ss")
                    if (model.cancel == "1") {
                        binding.tvPaymentMethods.text = "Canceled"
                    } else {
                        binding.tvPaymentMethods.text = model.platform
                    }
                }
                // The safe call hides the coupon row both when coupon is null and when it has no
                // "type" key.
                if (model.coupon?.get("type") == null) {
                    binding.llCoupon.gone()
                } else {
                    binding.llCoupon.visible()
                    // type is read as a Double and truncated, so 1.0 selects the plain-text
                    // branch. discount_amount must be a String, or the cast throws.
                    val type = (model.coupon["type"] as Double).toInt()
                    val discountAmount = model.coupon["discount_amount"] as String
                    // type 1 shows the discount text as it is, other types as an amount
                    if (type == 1) {
                        binding.tvCoupon.text = discountAmount
                    } else {
                        binding.tvCoupon.text = "- \$ $discountAmount"
                    }
                }
                // The action row is hidden only when there is no continueUrl and cancel is "1" or
                // blank. For example, an empty continueUrl with cancel "0" shows the row with
                // Continue hidden and the more icon visible.
                if (model.continueUrl.isBlank() && (model.cancel == "1" || model.cancel.isBlank())) {
                    binding.llAction.gone()
                } else {
                    binding.llAction.visible()
                    if (model.continueUrl.isNotBlank()) {
                        binding.tvContinue.visible()
                    } else {
                        binding.tvContinue.gone()
                    }
                    if (model.cancel.isNotBlank() && model.cancel != "1") {
                        binding.ivMore.visible()
                    } else {
                        binding.ivMore.gone()
                    }
                }
            }
            onClick(R.id.tvContinue) {
                val item = getModel<PurchaseHistory>()
                // The browser is opened inside withContext(Dispatchers.Main), so the launch runs
                // on the main thread whichever dispatcher execute uses.
                this@OrderActivity.execute {
                    // fetch an auth value and continue the payment in the browser
                    val auth = postForBaseResponse("user/auth", null, null).data?.get("auth").orEmpty()
                    withContext(Dispatchers.Main) {
                        openContinueUrl(this@onClick, item, auth)
                    }
                }.onStart {
                    this@OrderActivity.showLoadingView()
                }.onFinally {
                    this@OrderActivity.hideLoadingView()
                }
            }
            onClick(R.id.tvCopy) {
                ClipboardUtils.copyText(getModel<PurchaseHistory>().order_id)
                ToastUtils.showShort("Copied")
            }
            onClick(R.id.ivMore) {
                // The popup follows the app's night-mode setting, draws no shadow behind it and is
                // anchored to the tapped ivMore view.
                XPopup.Builder(this@OrderActivity)
                    .isDarkTheme(SettingManager.isNightMode(this@OrderActivity))
                    .hasShadowBg(false)
                    .atView(findView(R.id.ivMore))
                    .asAttachList(arrayOf("Cancel The Order"), null) { _, _ ->
                    }
                    .show()
            }
        }
        binding.pageRefresh.onRefresh {
            scope {
                val list = Post<List<PurchaseHistory>>("user/purchase_history") {
                    // index is the refresh layout's current page number, sent as the "page" form
                    // parameter.
                    param("page", index)
                }.await()
                addData(list)
            }.catch {
                logD("")
            }
        }.autoRefresh()
    }

    override fun initListener() {
    }
}
