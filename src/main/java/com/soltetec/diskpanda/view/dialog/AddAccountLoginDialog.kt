/*
 * Adds another account from a full-screen dialog, either by username and password or by Google
 * sign-in, depending on the stored user's region or a chosen country. Touch listeners start
 * three-second Rx timers that switch the server region when held, while an early release cancels
 * the timer and may open another screen. Both login paths end the same way: they save the user
 * through CommonUtils.doLogin, set AddAccountSuccessLiveData and AddAccountLiveData, and dismiss.
 * The dialog also closes on a Google-login or login-success event, or when the register screen
 * returns OK.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.databinding.DialogAddAccountLoginBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.AddAccountLiveData
import com.soltetec.diskpanda.livedata.AddAccountSuccessLiveData
import com.soltetec.diskpanda.livedata.ChooseCountryLiveData
import com.soltetec.diskpanda.livedata.GoogleLoginLiveData
import com.soltetec.diskpanda.livedata.LoginSuccessLiveData
import com.soltetec.diskpanda.model.LoginResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.ChooseLoginLanguageActivity
import com.soltetec.diskpanda.view.activity.FindPswActivity
import com.soltetec.diskpanda.view.activity.RegisterActivity
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.transform
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects userDataStoreManager, and both login paths hand it to CommonUtils.doLogin when they
 * save the signed-in user.
 */
@AndroidEntryPoint
class AddAccountLoginDialog : Hilt_AddAccountLoginDialog() {

    /**
     * Assigned in onCreateView. The init and listener methods reach every view through it.
     */
    private lateinit var binding: DialogAddAccountLoginBinding
    /**
     * Handle for the pending long-press timer on llChangeVersion. It is non-null while the three
     * seconds are still running, and onComplete sets it back to null, so ACTION_UP can tell a
     * short tap from a completed hold.
     */
    private var disposable: Disposable? = null
    /**
     * Handle for the hidden viewSwitch timer. Disposing it on release or cancel means a press
     * shorter than three seconds changes nothing.
     */
    private var disposable2: Disposable? = null
    /**
     * Country picked through ChooseCountryLiveData, or null if none was picked. The Google path
     * sends it in the region setting for a newly registered account.
     */
    private var countryCode: String? = null

