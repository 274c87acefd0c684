/*
 * Shows the user's coin balance and a two-column grid of coin packages from "package_list_charge",
 * and sells the selected one through the Play billing connection held by paymentRepository.
 * `lastSelect` and each Coin's `select` flag tie the highlighted row to the product the pay button
 * buys. Purchases emitted by `consumeLivaData` go to `verifyOrder`, which posts them to
 * "google_order_verify" and, on success, opens PaymentAfterActivity with the server result plus
 * the purchase details. The billing connection opened in `initData` is closed in `onDestroy`.
 * `coinAmount` is bound to the layout through `binding.setActivity`.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityCoinBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository

class CoinActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityCoinBinding::class.java, this)

    /**
     * Assigned inside the setup block in initData; getPackageList and the pay click both use it,
     * so they must not run before that block.
     */
    private lateinit var adapter: BaseAdapter<Coin>

    /**
     * Index of the highlighted package; it starts at 0 to match getPackageList marking the first
     * item selected.
     */
    private var lastSelect = 0

    /**
     * Public so the bound layout can read the balance text that the user-info observer writes.
     */
    val coinAmount = ObservableField<String>()

    private val paymentRepository =
        PaymentRepository.getInstance(MyApplication.getInstance())

    override fun initData() {
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        // Each non-null purchase emitted is verified with the server; null emissions are ignored.
        paymentRepository.consumeLivaData.observe(this) { purchase ->
            purchase?.let { verifyOrder(it) }
        }
        binding.setActivity(this)
        UserInfoLiveData.get().observe(this) {
            // A null user or amount gives an empty text.
            coinAmount.set(it?.amount?.toString() ?: "")
        }
        binding.rvPackage.grid(2)
            .gridDecoration(2, 16, true)
            .setup(R.layout.adapter_coin_package_item) {
                // Keeps the adapter built by setup so code outside this block can reach the list.
                adapter = this
                onBind { holder, it ->
                    holder.setText(R.id.tvPrice, it.price)
                    holder.setText(R.id.tvDesc, it.product_name)
                    holder.getView<LinearLayout>(R.id.linearLayout).isSelected = it.select
                }
                // Moves the highlight. Example: with lastSelect 0, tapping position 2 sets item 2
                // on and item 0 off, rebinds rows 2 and 0, then stores 2.
                itemClick { model, position ->
                    model.select = true
                    getItem(lastSelect).select = false
                    notifyItemChanged(position)
                    notifyItemChanged(lastSelect)
                    lastSelect = position
                }
            }
        // Runs after setup so the lateinit adapter is already assigned when the result arrives.
        getPackageList()
    }

    private fun getPackageList() {
        // The loading page stays up until success hides it or failure swaps it for the error page.
        showLoadingPage()
        lifecycleScope.requestApiList<Coin>(Coin::class.java, "list") {
            setApi(
                HttpRequest.post("package_list_charge")
                    .request()
            )
            onSuccess {
                hideLoadingPage()
                // Preselects the first package to agree with lastSelect's start value; an empty
                // list leaves nothing selected.
                it.firstOrNull()?.select = true
                adapter.setList(it)
            }
            onFail {
                showErrorPage()
            }
        }
    }

    override fun initListener() {
        binding.tvPay.setOnClickListener {
            // Buys the product of the highlighted package; a null product_id is passed as an empty
            // string.
            paymentRepository.launchBillingFlow(
                this,
                adapter.getItem(lastSelect).product_id ?: "",
                false,
                null,
                null,
                true
            )
        }
        binding.toolBar.ivRight.setOnClickListener {
            startActivity(Intent(this, CoinHistoryActivity::class.java))
        }
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = "My Account"
        binding.toolBar.ivRight.visible()
        // Pads the right toolbar icon by 5dp on each side and shows the history image, which opens
        // CoinHistoryActivity.
        binding.toolBar.ivRight.run {
            val padding = 5.dp2Px()
            setPadding(padding, padding, padding, padding)
            setImageResource(R.mipmap.ic_sub_history)
        }

    }

    override fun loadData() {
        // Repeats the same package request made at the end of initData.
        getPackageList()
    }

    //订单校验
    private fun verifyOrder(purchase: GooglePurchase) {
        lifecycleScope.requestApi<PurchaseResult>(PurchaseResult::class.java) {
            // The loading view is tied to this activity while the verify request runs.
            setLoadingView(this@CoinActivity)
            setApi(
                HttpRequest.post("google_order_verify")
                    .param("token", purchase.purchaseToken)
                    .param("product_id", purchase.productId)
                    .param("package_name", purchase.packageName)
                    .param("order_id", purchase.orderId)
                    .request()
            )
            onSuccess {
                // Copies the purchase fields onto the server result so PaymentAfterActivity
                // receives both in one object.
                it.token = purchase.purchaseToken
                it.orderId = purchase.orderId
                it.packageId = purchase.productId
                it.appPackageName = purchase.packageName
                it.quantity = purchase.quantity
                PaymentAfterActivity.start(this@CoinActivity, it)
            }
            onFail {
                logD("")
                // Shows the failure message to the user; the purchase is not verified and no
                // screen opens.
                ToastUtils.showShort("Pay failed:${it.message}")
            }
        }
    }

    override fun onDestroy() {
        // Closes the billing connection opened in initData before the activity is torn down.
        paymentRepository.endConnection()
        super.onDestroy()
    }
}
