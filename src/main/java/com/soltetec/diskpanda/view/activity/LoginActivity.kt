/*
 * Runs the login screen, which offers Google sign-in, a code-login dialog and a hidden
 * press-and-hold region switch, and shows the current country in tvVersion. A Google sign-in comes
 * back through onActivityResult, which hands the account data to mPresenter.doLogin; the presenter
 * answers through loginSuccess. loginSuccess stores the user off the main thread. It then either
 * returns RESULT_OK to the caller when the "addAccount" extra is set, or opens MainActivity2. The
 * country comes from launch extras or, failing that, from the ip_info request, and currCountryCode
 * is what the country picker receives. initData must run before the Google button is tapped, since
 * it assigns googleSignInClient.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.databinding.ActivityLoginBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.AddAccountLiveData
import com.soltetec.diskpanda.livedata.ChooseCountryLiveData
import com.soltetec.diskpanda.livedata.GoogleLoginLiveData
import com.soltetec.diskpanda.model.LoginResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.CodeLoginDialogFragment
import com.soltetec.diskpanda.view.videoplayer.model.IpInfoModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginPresenter>(), LoginContract.View {
    private val binding by ActivityDataBindingDelegate(ActivityLoginBinding::class.java, this)
    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. Only RESULT_OK passes the result on and closes this screen; any other code leaves it
     * open.
     */
    private val addAccountResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Assigned in initData and replaced in loginSuccess; reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Both stay null when no country extra is given and the IP lookup yields nothing.
     */
    private var currCountry: String? = null
    private var currCountryCode: String? = null

    @Inject
    lateinit var userDataStoreManager: UserDataStoreManager

    /**
     * initView pushes llChangeVersion down by the status bar height to make room for this
     * full-screen layout.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun requestData() {

    }

    override fun initData() {
        // The ID token is requested so that account.idToken can be sent to the presenter in
        // onActivityResult.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // countryCode is only read when a non-blank country was passed; otherwise both values come
        // from getIpInfo.
        val country = intent.getStringExtra("country")
        if (!country.isNullOrBlank()) {
            binding.tvVersion.text = country
            currCountry = country
            currCountryCode = intent.getStringExtra("countryCode")
        } else {
            getIpInfo()
        }
        // A chosen locale only changes the displayed text, shown in the device's default language;
        // currCountry and currCountryCode keep their old values.
        ChooseCountryLiveData.get().observeInActivity(this) { locale ->
            if (locale.country == "CN") {
                binding.tvVersion.text = locale.displayCountry
            } else {
                binding.tvVersion.text = locale.displayCountry
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivCodeLogin.setOnClickListener {
            val dialog = CodeLoginDialogFragment()
            // A successful code login goes straight to MainActivity2 and closes this screen.
            dialog.setListener {
                startActivity(Intent(this, MainActivity2::class.java))
                finish()
            }
            showDialogFragment(dialog)
        }
        binding.ivGoogleLogin.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            // The result returns to onActivityResult under GOOGLE_LOGIN_REQUEST.
            startActivityForResult(signInIntent, GOOGLE_LOGIN_REQUEST)
        }
        binding.llChangeVersion.setOnClickListener {
            // currCountryCode may still be null here if no country has been resolved yet.
            ChooseLoginLanguageActivity.start(this, currCountryCode)
        }
        // Only ACTION_DOWN is consumed, and each press starts a new three-second timer; releasing
        // the press cancels it. The timer is bound to the activity lifecycle, so it is dropped if
        // the activity goes away first.
        binding.viewSwitch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startTimer()
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                disposable?.dispose()
            }
            // Other events are not consumed, so the view keeps its normal handling.
            false
        }
    }

    override fun initView() {
        CommonUtils.addMarginTopEqualStatusBarHeight(binding.llChangeVersion, this)
    }

    override fun bindPresenter(): LoginPresenter = LoginPresenter(this)
    override fun loginSuccess(info: LoginResponse) {
        // Observers of GoogleLoginLiveData learn of the login before the user data is stored.
        GoogleLoginLiveData.get().value = true
        ToastUtils.showShort("Login successfully")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // The Google session is signed out once the app's own login has succeeded. The replacement
        // client no longer requests an ID token.
        googleSignInClient.signOut()
        // doLogin runs on the IO dispatcher. Starting activities and finishing must then switch
        // back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            CommonUtils.doLogin(info.user, userDataStoreManager)

            withContext(Dispatchers.Main) {
                // "addAccount" is set by startIntent, so that caller gets RESULT_OK instead of a
                // new MainActivity2.
                if (intent.getBooleanExtra("addAccount", false)) {
                    AddAccountLiveData.get().postValue(true)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    startActivity(Intent(this@LoginActivity, MainActivity2::class.java))
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_LOGIN_REQUEST) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which lands in
                // the catch below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                // This reads the launch extra, not currCountryCode, so a country found by the IP
                // lookup is not sent.
                val countryCode = intent.getStringExtra("countryCode")
                mPresenter.doLogin(
                    "google", account?.idToken,
                    account?.id ?: "", account?.email, account?.displayName,
                    account?.photoUrl?.toString(),
                    countryCode
                )
            } catch (e: ApiException) {
                // The numeric status is turned into its constant name for the toast, and the
                // code-login button is made visible as the other way in.
                val errorString = GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                ToastUtils.showShort("Login with google failed:${errorString}")
                binding.ivCodeLogin.visible()

            }
        }
    }

    override fun onBackPressed() {
        // super runs first, so the screen is already finishing when the region is switched.
        super.onBackPressed()
        if (UserDataHelper.instance.isLogin()) {
            // The switch happens only for a logged-in user whose stored region is exactly "china".
            if (UserDataHelper.instance.getUserInfo()?.region == "china") {
                CommonUtils.switchRegion(UserDataHelper.instance.getUserInfo()?.region ?: "china")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Holds the pending press-and-hold timer from onSubscribe. onNext clears it once the timer
     * fires, so a later release has nothing to cancel.
     */
    private var disposable: Disposable? = null

    // Holding the hidden switch view for three seconds switches to the test region.
    private fun startTimer() {
        // The timer emits once. If the press is released before three seconds, the subscription is
        // disposed and onNext never runs.
        Observable.timer(3, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onNext = {
                disposable = null
                CommonUtils.switchRegion("soltetec")
                ToastUtils.showShort("Switch to test")
            }, onSubscribe = {
                disposable = it
            })
    }

    private fun getIpInfo() {
        // On success with a location, the ISO code becomes a country-only Locale; for example,
        // "DE" shows as "Germany" in an English default locale. A missing code gives Locale("",
        // ""), whose displayCountry is blank, so nothing is updated.
        requestApi(lifecycleScope, IpInfoModel::class.java) {
            api = HttpRequest.post("ip_info").request()
            onSuccess { info ->
                info.location?.let {
                    val locale: Locale =
                        Locale("", info.location?.country?.iso_code ?: "")
                    if (!locale.displayCountry.isNullOrBlank()) {
                        currCountry = locale.displayCountry
                        currCountryCode = info.location?.country?.iso_code ?: ""
                        binding.tvVersion.text = locale.displayCountry
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the Google sign-in result.
         */
        const val GOOGLE_LOGIN_REQUEST = 100

        fun start(context: Context?) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TOP removes the activities above an existing LoginActivity in the task instead
            // of stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context?.startActivity(intent)
        }

        /**
         * Returns an intent for the caller to launch. The "addAccount" flag makes loginSuccess
         * finish with RESULT_OK rather than open MainActivity2.
         */
        fun startIntent(context: Context, country: String?, countryCode: String?): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("addAccount", true)
            intent.putExtra("country", country)
            intent.putExtra("countryCode", countryCode)
            return intent
        }

        fun startNewTask(context: Context?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // NEW_TASK lets this start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        fun start(context: Context?, country: String?, countryCode: String?) {
            val intent = Intent(context, LoginActivity::class.java)
            // A non-blank country here makes initData skip the IP lookup.
            intent.putExtra("country", country)
            intent.putExtra("countryCode", countryCode)
            context?.startActivity(intent)
        }
    }

    // Checks the login code every three seconds and logs in once it is confirmed.
    private fun startTimerLogin(code: String) {
        // The first tick fires at once and then every three seconds. Each tick toasts the code and
        // sends a new checkLoginCode request. Polling only stops when the lifecycle binding ends,
        // for example after finish() on a successful check.
        Observable.interval(0, 3, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onSubscribe = {}, onNext = {
                ToastUtils.showShort(code)
                Api.checkLoginCode(code).request()
                    .compose(RxUtils.rxTranslate2Bean(LoginResponse::class.java))
                    .transform(this)
                    .subscribeTo {
                        CommonUtils.doLogin(it.user, userDataStoreManager)
                        if (intent.getBooleanExtra("addAccount", false)) {
                            AddAccountLiveData.get().postValue(true)
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            startActivity(Intent(this, MainActivity2::class.java))
                            finish()
                        }
                    }

            })
    }
}
