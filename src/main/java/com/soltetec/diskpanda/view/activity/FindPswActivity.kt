/*
 * Lets a user ask for a password reset mail. The typed address is trimmed and checked on the
 * device first, and only a valid one is posted to the server. The init methods set the title and
 * the listeners, and the send click drives the rest.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFindPswBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.RegexUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Forgotten password: sends a password reset mail to the account's email address.
 */
class FindPswActivity : BaseBindingActivity() {

    private val binding: ActivityFindPswBinding by ActivityDataBindingDelegate(ActivityFindPswBinding::class.java, this)

    override fun initView() {
    }

    override fun initData() {
        binding.toolbar.tvTitle.text = "Forgot password"
    }

    override fun initListener() {
        binding.toolbar.llBack.setOnClickListener { finish() }
        binding.tvSend.setOnClickListener {
            // Trimming first means an address typed with stray spaces still passes the check.
            val email = binding.etAccount.text.toString().trim()
            if (RegexUtils.isEmail(email)) {
                sendEmail(email)
            } else {
                ToastUtils.showShort("Please enter a correct email")
            }
        }
    }

    private fun sendEmail(email: String) {
        // The request runs in lifecycleScope, which is cancelled when the activity is destroyed.
        lifecycleScope.requestApi {
            api = HttpRequest.post("user/retrieve_password").param("email", email).request()
            setLoadingView(this@FindPswActivity)
            onSuccess {
                ToastUtils.showShort("Email sent, please check your inbox")
                // On success the screen closes, since there is nothing more to do here.
                finish()
            }
            onFail {
                // A failure keeps the screen open, so the user can correct the address and send
                // again.
                ToastUtils.showShort("Send failed:${it.message}")
            }
        }
    }
}
