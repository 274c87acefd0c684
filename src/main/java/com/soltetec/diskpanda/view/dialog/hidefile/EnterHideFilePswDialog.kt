/*
 * Bottom-sheet dialog for entering the four-digit hidden-files password, with a reset link and a
 * back button. onCreateView inflates the binding that initListener and initView then use. Each
 * field is inflated from a dark or light layout according to night mode. When four characters have
 * been entered, they are checked with the server. On success it opens HideFileActivity and closes
 * the dialog. On failure it clears the input and reopens the keyboard. Reset sends an email and
 * then shows a confirmation dialog with the returned address.
 */
package com.soltetec.diskpanda.view.dialog.hidefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.resources.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.DialogEnterHideFilePswBinding
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.HideFileActivity
import com.tuo.customview.VerificationCodeView
import java.util.HashMap

class EnterHideFilePswDialog : BaseBindingBottomDialogFragment() {

    /**
     * Assigned in onCreateView, so the listener and view setup must run after it.
     */
    private lateinit var binding: DialogEnterHideFilePswBinding

    override fun initListener() {
        binding.tvReset.setOnClickListener {
            // A loading view is shown on subscribe and hidden on both success and error.
            Api.sendResetEmail()
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .transform(this)
                    .subscribeTo(onError = {
                        hideLoadingView()
                        ToastUtils.showShort(getString(R.string.load_error) + ":" + it.message)
                    }, onSubscribe = {
                        showLoadingView()
                    }, onSuccess = {
                        hideLoadingView()
                        val email = it["email"] as String?
                        SendResetEmailCompleteDialog.newInstance(email ?: "").show(childFragmentManager, "SendResetEmailCompleteDialog")
                    })
        }
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        lateinit var view: VerificationCodeView
        val DARK_THEME = SettingManager.isNightMode(context)

        if (DARK_THEME) {
            // Inflated without attaching, then added to flPsw below, so exactly one code view sits
            // in the container.
            view = LayoutInflater.from(context).inflate(com.soltetec.diskpanda.R.layout.dark_psw_layout, binding.flPsw, false) as VerificationCodeView
        } else {
            view = LayoutInflater.from(context).inflate(com.soltetec.diskpanda.R.layout.white_psw_layout, binding.flPsw, false) as VerificationCodeView
        }
        binding.flPsw.addView(view)
        // The keyboard is requested 200 ms after posting, not at once.
        view.postDelayed({
            KeyboardUtils.showSoftInput(view.getEditText())
        },200)
        view.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val content = view.inputContent
                // only check once all four digits are entered
                if (content.length == 4) {
                    // With the length already 4, only four whitespace characters reach the hint
                    // toast below.
                    if (content.isNotBlank()) {
                        Api.checkHideFilePsw(content)
                                .request()
                                .transformMsg(this@EnterHideFilePswDialog)
                                .subscribeTo(onError = {
                                    hideLoadingView()
                                    ToastUtils.showShort(getString(R.string.incorrect_password))
                                    view.clearInputContent()
                                    view.postDelayed({
                                        KeyboardUtils.showSoftInput(view.getEditText())
                                    }, 1000)
                                }, onSubscribe = {
                                    showLoadingView()
                                }, onSuccess = {
                                    hideLoadingView()
                                    context?.let { RouteBuilder.startActivity(it, HideFileActivity::class.java) }
                                    dismissAllowingStateLoss()
                                })
                    } else {
                        ToastUtils.showShort(getString(R.string.enter_psw_hint))
                    }
                }
            }

            // Deleting characters triggers no action.
            override fun deleteContent() {
            }
        })
    }

    override fun initData() {
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, com.soltetec.diskpanda.R.layout.dialog_enter_hide_file_psw, container, false)
        return binding.root
    }
}
