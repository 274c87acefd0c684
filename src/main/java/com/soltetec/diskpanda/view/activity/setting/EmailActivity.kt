/*
 * Shows the account email and lets the user verify it or remove it. initView observes the user
 * info and switches the screen between a locked "verified" state and an editable "pending" state.
 * initListener wires the clear icon, the verify button (a confirmation dialog, then sendEmail) and
 * a text watcher that shows controls as the user types. sendEmail and unBindEmail post requests
 * within lifecycleScope, rewrite the description and controls on success, and toast the server
 * message on failure. originEmail is shared state: it is set from the observed info, after each
 * send, and cleared after unbinding, and the watcher compares typed text against it.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityEmailBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.utils.RegexUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class EmailActivity : BaseBindingActivity() {
    private val binding: ActivityEmailBinding by ActivityDataBindingDelegate(ActivityEmailBinding::class.java, this)
    /**
     * Last known account email. It is null until the first user info arrives and "" when the
     * account has none.
     */
    private var originEmail:String? =null
    override fun initData() {
        binding.toolbar.tvTitle.text = "账户邮箱"
    }

    override fun initListener() {
        binding.ivClear.setOnClickListener {
            binding.etEmail.setText("")
        }
        binding.tvVerifyEmail.setOnClickListener {
            val email = binding.etEmail.text.toString()
            // Only a valid address opens the dialog, and the mail is sent only if the user
            // confirms through the action listener.
            if (RegexUtils.isEmail(email)) {
                MsgHintDialog.Builder(this@EmailActivity)
                    .setTitle("验证账户邮箱")
                    .setPositiveText("发送邮件")
                    .setContent("我们将会往${binding.etEmail.text}发送验证邮件，验证完成后，将此邮箱设定为账户邮箱")
                    .setActionListener {
                        sendEmail(email)
                    }.create().show()
            }else{
                ToastUtils.showShort("请输入正确的邮箱")
            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, so the clear icon is hidden for it.
                if (s.toString().isNotBlank()){
                    binding.ivClear.visible()
                    if (s.toString() != originEmail) {
                        if(RegexUtils.isEmail(s.toString()))
                            binding.tvVerifyEmail.visible()
                    }
                }else{
                    binding.ivClear.gone()
                }
            }

        })
    }

    override fun initView() {
        val value = UserInfoLiveData.get()
        // The observer runs again on every user info emission, so the screen follows later
        // changes. Null emissions are skipped.
        value.observe(this) {
            if (it == null) return@observe
            originEmail = it.email ?:""
            // setText fires afterTextChanged, which shows the clear icon for a non-empty email.
            // The gone() call further down in the verified branch must come after this line, or
            // the watcher would show the icon again.
            binding.etEmail.setText(it.email ?:"")
            val gray = colorInt(R.color.second_main_text_color)
            // Only email_verified == 1 is treated as verified; any other value falls through to
            // the pending state.
            if (it.email_verified == 1) {
                binding.etEmail.isEnabled = false
                binding.etEmail.setTextColor(colorInt(R.color.second_main_text_color))
                binding.ivStatus.setImageResource(R.mipmap.ic_gray_duihao)
                binding.tvStatus.text = "已验证"
                binding.ivClear.gone()
                binding.tvStatus.setTextColor(gray)
                // The description is built with an inline "解除" link. Tapping it asks for
                // confirmation before calling unBindEmail.
                SpanUtils.with( binding.tvDesc)
                    .addTextWithColor("不需要用此邮箱登录或者接收消息，你可以", 12, gray).setBold()
                    .addText(this@EmailActivity, "解除", 12, R.color.mainBlue).setBold().setClickSpan(object :
                        CustomClickableSpan(colorInt(R.color.mainBlue), false) {
                        override fun onClick(widget: View) {
                            MsgHintDialog.Builder(this@EmailActivity)
                                .setTitle("删除账户邮箱")
                                .setContent("删除之后，您将不能以此邮箱登录和接收重要消息邮箱推送")
                                .setActionListener {
                                    unBindEmail()
                                }.create().show()
                        }

                    }).addTextWithColor("该邮箱的验证。如需更换邮箱，请先解除当前邮箱验证，再添加验证新邮箱。", 12, gray).setBold().create()


            }else{
                // The pending state leaves the field editable and shows the verify button so a
                // mail can be sent.
                binding.ivStatus.setImageResource(R.mipmap.ic_status_duihao)
                binding.tvStatus.text = "待验证"
                binding.tvVerifyEmail.visible()
            }
        }
    }

    private fun sendEmail(email: String) {
        // The request runs in lifecycleScope, and a loading view is attached to this activity
        // while it is in flight.
        lifecycleScope.requestApi {
            api = HttpRequest.post("user/send_active_email").param("email",email).request()
            setLoadingView(this@EmailActivity)
            onSuccess {
                // Recording the sent address makes the watcher treat the current text as
                // unchanged, so it does not show the verify button that the next lines hide.
                originEmail = email
                ToastUtils.showShort("邮件已发送，请注意查收")
                binding.tvVerifyEmail.gone()
                val gray = colorInt(R.color.second_main_text_color)
                // The description is replaced with a prompt whose "重新发送" link opens the same send
                // dialog again.
                SpanUtils.with(binding.tvDesc)
                    .addTextWithColor("你的邮箱尚未验证，请到以上邮箱内点击确认链接，如果链接已经失效或者未收到验证邮件，", 12, gray).setBold()
                    .addText(this@EmailActivity, "重新发送", 12, R.color.mainBlue).setBold().setClickSpan(object :
                        CustomClickableSpan(colorInt(R.color.mainBlue), false) {
                        override fun onClick(widget: View) {
                            MsgHintDialog.Builder(this@EmailActivity)
                                .setTitle("验证账户邮箱")
                                .setPositiveText("发送邮件")
                                .setContent("我们将会往${binding.etEmail.text}发送验证邮件，验证完成后，将此邮箱设定为账户邮箱")
                                .setActionListener {
                                    // Reads the field again at tap time rather than reusing the
                                    // address just sent, so a change typed after the first send
                                    // goes to the new address; the field is re-checked with
                                    // RegexUtils here.
                                    val resendEmail = binding.etEmail.text.toString()
                                    if (RegexUtils.isEmail(resendEmail)) {
                                        sendEmail(resendEmail)
                                    } else {
                                        ToastUtils.showShort("请输入正确的邮箱")
                                    }
                                }.create().show()
                        }

                    }).create()
            }
            onFail {
                // The failure toast shows the message from the error.
                ToastUtils.showShort("验证失败：${it.message}")
            }
        }
    }

    private fun unBindEmail() {
        lifecycleScope.requestApi {
            // No parameters are sent, so the request carries no email and only asks for the
            // current binding to be removed.
            api = HttpRequest.post("user/email_unbind").request()
            setLoadingView(this@EmailActivity)
            // On success the screen is switched locally to the unverified, editable state; it is
            // also updated if the observed user info changes.
            onSuccess {
                logD("")
                // Clearing originEmail and the field (the watcher then hides the clear icon) makes
                // any valid address typed next count as new, so the verify button becomes
                // available.
                originEmail = ""
                binding.etEmail.isEnabled = true
                binding.etEmail.setText("")
                binding.ivStatus.setImageResource(R.mipmap.ic_status_duihao)
                binding.tvStatus.text = "待验证"
                binding.tvDesc.text = ""
                binding.tvVerifyEmail.visible()
            }
            onFail {
                ToastUtils.showShort("解除失败：${it.message}")
            }
        }
    }
}