    @Inject
    lateinit var userDataStoreManager: UserDataStoreManager

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. Only RESULT_OK from the register screen counts as an added account; any
     * other result leaves the dialog open.
     */
    private val addAccountResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            AddAccountSuccessLiveData.get().value = true
            dismissAllowingStateLoss()
        }
    }

    /**
     * Toggles the server by channel. On test_channel it switches to the "china" region; on any
     * other channel it switches to "soltetec". Each branch shows a matching toast.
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

    override fun initData() {
        // Region "world" shows only the Google button. Any other region, including a null
        // userInfo, shows the username and password form instead.
        if (UserDataHelper.getInstance().userInfo?.region == "world") {
            binding.llAccountLogin.gone()
            binding.ivGoogleLogin.visible()
        } else {
            binding.llAccountLogin.visible()
            binding.ivGoogleLogin.gone()
        }
        GoogleLoginLiveData.get().observeInFragment(this) {
            dismissAllowingStateLoss()
        }
        LoginSuccessLiveData.get().observeInFragment(this) {
            dismissAllowingStateLoss()
        }
        // Picking a country moves the dialog into Google-only mode and switches the region to
        // "world". It also keeps the country code for a later Google registration.
        ChooseCountryLiveData.get().observeInFragment(this) {
            countryCode = it.country
            binding.tvVersion.text = it.displayCountry
            binding.llAccountLogin.gone()
            binding.ivGoogleLogin.visible()
            CommonUtils.switchRegion("world")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture. If the
        // finger stays down for three seconds the region switches; an earlier UP or CANCEL
        // disposes the timer first.
        binding.viewSwitch.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startSwitchTimer()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disposable2?.dispose()
                    false
                }
                else -> false
            }
        }
        binding.ivGoogleLogin.setOnClickListener {
            // The requested ID token is later sent to the server as id_token, and the email and
            // profile feed the email, username and avatar parameters. If context is null, the
            // client is null and a null intent is launched.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()
            val googleSignInClient = context?.let { GoogleSignIn.getClient(it, gso) }
            googleSignInResult.launch(googleSignInClient?.signInIntent)
        }
        // A long press switches the server; a short tap (timer still pending) opens the language chooser
        binding.llChangeVersion.setOnTouchListener { _, it ->
            return@setOnTouchListener when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTimer()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Because onComplete resets disposable to null, a non-null value here means
                    // the finger lifted before three seconds. That counts as a tap, so the timer
                    // is cancelled and the language chooser opens instead of switching servers.
                    if (disposable != null) {
                        disposable?.dispose()
                        context?.let { context ->
                            context.startActivity(Intent(context, ChooseLoginLanguageActivity::class.java))
                        }
                    }
                    false
                }
                else -> false
            }
        }
        binding.tvRegister.setOnClickListener {
            // Launched through addAccountResult so that a successful registration marks the
            // account as added and closes this dialog. The "CN" argument is fixed here.
            val intent = context?.let { it1 -> RegisterActivity.startIntent(it1, "CN") }
            addAccountResult.launch(intent)
        }
        binding.tvChangePsw.setOnClickListener {
            context?.let { context ->
                context.startActivity(Intent(context, FindPswActivity::class.java))
            }
        }
        binding.tvLogin.setOnClickListener {
            val account = binding.etAccount.text.toString()
            val psw = binding.etPsw.text.toString()
            // isBlank rejects empty and whitespace-only input. The values that pass are sent
            // untrimmed.
            if (account.isBlank()) {
                ToastUtils.showShort("请输入邮箱/用户名")
                return@setOnClickListener
            }
            if (psw.isBlank()) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }

            doLogin(account, psw)
        }
    }

    override fun initView() {

    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_account_login, container, false)
        return binding.root
    }

    /**
     * Emits once after three seconds. onSubscribe stores the handle right away so a quick
     * ACTION_UP can find and dispose it. On completion it clears the handle, then toggles the
     * server via changeToTest.
     */
    private fun startTimer() {
        Observable.timer(3, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onSubscribe = {
                disposable = it
            }, onComplete = {
                disposable = null
                changeToTest()
            }
            )
    }

    /**
     * Same three-second pattern as startTimer, but it always switches to "soltetec" rather than
     * toggling by channel.
     */
    private fun startSwitchTimer() {
        Observable.timer(3, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onSubscribe = {
                disposable2 = it
            }, onComplete = {
                disposable2 = null
                CommonUtils.switchRegion("soltetec")
                ToastUtils.showShort("Switch to test")
            }
            )
    }

    /**
     * Posts the credentials with device brand and model, and shows this dialog's loading view
     * during the request. On success the user is saved on the IO dispatcher, then it returns to
     * Main, because LiveData.setValue must run on the main thread. On failure it only toasts the
     * message and leaves the dialog open.
     */
    private fun doLogin(username: String, psw: String) {
        lifecycleScope.requestApi<LoginResponse> {
            setApi(
                HttpRequest.post("user/login_china")
                    .param("username", username)
                    .param("password", psw)
                    .param("device_name", DeviceUtils.getDeviceBrand())
                    .param("device_model",DeviceUtils.getSystemModel())
                    .request()
            )
            setLoadingView(this@AddAccountLoginDialog)
            onSuccess {
                ToastUtils.showShort("登录成功")
                lifecycleScope.launch(Dispatchers.IO) {
                    CommonUtils.doLogin(it.user, userDataStoreManager)
                    withContext(Dispatchers.Main){
                        AddAccountSuccessLiveData.get().value = true
                        AddAccountLiveData.get().postValue(true)
                        dismissAllowingStateLoss()
                    }
                }
            }
            onFail {
                ToastUtils.showShort("登录失败：${it.message}")
            }
        }
    }

    private val googleSignInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. The catch
                // turns the status code into a readable string for the toast. A missing account id
                // becomes the empty openid.
                val googleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                    .getResult(com.google.android.gms.common.api.ApiException::class.java)
                doGoogleLogin(
                    "google",
                    googleSignInAccount?.idToken,
                    googleSignInAccount?.id ?: "",
                    googleSignInAccount?.email,
                    googleSignInAccount?.displayName,
                    googleSignInAccount?.photoUrl?.toString(),
                    this.countryCode
                )
            } catch (e: com.google.android.gms.common.api.ApiException) {
                ToastUtils.showShort("Login with google failed:${GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)}")
            }
        }


    /**
     * Runs one Rx chain: Google login, then registration if needed, then an optional avatar
     * upload, then device binding with the Firebase token. Only after all of these succeed does it
     * save the user, sign out of the Google client, publish success and dismiss. The loading view
     * is shown on subscribe and hidden on either success or error.
     */
    private fun doGoogleLogin(
        type: String,
        idToken: String?,
        openid: String,
        email: String?,
        username: String?,
        avatar: String?,
        countryCode: String?
    ) {
        HttpRequest.post("user_login_google")
            .param("type", type)
            .param("id_token", idToken)
            .param("email", email ?: "")
            .param("avatar", avatar ?: "")
            .param("device_name", DeviceUtils.getDeviceBrand())
            .param("device_model", DeviceUtils.getSystemModel())
            .param("receive", 1)
            .asRequest()
            .compose(RxUtils.rx2ResponseBody(LoginResponse::class.java))
            .flatMap {
                if (it.code == -1) {
                    // No account yet: get a username, register, apply the region setting and log in again
                    HttpRequest.post("user_get_username")
                        .param("username", username)
                        .asRequest()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .flatMap { map ->
                            HttpRequest.post("user_reg_google")
                                .param("type", type)
                                .param("id_token", idToken)
                                .param("username", map["username"] as String?)
                                .param("email", email)
                                .asRequest()
                                .compose(RxUtils.rxTranslateMsg())
                                .flatMap {
                                    // Sends the chosen countryCode as the new account's setting.
                                    // It can be null if the user never picked a country.
                                    Api.userSetting(countryCode).request()
                                        .compose(RxUtils.rxTranslateMsg())
                                }
                                .flatMap {
                                    // This login is decoded with rxTranslate2Bean into
                                    // LoginResponse, so the registration branch yields the same
                                    // type as the Observable.just(it.data) branch below.
                                    HttpRequest.post("user_login_google")
                                        .param("type", type)
                                        .param("id_token", idToken)
                                        .param("email", email ?: "")
                                        .param("avatar", avatar ?: "")
                                        .param("device_name", DeviceUtils.getDeviceBrand())
                                        .param("device_model", DeviceUtils.getSystemModel())
                                        .param("receive", 1)
                                        .asRequest()
                                        .compose(RxUtils.rxTranslate2Bean(LoginResponse::class.java))
                                        .map { response -> response }
                                }
                        }
                } else {
                    // Any code other than -1 passes the first login's data straight on to the
                    // avatar step.
                    Observable.just(it.data)
                }
            }
            .flatMap { user ->
                if ((user.user.avatar?.isNotBlank() == true) || (avatar == null || avatar.isBlank())) {
                    Observable.just(user)
                } else {
                    HttpRequest.post("user_update_avatar")
                        .param("upload_avatar", avatar)
                        .param("uid", user.user.uid_v2)
                        .asRequest()
                        .toMsg()
                        .map {
                            // The local model takes the Google avatar only after a successful
                            // upload. onErrorResumeNext makes an upload failure keep the original
                            // user instead of failing the whole login.
                            user.user.avatar = avatar
                            user
                        }.onErrorResumeNext { _: Throwable ->
                            Observable.just(user)
                        }
                }
            }.flatMap { login ->
                Api.bindDevice(
                    MyApplication.getFirebaseToken(),
                    DeviceUtils.getDeviceBrand(),
                    DeviceUtils.getSystemModel(),
                    DeviceUtils.getSystemVersion(),
                    login.user.uid_v2
                ).request()
                    .map { login }
            }.transform(this).subscribeTo(onNext = {
                hideLoadingView()
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                val googleSignInClient = context?.let { GoogleSignIn.getClient(it, gso) }
                googleSignInClient?.signOut()
                CommonUtils.doLogin(it.user, userDataStoreManager)
                AddAccountSuccessLiveData.get().value = true
                AddAccountLiveData.get().postValue(true)
                dismissAllowingStateLoss()
            }, onError = {
                hideLoadingView()
                ToastUtils.showShort("Login failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            })
    }

}
