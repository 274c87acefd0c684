/*
 * Hosts the app's main screen and routes everything that enters it: deep links, push notification
 * extras, torrent paths, copied share links and EventBus events each end in a dialog, another
 * activity or a file being opened. initFragment picks one of three main fragments from the screen
 * size and swaps it in; the tab and folder saved in onSaveInstanceState feed the next pick. Live
 * data from the rest of the app drives sign-out, fragment rebuilds and clipboard checks. Sign-out
 * removes the login-failure observer, and an account change registers it again.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.alibaba.fastjson.JSON
import com.google.firebase.messaging.FirebaseMessaging
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityMainBinding
import com.soltetec.diskpanda.event.SaveShareFilesEvent
import com.soltetec.diskpanda.event.SignOutEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.event.TorrentDownloadEvent
import com.soltetec.diskpanda.livedata.FirstLoadFileListLiveData
import com.soltetec.diskpanda.livedata.LoginAccountChangedLiveData
import com.soltetec.diskpanda.livedata.LoginFailureLiveData
import com.soltetec.diskpanda.livedata.ThemeModeLiveData
import com.soltetec.diskpanda.livedata.TranscodeCompleteLiveData
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileData
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.ChannelUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.config.ConfigUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.helper.UserInfoJsonHelper
import com.soltetec.diskpanda.utils.put
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.view.activity.file.DirectoryThroughActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentActivity
import com.soltetec.diskpanda.view.activity.search.SearchFileActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.AccountManagerDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.ReviewNoticeDialog
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import com.soltetec.diskpanda.view.dialog.TorrentContentFragment
import com.soltetec.diskpanda.view.fragment.AudioPlayFloatFragment
import com.soltetec.diskpanda.view.fragment.MainFragment
import com.soltetec.diskpanda.view.fragment.bigscreen.MainScreenFragment
import com.soltetec.diskpanda.view.fragment.main.FilePreviewFragment
import com.soltetec.diskpanda.view.videoplayer.model.TestSpeedModel
import com.soltetec.diskpanda.viewmodel.MainViewModel
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.android.resources.R as ResR
import com.soltetec.diskpanda.R
import java.util.HashMap

/**
 * Keeps at most one of mainFragment, mainScreenFragment and filePreviewFragment non-null, because
 * removeMainFragment clears all three before initFragment adds a new one.
 */
class MainActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivityMainBinding::class.java, this)
    private val viewModel by viewModels<MainViewModel>()
    private var mExitTime: Long = 0
    private var mainFragment: MainFragment? = null
    private var mainScreenFragment: MainScreenFragment? = null
    private var filePreviewFragment: FilePreviewFragment? = null
    private var updateShow = false
    /**
     * Tab that the next main fragment opens on; onCreate restores it from saved state and falls
     * back to RECENT_TAB.
     */
    private var initType = RECENT_TAB
    /**
     * Folder id the next main fragment opens; "0" is used when nothing was saved, and a
     * FilePreviewFragment never saves one.
     */
    private var initFid = "0"
    /**
     * Kept as one shared instance so that the same observer can be registered with
     * LoginFailureLiveData in observeData and again after an account change.
     */
    val observe = Observer<Boolean> {
        onSignOutChanged(this@MainActivity, it)
    }

    /**
     * The boolean is not read: any emission posts SignOutEvent to other subscribers first and then
     * runs the local sign-out flow.
     */
    private fun onSignOutChanged(mainActivity: MainActivity, it: Boolean?) {
        EventBus.getDefault().post(SignOutEvent())
        mainActivity.doSignOut()
    }

    /**
     * Must stay true for saveFilesSuccess and showTorrentDownload to receive their EventBus
     * events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.mainFrameLayout
    }

    /**
     * Each step below reads the launching intent or starts background work. dealOpenShare runs
     * before handleParam, so a deep-link share dialog is shown ahead of any push-notification
     * dialog.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    override fun initData() {
        viewModel.setLoadingView(this)
        // The search shortcut action is handled only on the first launch; onNewIntent does not
        // check the action.
        when (intent?.action) {
            "com.soltetec.diskpanda.shortcuts.search" ->
                SearchFileActivity.start(this, "", null, "", "", false)
        }
        dealOpenShare(intent)
        initPushToken()
        handleParam(intent)
        observeData()
        dealMusicPlay()
        ChannelUtils.check(this)
        checkServerAvailable()

    }

    /**
     * Asks the test server for its list of server groups. If the group saved under "network_group"
     * is not in that list, the saved group is cleared.
     */
    private fun checkServerAvailable() {
        Api.getTestServer().request()
            .compose(RxUtils.rxTranslate2Bean(TestSpeedModel::class.java))
            .map { isServerAvailable(it) }
            .transform(this)
            .subscribeTo(onNext = {
                // the saved network group is no longer offered by the server
                if (it) {
                    SPStaticUtils.put("network_group", "")
                }
            })
    }

    /**
     * Restores the last played track into the music service without starting playback, but only
     * when no service connection exists yet.
     */
    @OptIn(UnstableApi::class)
    private fun dealMusicPlay() {
        if (!MusicServiceConnection.isInit()) {
            // The saved JSON is read and parsed off the main thread. The service connection is
            // then created on the main thread.
            execute {
                val json = SPStaticUtils.getString("last_play_music", "")
                // A blank or missing entry means nothing was played before, so no connection is
                // created.
                if (!json.isNullOrBlank()) {
                    val filePreviewModel =
                        JSON.parseObject(json, FilePreviewModel::class.java)
                    withContext(Dispatchers.Main) {
                        MusicServiceConnection.getInstance(
                            this@MainActivity,
                            ComponentName(this@MainActivity, MusicService::class.java)
                        ).apply {
                            lifecycleScope.launch {
                                // playOnReady false asks the service to prepare the file without
                                // playing it.
                                val param = bundleOf(
                                    "json" to JSON.toJSONString(filePreviewModel),
                                    "playOnReady" to false
                                )
                                sendCommand(
                                    "play_file_command",
                                    param
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Handles deep links by their host. A "share" link needs a share id and a region that matches
     * the logged-in user. A "channel_article" link opens the article and reports its request id.
     */
    private fun dealOpenShare(intent: Intent?) {
        when (intent?.data?.host) {
            "share" -> {
                val shareId = intent?.data?.getQueryParameter("shareid")
                val sharedRegion =
                    intent?.data?.getQueryParameter("region")
                val pwd = intent?.data?.getQueryParameter("pwd")
                if (!shareId.isNullOrBlank()) {
                    // A missing region parameter also counts as a mismatch whenever the user has a
                    // region. The user is then sent to account switching instead of the share.
                    if (sharedRegion != UserDataHelper.instance.userInfo?.region) {
                        MsgHintDialog.Builder(this)
                            .setTitle(getString(ResR.string.switch_account))
                            .setContent(String.format(getString(ResR.string.share_file_region_hint),
                                getString(if (sharedRegion == "china") ResR.string.region_international else ResR.string.region_china),
                                getString(if (sharedRegion == "china") ResR.string.region_china else ResR.string.region_international)))
                            .setPositiveText(getString(ResR.string.switch_account))
                            .setNegativeText(getString(ResR.string.cancel))
                            .setActionListener {
                                AccountManagerDialog().show(supportFragmentManager, "AccountManagerDialog")
                            }
                            .create().show()
                        // Returning here means neither the share dialog nor the request id is
                        // handled for this link.
                        return
                    }
                    ShareFileDialog.newInstance(shareId, pwd ?: "").also {

                        showDialogFragment(it)
                    }
                    val requestId =
                        intent?.data?.getQueryParameter("request_id")
                    // The request id is reported only after the share dialog has been queued.
                    if (!requestId.isNullOrBlank()) {
                        viewModel.dealRequestId(requestId)
                    }
                }
            }
            "channel_article" -> {
                val request =
                    intent?.data?.getQueryParameter("request_id")
                val id =
                    intent?.data?.getQueryParameter("article_id")
                if (!request.isNullOrBlank()) {
                    viewModel.dealRequestId(request)
                }
                if (!id.isNullOrBlank()) {
                    ArticleDetailActivity2.start(this, id, "")
                }
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Opens a file after transcoding completes. It fetches the file info and then chooses how to
     * open it: by sub_fid, as shared, or after asking the server whether its folder is a sub
     * folder.
     */
    private fun checkFile(fid: String) {
        // Held outside the chain because flatMap replaces the file info with the map. onNext needs
        // both values.
        var filePreviewModel: FilePreviewModel? = null
        Api.getFileInfo(fid).request()
            .compose(
                RxUtils.rxTranslate2Bean(
                    FileInfoResponse::class.java
                )
            )
            .flatMap {
                filePreviewModel = it.file
                // A non-blank sub_fid other than "0", or a shared file, needs no second request.
                // An empty map keeps the stream shape the same.
                if (filePreviewModel?.sub_fid != "0" && filePreviewModel?.sub_fid?.isNotBlank() == true) {
                    Observable.just(HashMap<Any?, Any?>())
                } else if (filePreviewModel?.is_shared == 1) {
                    Observable.just(HashMap<Any?, Any?>())
                } else {
                    Api.checkFileSub(fid, "0").request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                }
            }
            .transform(this)
            .subscribeTo(onError = { apiException ->
                hideLoadingView()
                ToastUtils.showShort("Load failed:${apiException.message}")
            }, onSubscribe = { d ->
                showLoadingView()
            }, onNext = { map ->
                hideLoadingView()
                val model = filePreviewModel
                if (model != null) {
                    // The branch conditions repeat those in flatMap, so the map is only read in
                    // the last branch, where it holds the checkFileSub response.
                    if (model.sub_fid != "0" && model.sub_fid?.isNotBlank() == true) {
                        FileOpenUtils.singleOpenFile(
                            this@MainActivity,
                            model,
                            model.sub_fid,
                            model.uid,
                            fragmentManager = supportFragmentManager
                        )
                    } else if (model.is_shared == 1) {
                        FileOpenUtils.singleOpenFile(
                            this@MainActivity,
                            model,
                            "",
                            "",
                            1,
                            fragmentManager = supportFragmentManager
                        )
                    } else {
                        // A from_dir_is_sub value other than "0" or blank opens the file with the
                        // extra flag 1, the same as a shared file.
                        if (map["from_dir_is_sub"].toString() != "0" && map["from_dir_is_sub"].toString()
                                .isNotBlank()
                        ) {
                            FileOpenUtils.singleOpenFile(
                                this@MainActivity,
                                model,
                                "",
                                "",
                                1,
                                fragmentManager = supportFragmentManager
                            )
                        } else {
                            FileOpenUtils.singleOpenFile(
                                this@MainActivity,
                                model,
                                "",
                                "",
                                fragmentManager = supportFragmentManager
                            )
                        }
                    }
                }
            })
    }

    /**
     * Runs when login fails. The expired user's stored JSON is always deleted. The app then either
     * goes to a login screen and finishes, or switches to the stored main account.
     */
    private fun doSignOut() {
        // Stops further failure emissions from starting a second sign-out. observeData registers
        // the observer again after an account change.
        LoginFailureLiveData.get().removeObservers(this)
        lifecycleScope.launch(Dispatchers.IO) {
            UserInfoJsonHelper.instance.deleteUserJson(UserDataHelper.instance.oriUid)
            // When the expired user is the main account, every stored user is removed. The login
            // screen is chosen by channel: international uses LoginActivity and all others use
            // AccountLoginActivity.
            if (UserDataHelper.instance.userInfo?.mainAccount == true) {
                UserInfoJsonHelper.instance.deleteAll()
                ToastUtils.showShort(getString(ResR.string.login_information_is_expired))
                if (MyApplication.channel == "international_channel") {
                    LoginActivity.startNewTask(this@MainActivity)
                } else {
                    AccountLoginActivity.startNewTask(this@MainActivity)
                }
                finish()
            } else {
                // For a sub account, an empty remaining user list also means a new login is
                // needed.
                if (UserInfoJsonHelper.instance.users.isEmpty()) {
                    ToastUtils.showShort(getString(ResR.string.login_information_is_expired))
                    if (MyApplication.channel == "international_channel") {
                        LoginActivity.startNewTask(this@MainActivity)
                    } else {
                        AccountLoginActivity.startNewTask(this@MainActivity)
                    }
                    finish()
                } else {
                    val mainAccount =
                        UserInfoJsonHelper.instance.mainAccount
                    // When a main account is still stored, the app stays open. The region is
                    // switched and the channel is saved from the region ("china" to internal,
                    // "world" to international, "soltetec" to test). User info is then reloaded on
                    // the main thread.
                    if (mainAccount != null) {
                        //登陆另一个用户
                        CommonUtils.switchRegion(mainAccount.region)
                        withContext(Dispatchers.Main) {
                            when {
                                mainAccount.region == "china" -> {
                                    SettingManager.saveChannel("internal_channel")
                                }
                                mainAccount.region == "world" -> {
                                    SettingManager.saveChannel("international_channel")
                                }
                                mainAccount.region == "soltetec" -> {
                                    SettingManager.saveChannel("test_channel")
                                }
                            }
                            UserDataHelper.instance.loadUserInfo()
                            ToastUtils.showShort(getString(ResR.string.login_information_is_expired_switch_account))
                        }
                        // Skips the fallback below, which only runs when users remain but none is
                        // the main account.
                        return@launch
                    }
                    ToastUtils.showShort(getString(ResR.string.login_information_is_expired))
                    // In this fallback only the internal channel goes to AccountLoginActivity. The
                    // test channel goes to LoginActivity here, unlike the branches above.
                    if (MyApplication.channel == "internal_channel") {
                        AccountLoginActivity.startNewTask(this@MainActivity)
                    } else {
                        LoginActivity.startNewTask(this@MainActivity)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Reads extras from startTorrent and from push notifications. The torrent dialog is shown
     * before the duplicate check, so it is never skipped as a repeated message.
     */
    private fun handleParam(intent: Intent) {
        val path = intent.getStringExtra("torrentPath")
        if (!path.isNullOrBlank()) {
            TorrentContentFragment.newInstance(path, "")
                .show(supportFragmentManager, "TorrentContentFragment")
        }
        //之前的消息重复接收
        val old = SPStaticUtils.getString("google.message_id", null)
        //现在的消息id
        val new = intent.getStringExtra("google.message_id")
        //比较是否一样,未处理
        if (old != null && old.equals(new)) {
            // A message id equal to the last handled one is dropped. A null id on either side
            // never matches, so it is handled.
            return
        }
        val uid = intent.getStringExtra("to_uid")
        // Notifications for a user other than the one logged in are ignored. Because of this early
        // return, intents without "to_uid" never reach the stored message id update.
        if (uid.isNullOrBlank() || UserDataHelper.instance.getUserInfo()?.uid_org != uid) {
            return
        }
        //消息处理
        when (intent.getStringExtra("type")) {
            "invite" -> {
                val fromUid = intent.getStringExtra("uid")
                val pk = intent.getStringExtra("pk")
                val username = intent.getStringExtra("username")
                val fileName = intent.getStringExtra("file_name")
                // A missing "time" extra gives an add time of 0.
                val lastChecked = intent.getStringExtra("time")?.toLong() ?: 0L
                ShareFileNotice(
                    fromUid,
                    pk = pk,
                    data = ShareFileData(
                        username = username,
                        file_name = fileName
                    ),
                    add_time = lastChecked
                ).also {
                    ShareFileDialog.newInstance("", "", it)
                        .let { it1 -> showDialogFragment(it1) }
                }

            }
            "reply" -> {
                //解析
                val fid = intent.getStringExtra("fid")
                val ownerUid = intent.getStringExtra("owner_uid")
                val isAtComment = intent.getStringExtra("is_at_comment")
                val commentId = intent.getStringExtra("comment_id")
                // The argument order passed to the dialog is fid, owner uid, comment id, then the
                // at-comment flag.
                ReviewNoticeDialog.newInstance(fid, ownerUid, commentId, isAtComment)
                    .show(supportFragmentManager, "ReviewDialogFragment")
            }
            "family_invite" -> {
                //家庭空间邀请码
                val uid =
                    intent.getStringExtra("master_uid")
                val email =
                    intent.getStringExtra("master_email")
                val username =
                    intent.getStringExtra("master_username")
                val avatar =
                    intent.getStringExtra("master_avatar")
                AcceptFamilyInviteActivity.start(this, avatar, username, email, uid)
            }
            "offline_download" -> {
                //是否成功
                if (intent.getStringExtra("success") == "1") {
                    // The completed cloud task list opens in the main shell.
                    MainActivityNavLauncher.dispatch(this, CloudTaskCompleteNavKey)
                } else {
                    // A failed offline download opens the transfer screen on its cloud task view
                    // instead of the completed list.
                    TransferActivity.start(this, "cloud_task_action")
                }
            }
            "space_usage_notice" -> {
                SpacePaymentActivity.start(this)
            }
            "channel_message" -> {
                val username = intent.getStringExtra("username")
                val uid = intent.getStringExtra("from_uid")
                ChatActivity.start(this, uid ?: "", username ?: "")
            }
            "channel_renew_notice" -> {
                val channelUid = intent.getStringExtra("channel_uid")
                ChannelActivity.start(this, channelUid ?: "")
            }
            "webpage" -> {
                val url = intent.getStringExtra("url")
                CommonUtils.startBrowser(this, url ?: "")
            }
            "transcoding_complete" -> {
                // Setting this value starts checkFile through the observer registered in
                // observeData.
                TranscodeCompleteLiveData.get().value = intent.getStringExtra("fid")!!
            }
            "article" -> {
                val articleId = intent.getStringExtra("article_id")
                ArticleDetailActivity2.start(this, articleId ?: "", "")
            }
            "article_comment" -> {
                val articleId = intent.getStringExtra("article_id")
                val commentId = intent.getStringExtra("comment_id")
                ArticleReplyActivity.startNewTask(this, articleId ?: "", commentId ?: "")
            }
        }
        // Only messages that pass both checks above reach this line, and each one is recorded here
        // so that redelivering the same intent does nothing.
        SPStaticUtils.put("google.message_id", new)
    }

    /**
     * Status bar and navigation bar get the same color, and their icons follow dark mode.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(getStatusColor())
            .autoDarkModeEnable(true)
            .navigationBarColor(getStatusColor()).init()
    }

    /**
     * After recreation the fragment manager already holds restored fragments. Putting them back
     * into the fields lets initFragment remove them instead of stacking a second main fragment
     * over them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initType = savedInstanceState?.getString(SAVE_TAB_KEY) ?: RECENT_TAB
        initFid = savedInstanceState?.getString(SAVE_FOLDER_FID) ?: "0"
        supportFragmentManager.fragments.forEach {
            when (it) {
                is MainFragment -> mainFragment = it
                is MainScreenFragment -> mainScreenFragment = it
                is FilePreviewFragment -> filePreviewFragment = it
            }
        }
        initFragment()
    }

    /**
     * Rebuilds the main fragment for the new size. In "Automatic" theme mode it also stores the
     * system night mode and posts ThemeModeEvent. An undefined night mode changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initFragment()
        if (SettingManager.getThemeMode() == "Automatic") {
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    SettingManager.saveNightMode(false)
                    EventBus.getDefault().post(ThemeModeEvent())
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    SettingManager.saveNightMode(true)
                    EventBus.getDefault().post(ThemeModeEvent())
                }
            }
        }
    }

    /**
     * Picks the layout from the screen. The big-screen check comes first; otherwise a width over
     * 600 dp gives MainFragment. For example, a 700 dp screen that fails the big-screen check gets
     * MainFragment, and a 400 dp phone gets FilePreviewFragment.
     */
    private fun initFragment() {
        val screenWidthDP = CommonUtils.getScreenWidthDP()
        if (CommonUtils.isNeedShowBigScreen(this)) {
            removeMainFragment()
            // initType and initFid are only the values from onCreate, so a rebuild after a
            // configuration or account change opens those same values again.
            mainScreenFragment = MainScreenFragment.newInstance(initType,initFid)
            FragmentUtils.add(
                supportFragmentManager, mainScreenFragment!!,
                R.id.mainFrameLayout
            )
        } else if (screenWidthDP > 600) {
            removeMainFragment()
            mainFragment = MainFragment.newInstance(initType, initFid)
            FragmentUtils.add(
                supportFragmentManager, mainFragment!!,
                R.id.mainFrameLayout
            )
        } else {
            removeMainFragment()
            filePreviewFragment = FilePreviewFragment.newInstance(initType)
            FragmentUtils.add(
                supportFragmentManager, filePreviewFragment!!,
                R.id.mainFrameLayout
            )
        }
        // The previous floating player fragment is removed before a new one is added.
        supportFragmentManager.fragments.filterIsInstance<AudioPlayFloatFragment>()
            .forEach { FragmentUtils.remove(it) }
        // Each call adds a fresh floating player into flMusicController after the old one has been
        // removed.
        FragmentUtils.add(
            supportFragmentManager, AudioPlayFloatFragment(),
            R.id.flMusicController
        )
    }

    private fun makeFragmentName(index: Int): String {
        return "android:switcher:${R.id.viewPager}:$index"
    }

    /**
     * Clears every main fragment field, not only the visible one, so the next add starts from an
     * empty container.
     */
    private fun removeMainFragment() {
        if (filePreviewFragment != null) {
            FragmentUtils.remove(filePreviewFragment!!)
            filePreviewFragment = null
        }
        if (mainFragment != null) {
            FragmentUtils.remove(mainFragment!!)
            mainFragment = null
        }
        if (mainScreenFragment != null) {
            FragmentUtils.remove(mainScreenFragment!!)
            mainScreenFragment = null
        }
    }

    /**
     * The big-screen fragment sees each touch first. Its result is ignored, and normal dispatch
     * always follows.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mainScreenFragment?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Clipboard checks wait for the first file list load. An account change registers the
     * login-failure observer again and rebuilds the fragment. Theme changes reapply full-screen
     * mode.
     */
    private fun observeData() {
        FirstLoadFileListLiveData.get()
            .observeInActivity(this, this::onClipboardObserved)
        LoginAccountChangedLiveData.get().observe(this) {
            LoginFailureLiveData.get().observeInActivity(this, observe)
            initFragment()
        }
        LoginFailureLiveData.get().observeInActivity(this, observe)
        TranscodeCompleteLiveData.get().observeInActivity(this) {
            checkFile(it)
        }
        ThemeModeLiveData.get().observeInActivity(this) { initFullScreen() }
    }

    /**
     * Last share id opened from the clipboard, so that the same copied link does not reopen its
     * dialog on each check.
     */
    private var lastDealId = ""
    /**
     * Reads the clipboard and parses it in an Rx chain bound to this activity's lifecycle. The
     * config read for the internal channel does not affect the result.
     */
    private fun onClipboardObserved(it: Boolean?) {
        val clipboardContent = ClipboardUtils.getText()
        if (MyApplication.channel == "internal_channel") {
            ConfigUtils.readIntegerConfig("show_stone_read", 0)
        }
        if (!clipboardContent.isNullOrBlank()) {
            Observable.just(clipboardContent)
                .map { openCopiedShareLink(it) }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(onSubscribe = {
                })
        }
    }

    // Opens the share dialog for a copied "Link: ... Password: ..." text of this app
    private fun openCopiedShareLink(text: CharSequence) {
        // Acts only while this activity is on top and the text contains both the app URL and
        // "Link".
        if (ActivityUtils.getTopActivity() is MainActivity
            && text.contains(MyApplication.appUrl) && text.contains("Link")
        ) {
            if (!text.contains("Password")) {
                // Without a password, the share id is the last path segment of the text with
                // "Link:" removed.
                val shareId = Uri.parse(Regex("Link:").replace(text, "")).pathSegments.lastOrNull()
                if (!shareId.isNullOrBlank() && shareId != lastDealId) {
                    lastDealId = shareId
                    showDialogFragment(ShareFileDialog.newInstance(shareId, ""))
                }
            } else {
                val parts = Regex("Link:").replace(text, "").replace("Password:", "").split("\n")
                if (parts.size == 2) {
                    val pwd = parts.getOrNull(1)?.trim()
                    val shareId = Uri.parse(parts[0]).pathSegments.lastOrNull()
                    if (!shareId.isNullOrBlank() && shareId != lastDealId) {
                        lastDealId = shareId
                        showDialogFragment(ShareFileDialog.newInstance(shareId, pwd ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Posts the check to the top bar's message queue, so it runs after that view has been handled.
     */
    private fun checkClipboard() {
        binding.llTop?.post {
            checkClipboardContent(this)
        }

    }

    /**
     * Needs the "share_key_value" config. A blank config skips the clipboard entirely.
     */
    private fun checkClipboardContent(mainActivity: MainActivity) {
        val clipBoardShareContent =
            ConfigUtils.readStringConfig("share_key_value")
        if (clipBoardShareContent.isNullOrBlank()) return
        val clipboardContent = ClipboardUtils.getText()
        if (!clipboardContent.isNullOrBlank()) {
            Observable.just("$clipboardContent")
                .map {
                    mainActivity.handleClipboardLink(
                        clipBoardShareContent,
                        mainActivity,
                        it
                    )
                }
                .transform(mainActivity)
                .subscribeTo(onNext = {
                })
        }

    }

    /**
     * The config JSON maps exact clipboard strings to share URLs. Other text is only matched when
     * it looks like a share URL. In each matched case the share id is the URL's last path segment.
     */
    private fun handleClipboardLink(
        clipBoardShareContent: String,
        mainActivity: MainActivity,
        it: String
    ) {
        val map: HashMap<String, String> =
            JSON.parseObject(
                clipBoardShareContent,
                HashMap::class.java
            ) as HashMap<String, String>
        // The clipboard is only cleared in a matched case, so the same text is not handled again.
        // Unmatched text is left in place.
        if (map.containsKey(it)) {
            Uri.parse(map[it] as String).pathSegments.lastOrNull()?.also {
                if (!it.isNullOrBlank()) {
                    ShareFileDialog.newInstance(it, "")
                        .let { it1 -> mainActivity.showDialogFragment(it1) }
                }
            }
            ClipboardUtils.copyText("")
        } else if (it.contains(MyApplication.appUrl) && it.contains("/share")) {
            Uri.parse("$it").pathSegments.lastOrNull()?.also {
                if (!it.isNullOrBlank()) {
                    ShareFileDialog.newInstance(it, "")
                        .let { it1 -> mainActivity.showDialogFragment(it1) }
                }
            }
            ClipboardUtils.copyText("")
        } else if (it.contains("/share") && it.contains("febbox")) {
            Uri.parse("$it").pathSegments.lastOrNull()?.also {
                if (!it.isNullOrBlank()) {
                    ShareFileDialog.newInstance(it, "")
                        .let { it1 -> mainActivity.showDialogFragment(it1) }
                }
            }
            ClipboardUtils.copyText("")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The user info is refreshed on every resume. The push token is also registered again, so it
     * is sent once from initData and once here on the first start.
     */
    override fun onResume() {
        super.onResume()
        initPushToken()
        Api.userInfo().request().compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
            .run { transform(this@MainActivity) }
            .subscribeTo(onNext = {
                UserDataHelper.instance.updateUserInfo(it.info)
            })
    }

    /**
     * Only logged-in users register a token. The internal channel sends the token already held by
     * the application. Other channels fetch the Firebase token asynchronously and send it only if
     * the fetch succeeds.
     */
    private fun initPushToken() {
        //发送token
        if (UserDataHelper.instance.isLogin) {
            if (MyApplication.channel == "internal_channel") {
                //发送友盟token
                viewModel.registerFireBaseToken(MyApplication.umToken)
            } else {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Get new FCM registration token
                            val token = task.result
                            // The fetched token is cached on the application before it is
                            // registered.
                            MyApplication.firebaseToken = token
                            viewModel.registerFireBaseToken(MyApplication.firebaseToken)
                        }
                    }
            }
        }
    }

    /**
     * The visible main fragment gets the first chance to consume back. It returns true when it has
     * handled back itself, for example by leaving a folder.
     */
    override fun onBackPressed() {
        if (this.mainFragment?.isVisible == true) {
            if (mainFragment?.needBack() == true) {
                return
            }
            super.onBackPressed()
            return
        } else if (this.mainScreenFragment?.isVisible == true) {
            if (mainScreenFragment!!.onBack()) {
                return
            }
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    /**
     * Saves only the first non-null fragment's state. For a FilePreviewFragment no folder is
     * saved, so onCreate falls back to folder "0".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainFragment?.let {
            outState.put(SAVE_TAB_KEY, it.getFragmentType())
            outState.put(SAVE_FOLDER_FID, it.getCurrFolderFid())
            return
        }
        mainScreenFragment?.let {
            outState.put(SAVE_TAB_KEY, it.getFragmentType())
            outState.put(SAVE_FOLDER_FID, it.getCurrFolderFid())
            return
        }
        filePreviewFragment?.let {
            outState.put(SAVE_TAB_KEY, it.getFragmentType())
            return
        }
    }

    /**
     * Repeated launches into the existing activity run the push and deep-link handling again, in
     * the reverse order from initData.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleParam(intent)
        dealOpenShare(intent)
    }

    override fun onStart() {
        super.onStart()
        NetStateChangeReceiver.registerReceiver(this)
    }

    override fun onDestroy() {
        // The shared flag is reset when this activity is destroyed, so a new main screen starts
        // from false.
        closeTrafficHint = false
        NetStateChangeReceiver.unRegisterReceiver(this)
        super.onDestroy()
    }

    /**
     * Opens saved share items after the save finishes: a folder opens in DirectoryThroughActivity,
     * and any other item opens through FileOpenUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveFilesSuccess(event: SaveShareFilesEvent) {
        if (event.filePreviewModel.is_dir == 1) {
            DirectoryThroughActivity.start(this@MainActivity, event.filePreviewModel)
        } else {
            FileOpenUtils.singleOpenFile(
                this@MainActivity,
                event.filePreviewModel,
                fragmentManager = supportFragmentManager
            )
        }
    }

    /**
     * Being sticky, the event is still delivered if it was posted before this activity registered
     * with EventBus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showTorrentDownload(event: TorrentDownloadEvent) {
        TorrentContentFragment.newInstance(event.path, "")
            .show(supportFragmentManager, "TorrentContentFragment")
    }

    /**
     * The tab constants are the values passed to the main fragments as their initial tab and saved
     * under SAVE_TAB_KEY.
     */
    companion object {
        private const val SAVE_TAB_KEY = "save_tab_key"
        private const val SAVE_FOLDER_FID = "save_folder_fid"
        const val RECENT_TAB = "recent_tab"
        const val SHARE_TAB = "share_tab"
        const val FILES_TAB = "files_tab"
        const val COLLECT_TAB = "collect_tab"
        const val RECYCLER_TAB = "recycler_tab"
        const val OFFLINE_TAB = "offline_tab"
        var closeTrafficHint = false

        /**
         * The action is read once in initData, where the search shortcut action opens the search
         * screen.
         */
        fun start(context: Context, action: String = "") {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = action
            context.startActivity(intent)
        }

        /**
         * The path is read by handleParam, which shows the torrent content dialog when the path is
         * not blank.
         */
        fun startTorrent(context: Context, torrentPath: String?) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("torrentPath", torrentPath)
            }
            context.startActivity(intent)
        }

        /**
         * Returns true only when a group is saved and no group in model.our matches it. For
         * example, with saved "g2" and server groups "g1" and "g3", the result is true and the
         * saved group gets cleared. An empty saved group always gives false.
         */
        private fun isServerAvailable(model: TestSpeedModel): Boolean {
            //取出group_id
            var isAvailable = false
            val currentGroupId = SPStaticUtils.getString("network_group", "")
            if (!TextUtils.isEmpty(currentGroupId)) {
                //看看包不包含
                isAvailable = true
                for (netTestModel in model.our) {
                    if (currentGroupId == netTestModel.group_id) {
                        isAvailable = false
                    }
                }
            }
            if (isAvailable) {
                return true
            }
            return false
        }
    }
}
