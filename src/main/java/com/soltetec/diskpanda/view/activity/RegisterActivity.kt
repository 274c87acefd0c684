/*
 * Registration screen that checks the typed email, user name and passwords, posts them to the
 * sign-up endpoint and, on success, logs the same account in. The click listener validates the
 * input and calls register. When that succeeds it starts doLogin and setUserSetting one after the
 * other, so the settings request does not wait for login to finish. The addAccount and countryCode
 * extras set by the companion builders decide two things: whether the screen ends by returning
 * RESULT_OK or by opening MainActivity2, and which country code goes with the user settings.
 */
package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityRegisterBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.LoginSuccessLiveData
import com.soltetec.diskpanda.model.LoginResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.RegexUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * describe : 注册界面
 */
class RegisterActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityRegisterBinding::class.java, this)

    companion object {
        // Plain launch that sets only countryCode, so after login the screen posts true to
        // LoginSuccessLiveData and opens MainActivity2.
        fun start(context: Context, countryCode: String) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            context.startActivity(intent)
        }

        // Builds the intent without starting it; addAccount true makes doLogin end with
        // setResult(RESULT_OK) and finish instead of opening the main screen.
        fun startIntent(context: Context, countryCode: String): Intent {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("addAccount", true)
            intent.putExtra("countryCode", countryCode)
            return intent
        }
    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "注册"
        binding.etEmail.requestFocus()
        // The keyboard is requested 200 ms after focus rather than at once, giving the field time
        // to be shown.
        binding.etEmail.postDelayed({
            KeyboardUtils.showSoftInput(binding.etEmail)
        }, 200)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvRegister.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val user = binding.etAccount.text.toString()
            val psw = binding.etPsw.text.toString()
            val rePsw = binding.etRePsw.text.toString()

            // Checks run in this order and only the first failing one shows a toast; e.g. psw
            // "abc12" against rePsw "abc13" stops at the mismatch message, while "abc12" twice
            // passes the match check and then fails the length check (5 < 6).
            when {
                email.isBlank() -> {
                    ToastUtils.showShort("请输入邮箱")
                }

                !RegexUtils.isEmail(email) -> {
                    ToastUtils.showShort("请输入正确的邮箱")
                }

                user.isBlank() -> {
                    ToastUtils.showShort("请输入用户名")
                }

                psw.isBlank() -> {
                    ToastUtils.showShort("请输入密码")
                }

                rePsw.isBlank() -> {
                    ToastUtils.showShort("请输入确认密码")
                }

                psw != rePsw -> {
                    ToastUtils.showShort("两次密码不一致")
                }

                psw.length < 6 ->{
                    ToastUtils.showShort("密码最少6位")
                }

                else -> register(email,user,psw)
            }
        }
    }
    private fun doLogin(username:String,psw:String) {
        requestApi(lifecycleScope, LoginResponse::class.java){
             setApi(HttpRequest.post("user/login_china")
                 .param("username", username)
                 .param("password", psw)
                 .param("device_name", DeviceUtils.getDeviceBrand())
                 .param("device_model", DeviceUtils.getSystemModel())
                 .request())
            setLoadingView(this@RegisterActivity)
            onSuccess {
                ToastUtils.showShort("登录成功")
                // The result handling runs on the main thread because it touches intent,
                // setResult, the LiveData value and activity navigation.
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main){
                        SettingManager.saveChannel("internal_channel")
                        // Only startIntent sets addAccount; when the extra is absent it reads as
                        // false.
                        if (intent.getBooleanExtra("addAccount", false)){
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            LoginSuccessLiveData.get().value = true
                            finish()
                            startActivity(Intent(this@RegisterActivity,MainActivity2::class.java))
                        }
                    }
                }
            }
            onFail {
                ToastUtils.showShort("登录失败：${it.message}")
            }
        }
    }
    /**
     * Success fires doLogin and setUserSetting back to back; failure shows the server message and
     * leaves the form open.
     */
    private fun register(email:String,user:String,psw:String) {
        requestApi(lifecycleScope){
            setApi(HttpRequest.post("user/reg_china")
                .param("username", user)
                .param("email", email)
                .param("password", psw)
                .request())
            setLoadingView(this@RegisterActivity)
            onSuccess {
                ToastUtils.showShort("注册成功")
                doLogin(user,psw)
                setUserSetting()
            }
            onFail {
                ToastUtils.showShort("注册失败：${it.message}")
            }
        }
    }
    private fun setUserSetting() {
        // countryCode is null when the activity was started without the extra, and it is passed on
        // as is; the empty onComplete means the outcome is not shown.
        val countryCode = intent.getStringExtra("countryCode")
        request(
            Api.userSetting(countryCode)
        ).compose(RxUtils.rxTranslateMsg()).subscribeTo(
            onComplete = {
            }
        )
    }
}
