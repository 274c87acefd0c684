/*
 * Handles username-and-password login against the user/login_china endpoint and sends users who
 * pick a country other than "CN" to LoginActivity. initData, initListener and initView set up
 * LiveData observers, listeners and the agreement text. The login button checks the agreement
 * toggle and that both fields are non-blank before doLogin posts the request. When started through
 * startIntent, the screen runs as an add-account flow: child screens go through addAccountResult,
 * and success returns RESULT_OK instead of opening MainActivity2. The disposable field links
 * startTimer with the touch listener, so a long press and a short tap on the same view do
 * different things.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.databinding.ActivityAccountLoginBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.AddAccountLiveData
import com.soltetec.diskpanda.livedata.ChooseCountryLiveData
import com.soltetec.diskpanda.livedata.GoogleLoginLiveData
import com.soltetec.diskpanda.livedata.LoginSuccessLiveData
import com.soltetec.diskpanda.model.LoginResponse
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountLoginActivity : Hilt_AccountLoginActivity() {
    /**
     * Hilt fills this before the activity's code runs; it is only passed on to CommonUtils.doLogin
     * after a successful login.
     */
    @Inject
    lateinit var userDataStoreManager: UserDataStoreManager

    override fun initData() {
        // A value posted to either of these LiveData objects closes this screen, whichever screen
        // completed the login.
        GoogleLoginLiveData.get().observeInActivity(this) {
            finish()
        }
        LoginSuccessLiveData.get().observeInActivity(this) {
            finish()
        }
        // Only a non-"CN" choice acts here, so choosing "CN" keeps the user on this screen. In
        // add-account mode, LoginActivity is launched for a result so this screen can pass
        // RESULT_OK on. Otherwise the language is forced to English and this screen finishes.
        ChooseCountryLiveData.get().observeInActivity(this) {
            if (it.country != "CN") {
                CommonUtils.switchRegion("world")
                if (intent.getBooleanExtra("addAccount", false)) {
                    addAccountResult.launch(LoginActivity.startIntent(this, it.displayCountry, it.country))
                } else {
                    CommonUtils.switchLanguage(Locale.ENGLISH)
                    LoginActivity.start(this, it.displayCountry, it.country)
                    finish()
                }
            }
        }
    }


    companion object {
        /**
         * The addAccount extra set here is what the country observer, the register button and the
         * login success handler check to choose add-account behaviour.
         */
        fun startIntent(context: Context): Intent {
            return Intent(context, AccountLoginActivity::class.java).apply {
                putExtra("addAccount", true)
            }
        }

        /**
         * A null context returns quietly. NEW_TASK lets a non-activity context start the screen,
         * and CLEAR_TOP removes activities above an existing instance.
         */
        fun startNewTask(context: Context?) {
            if (context == null) return
            val intent = Intent(context, AccountLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    /**
     * Toggles the server by build channel: on "test_channel" it switches to "china", otherwise to
     * "soltetec". It is reached only when the long-press timer in startTimer completes.
     */
    private fun changeToTest() {
        if (SettingManager.getChannel() == "test_channel") {
            CommonUtils.switchRegion("china")
            ToastUtils.showShort("已切换至正式服")
        } else {
            CommonUtils.switchRegion("soltetec")
            ToastUtils.showShort("已切换至测试服")
        }
    }

    private val binding: ActivityAccountLoginBinding by ActivityDataBindingDelegate(
        ActivityAccountLoginBinding::class.java,
        this
    )
    /**
     * Non-null from the timer's subscription until it completes; ACTION_UP relies on this to tell
     * a short tap from a finished long press.
     */
    private var disposable: Disposable? = null
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED. Only RESULT_OK is forwarded; a cancelled child leaves this
     * screen open.
     */
    private val addAccountResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivSelect.setOnClickListener {
            // This selection state is the terms agreement that the login button requires.
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
        }
        // Holding for three seconds switches the server; releasing earlier opens the language chooser
        binding.llChangeVersion.setOnTouchListener { view, event ->
            when (event.action) {
                // Returning true claims the gesture, so this view also receives the matching
                // ACTION_UP.
                MotionEvent.ACTION_DOWN -> {
                    startTimer()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // After a full three-second hold, the completion handler has already nulled
                    // disposable, so releasing does nothing. Releasing earlier cancels the timer
                    // and opens the language chooser instead.
                    if (disposable != null) {
                        disposable?.dispose()
                        startActivity(Intent(this, ChooseLoginLanguageActivity::class.java))
                    }
                    false
                }

                else -> false
            }
        }
        // Registration always passes "CN". In add-account mode it goes through addAccountResult so
        // a successful registration also closes this screen.
        binding.tvRegister.setOnClickListener {
            if (intent.getBooleanExtra("addAccount", false)) {
                val startIntent = RegisterActivity.startIntent(this, "CN")
                addAccountResult.launch(startIntent)
            } else
                RegisterActivity.start(this, "CN")
        }
        binding.tvChangePsw.setOnClickListener {
                startActivity(Intent(this,FindPswActivity::class.java))
        }

        binding.tvLogin.setOnClickListener {
            if (!binding.ivSelect.isSelected) {
                ToastUtils.showShort("请勾选并同意服务条款和隐私政策")
                return@setOnClickListener
            }
            val account = binding.etAccount.text.toString()
            val psw = binding.etPsw.text.toString()
            // The account is checked first, so only one message shows even when both fields are
            // blank.
            if (account.isBlank()) ToastUtils.showShort("请输入邮箱/用户名")
            else if (psw.isBlank()) ToastUtils.showShort("请输入密码")
            else {
                doLogin(account, psw)
            }
        }
    }

    private fun doLogin(username: String, psw: String) {
        // Passing this activity as loadingView ties the request's loading indicator to this
        // screen.
        lifecycleScope.requestApi<LoginResponse> {
            api = HttpRequest.post("user/login_china")
                .param("username", username)
                .param("password", psw)
                .param("device_name", DeviceUtils.getDeviceBrand())
                .param("device_model", DeviceUtils.getSystemModel())
                .request()
            loadingView = this@AccountLoginActivity
            onSuccess {
                ToastUtils.showShort("登录成功")
                // Saving the user runs on IO; navigation waits on Main until CommonUtils.doLogin
                // returns.
                lifecycleScope.launch(Dispatchers.IO) {
                    CommonUtils.doLogin(it.user, userDataStoreManager)
                    withContext(Dispatchers.Main) {
                        // Add-account callers get RESULT_OK plus a true AddAccountLiveData value.
                        // A normal login closes this screen and opens MainActivity2.
                        if (intent.getBooleanExtra("addAccount", false)) {
                            setResult(Activity.RESULT_OK)
                            AddAccountLiveData.get().postValue(true)
                            finish()
                        } else {
                            finish()
                            startActivity(Intent(this@AccountLoginActivity, MainActivity2::class.java))
                        }
                    }
                }
            }
            // The failure toast appends the error's message to a fixed prefix.
            onFail { ToastUtils.showShort("登录失败：${it.message}") }
        }
    }

    override fun initView() {
        binding.tvAppName.text = getString(R.string.app_name)
        val mainTxColor = colorInt(this, R.color.second_main_text_color)
        // Builds the agreement line from four 12-size segments. Only the two blue ones are
        // clickable, and each opens the browser at its Constant URL.
        SpanUtils.with(binding.tvPrivacy)
            .addTextWithColor("已阅读并同意", 12,mainTxColor)
            .setBold()
            .addText(this, "服务条款", 12, R.color.mainBlue)
            .setBold()
            .setClickSpan(object :
                CustomClickableSpan(colorInt(this, R.color.mainBlue), false) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(this@AccountLoginActivity, Constant.TERMS_SERVICE)
                }
            })
            .addTextWithColor("和", 12,mainTxColor)
            .setBold()
            .addText(this, "隐私政策", 12, R.color.mainBlue)
            .setBold()
            .setClickSpan(object :
                CustomClickableSpan(colorInt(this, R.color.mainBlue), false) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(this@AccountLoginActivity, Constant.PRIVACY_POLICY)
                }
            })
            .create()
    }

    /**
     * Runs after the default back handling. A logged-in user outside "china" gets their stored
     * region restored. If the user info is null, the check still passes and an empty string is
     * handed over.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (UserDataHelper.instance.isLogin() &&UserDataHelper.instance.getUserInfo()?.region!="china") {
            CommonUtils.switchRegion(UserDataHelper.instance.getUserInfo()?.region ?: "")
        }
    }

    override fun onDestroy() {
        // Every time this screen is destroyed, the region is reset to "world".
        CommonUtils.switchRegion("world")
        super.onDestroy()
    }

    private fun startTimer() {
        // Fires once after three seconds. RxUtils moves the work onto its schedulers and binds the
        // subscription to this activity's lifecycle, so the timer ends with the screen.
        Observable.timer(3, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onComplete = {
                disposable = null
                changeToTest()
            }, onSubscribe = {
                disposable = it
            })
    }
}
