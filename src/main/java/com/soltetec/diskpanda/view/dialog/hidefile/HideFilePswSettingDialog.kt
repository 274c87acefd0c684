/*
 * Lets the user set a hidden-file password in a full-screen bottom dialog. initView adds a night-
 * or day-styled VerificationCodeView to flPsw and raises the keyboard on it. The confirm button
 * rejects codes shorter than four characters and passes the rest to savePsw. savePsw sends the
 * password through Api, shows a loading view while the request runs, and on success stores the
 * password in the cached user info and closes.
 */
package com.soltetec.diskpanda.view.dialog.hidefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.resources.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogHideFilePswSettingBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.tuo.customview.VerificationCodeView
import io.reactivex.disposables.Disposable

class HideFilePswSettingDialog : BaseBindingBottomDialogFragment() {

    private lateinit var binding: DialogHideFilePswSettingBinding
    /**
     * Assigned only in initView and read by the confirm listener and focusCodeInput, so both need
     * initView to have run first or the lateinit access throws.
     */
    private lateinit var codeView: VerificationCodeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.soltetec.diskpanda.R.layout.dialog_hide_file_psw_setting,
            container,
            false
        )
        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initView() {
        // Night mode picks the dark layout and anything else the white one; both are cast, so each
        // layout's root must be a VerificationCodeView.
        codeView = if (SettingManager.isNightMode(context)) {
            LayoutInflater.from(context)
                .inflate(com.soltetec.diskpanda.R.layout.dark_psw_layout, binding.flPsw, false) as VerificationCodeView
        } else {
            LayoutInflater.from(context)
                .inflate(com.soltetec.diskpanda.R.layout.white_psw_layout, binding.flPsw, false) as VerificationCodeView
        }
        binding.flPsw.addView(codeView)
        // The keyboard request is queued 200 ms later on the view, after codeView has been added
        // to flPsw.
        codeView.postDelayed(::focusCodeInput, 200)
    }

    private fun savePsw(psw: String) {
        Api.savePsw(psw).apply {
            // Loading shows on subscribe, and both the error and success paths hide it again.
            request()
                .transformMsg(this@HideFilePswSettingDialog)
                .subscribeTo(
                    onError = { e: ApiException ->
                        hideLoadingView()
                        ToastUtils.showShort(getString(R.string.load_error) + ":" + e.message)
                    },
                    onSubscribe = { _: Disposable ->
                        showLoadingView()
                    },
                    onSuccess = { _: String ->
                        hideLoadingView()
                        val userInfo = UserDataHelper.getInstance().userInfo
                        userInfo?.private_pwd = psw
                        UserDataHelper.getInstance().updateUserInfo(userInfo)
                        ToastUtils.showShort(getString(R.string.saved))
                        dismissAllowingStateLoss()
                    }
                )
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setOnClickListener {
            val code = codeView.inputContent
            // "12" has length 2, so a hint toast shows and no request is sent, while "1234" goes
            // on to savePsw.
            if (code.length < 4) {
                ToastUtils.showShort(getString(R.string.enter_psw_hint))
                return@setOnClickListener
            }
            savePsw(code)
        }
    }

    override fun initData() {
    }

    private fun focusCodeInput() {
        KeyboardUtils.showSoftInput(codeView.editText)
    }


}
