/*
 * Shows the screen that follows a payment. It reads a PurchaseResult from the launching intent,
 * passes it to PaymentAfterViewModel to fill the bound layout fields, and asks the server for
 * fresh user info, which it stores in the shared UserDataHelper. The Done button closes the
 * screen.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityPaymentAfterBinding
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.transform

class PaymentAfterActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityPaymentAfterBinding::class.java, this)
    private val viewModel: PaymentAfterViewModel by viewModels<PaymentAfterViewModel>()

    companion object {
        // Puts only a boolean "success" extra, while initData reads the "purchaseResult" extra.
        fun start(context: Context, success: Boolean = true) {
            context.startActivity(Intent(context, PaymentAfterActivity::class.java).apply {
                putExtras(bundleOf("success" to success))
            })
        }

        fun start(context: Context, purchaseResult: PurchaseResult) {
            context.startActivity(Intent(context, PaymentAfterActivity::class.java).apply {
                putExtras(bundleOf("purchaseResult" to purchaseResult))
            })
        }
    }

    override fun initData() {
        // Binds the view model to the layout so that its observable fields set in initData appear
        // on screen.
        binding.vm = viewModel
        // The activity must be started with a "purchaseResult" extra. If that extra is missing,
        // the non-null assertion throws.
        val purchaseResult = intent.getParcelableExtra<PurchaseResult>("purchaseResult")!!
        viewModel.initData(purchaseResult, this)
        initUserInfo()
    }

    private fun initUserInfo() {
        // Requests the user info and turns the response into a UserInfoResponse through RxUtils
        // before anyone subscribes.
        val observable = Api.userInfo().request().compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
        observable.transform(this).subscribeTo {
            // Writes the returned info into the UserDataHelper singleton, so later readers of that
            // helper see the post-purchase account state.
            UserDataHelper.getInstance().updateUserInfo(it.info)
        }
    }

    override fun initListener() {
        binding.tvDone.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "Payment"
    }
}
