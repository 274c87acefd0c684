/*
 * Hosts the main screen: a Compose tree under a login host that, once a session's content is
 * composed, runs one-time startup work and shows the main tabs together with migration and
 * maintenance dialogs. Incoming intents take three paths, both at creation and in onNewIntent: the
 * external import coordinator, a video-playback reopen, and MainActivityIncomingIntentHandler with
 * a fixed callback set. init runs at most once per instance, guarded by mainInitialized, and
 * starts lifecycleScope collectors for transcode completions and torrent open requests plus the
 * server-list and cache checks. Lifecycle callbacks toggle jank tracking and the network receiver,
 * reload user info and repeat push-token registration.
 */
package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation3.runtime.NavKey
import com.alibaba.fastjson.JSON
import com.android.resources.R as ResourcesR
import com.google.firebase.messaging.FirebaseMessaging
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.MainAction
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.MainState
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.TorrentDownloadOpenState
import com.soltetec.diskpanda.core.common.TranscodeCompleteRefreshState
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.channel.repository.ChannelPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.data.settings.repository.DeviceMiscPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.NotificationPermissionPreference
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PerformanceTracking
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRootNavHostHostPort
import com.soltetec.diskpanda.feature.login.api.navigation.loginStartKey
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportNavigationReadyHost
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabScreenHostPort
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinator
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinatorFactory
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.navigation.dispatchMusicPlayNavigation
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.perf.JankStatsHandle
import com.soltetec.diskpanda.utils.ChannelUtils
import com.soltetec.diskpanda.platform.MainActivityIncomingIntentHandler
import com.soltetec.diskpanda.platform.MusicShellConnectionCoordinator
import com.soltetec.diskpanda.platform.navigationDispatchPort
import com.soltetec.diskpanda.platform.videoPlaybackPort
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.runtime.AppMainTabHostPort
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt entry point. The injected fields are filled during super.onCreate, so any code in onCreate
 * before that call must not touch them.
 */
@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2(), ExternalImportNavigationReadyHost {
    companion object {
        /** Set once the user closes the home screen's traffic hint; keeps it hidden for this process. */
        var closeTrafficHint = false

        /**
         * Opens the main screen. An action (such as the search shortcut's) is passed on to
         * initialLoginStartKey; without one the intent carries no action.
         */
        fun start(context: Context, action: String? = null) {
            val intent = Intent(context, MainActivity2::class.java)
            // With no action, intent.action stays null, and initialLoginStartKey treats that the
            // same as ACTION_MAIN.
            intent.action = action
            context.startActivity(intent)
        }

        /** Opens the main screen with a torrent file, which handleParam passes to the torrent screen. */
        fun startTorrent(context: Context, torrentPath: String?) {
            val intent = Intent(context, MainActivity2::class.java).apply {
                // A null path is still stored under this key as an explicit null extra.
                putExtra("torrentPath", torrentPath)
            }
            context.startActivity(intent)
        }

        /** Static entry for DispatchingCallback's default Rx map kind: applies the function to the value. */
        @JvmStatic
        fun mapSpeedTestResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        /**
         * initPushToken's completion listener (also DispatchingCallback's): a failed token task is
         * ignored. On success the token is stored first and then read back from the store for the
         * register action.
         */
        @JvmStatic
        fun handleTaskResult(activity: MainActivity2, task: com.google.android.gms.tasks.Task<String>) {
            // A failed or cancelled task returns before anything is stored, so the previously
            // stored token is kept.
            if (task.isSuccessful.not()) return
            activity.pushTokenStore.firebaseToken = task.result
            activity.viewModel.sendAction(
                MainAction.RegisterFireBaseToken(activity.pushTokenStore.firebaseToken)
            )
        }
    }

    /**
     * Each port and repository below is a lateinit Hilt injection, so reading one before
     * super.onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountNavigationPort: AccountNavigationPort
    @Inject
    lateinit var accountSessionRepository: AccountSessionRepository
    @Inject
    lateinit var accountStartupPermissionHostsPort: AccountStartupPermissionHostsPort
    @Inject
    lateinit var appStoragePaths: AppStoragePaths
    @Inject
    lateinit var channelMsgHintRouterPort: ChannelMsgHintRouterPort
    @Inject
    lateinit var channelPreferencesRepository: ChannelPreferencesRepository
    @Inject
    lateinit var deploymentEnvironmentReader: DeploymentEnvironmentReader
    @Inject
    lateinit var deviceMiscPreferencesRepository: DeviceMiscPreferencesRepository
    @Inject
    internal lateinit var externalImportCoordinatorFactory: ExternalImportCoordinatorFactory
    @Inject
    lateinit var fileOpenPort: FileOpenPort
    @Inject
    lateinit var fileSelectActionToastPlatformPort: FileSelectActionToastPlatformPort
    @Inject
    lateinit var jankStatsHandle: JankStatsHandle
    @Inject
    lateinit var loginGoogleSignInHostPort: LoginGoogleSignInHostPort
    @Inject
    lateinit var loginRootNavHostHostPort: LoginRootNavHostHostPort
    @Inject
    lateinit var mainTabNoticePort: MainTabNoticePort
    @Inject
    lateinit var mainTabScreenHostPort: MainTabScreenHostPort
    @Inject
    lateinit var miscAppPreferencesRepository: MiscAppPreferencesRepository
    @Inject
    lateinit var musicPreferencesRepository: MusicPreferencesRepository
    @Inject
    lateinit var notificationPermissionPreference: NotificationPermissionPreference
    @Inject
    lateinit var onlineConfigStore: OnlineConfigStore
    @Inject
    lateinit var openShareRouterPort: OpenShareRouterPort
    @Inject
    lateinit var playbackHostPort: MusicPlaybackConnectionHostPort
    @Inject
    lateinit var pushTokenStore: PushTokenStore
    @Inject
    lateinit var speedTestNetworkDataSource: SpeedTestNetworkDataSource
    @Inject
    lateinit var themePreferencesRepository: ThemePreferencesRepository
    @Inject
    lateinit var torrentContentRouterPort: TorrentContentRouterPort
    @Inject
    lateinit var uploadFileRepository: UploadFileRepository

    /**
     * Public because the companion's handleTaskResult and AppMainTabHostPort both reach it from
     * outside this instance. viewModels() scopes it to the activity's ViewModelStore, so it
     * survives configuration changes.
     */
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Read only by the migration dialog and hideMigrateDialog; its showMigrate flow decides
     * whether that dialog is composed.
     */
    private val migrateDownloadViewModel: MigrateDownloadViewModel by viewModels()

    /**
     * Keeps init to at most one run per activity instance, even when the session content is
     * rebuilt for a new login generation.
     */
    private var mainInitialized = false
    /**
     * Stays null until onCreate builds it from the injected factory, and every caller uses a safe
     * call, so calls made before that do nothing.
     */
    private var externalImportCoordinator: ExternalImportCoordinator? = null

    /**
     * Dismiss callback for the migration dialog. The server maintenance helper below serves as
     * both that dialog's dismiss action and its button's action.
     */
    private fun hideMigrateDialog() {
        migrateDownloadViewModel.hideMigrate()
    }

    private fun hideServerMaintenanceFromLambda() {
        viewModel.hideServerMaintenance()
    }

    private fun checkClipboard() {
        // Waits one second, then goes on only if the online config has a non-blank share_key_value
        // and the clipboard holds non-blank text. Parsing and opening run in a second Rx chain
        // whose result is ignored.
        Observable.timer(1000L, TimeUnit.MILLISECONDS).transform(this).subscribeTo {
            val s = onlineConfigStore.readString("share_key_value")
            if (s != null && s.isNotBlank()) {
                val copyText = ClipboardUtils.getText(this)
                if (copyText == null || copyText.isBlank()) {
                    return@subscribeTo
                }

                Observable.just(copyText.toString())
                    .map { handleClipboardShareLink(s, it) }
                    .transform(this).subscribeTo { }
            }
        }
    }

    /**
     * Opens the share named by the copied text, if share_key_value maps it or it is a share URL,
     * and then empties the clipboard.
     */
    internal fun handleClipboardShareLink(shareKeyValue: String, copied: String) {
        // share_key_value is parsed as a JSON object whose keys are exact clipboard texts. A key
        // hit takes precedence over the two substring tests below.
        val jsonObject = JSON.parseObject(shareKeyValue, HashMap::class.java)
        if (jsonObject.containsKey(copied)) {
            // The mapped value is cast to String, and its last path segment becomes the share key.
            // For example, a value ending in /share/abc opens share abc with an empty password.
            val uri = jsonObject[copied] as String
            val parse = Uri.parse(uri)
            val shareId = parse.pathSegments.lastOrNull()
            if (!shareId.isNullOrBlank()) {
                openShareRouterPort.open(
                    context = this,
                    shareKey = shareId,
                    pwd = "",
                )
            }
            // The clipboard is emptied whether or not a share id was found, so the same copied
            // text is not handled again on a later check.
            ClipboardUtils.copyText(
                this,
                ""
            )
        } else if (copied.contains(deploymentEnvironmentReader.appBaseUrl) && copied.contains("/share")) {
            val parse = Uri.parse(copied)
            val shareId = parse.pathSegments.lastOrNull()
            if (!shareId.isNullOrBlank()) {
                openShareRouterPort.open(
                    context = this,
                    shareKey = shareId,
                    pwd = "",
                )
            }
            ClipboardUtils.copyText(
                this,
                ""
            )
        } else if (copied.contains("/share") && copied.contains("febbox")) {
            val parse = Uri.parse(copied)
            val shareId = parse.pathSegments.lastOrNull()
            if (!shareId.isNullOrBlank()) {
                openShareRouterPort.open(
                    context = this,
                    shareKey = shareId,
                    pwd = "",
                )
            }
            ClipboardUtils.copyText(
                this,
                ""
            )
        }
    }

    private fun checkDeleteCacheFile() {
        // The waiting-upload cache directory is emptied only when the upload repository returns no
        // records and the directory lists at least one file. Any exception from loading or
        // deleting is swallowed.
        lifecycleScope.launch {
            try {
            val uploads = uploadFileRepository.loadAll()
            if (uploads.isEmpty()) {
                val dir = File(appStoragePaths.waitingUploadCacheDir())
                val files = FileIoUtils.listFilesInDir(dir)
                if (files.isNotEmpty()) {
                    FileIoUtils.deleteAllInDir(dir)
                }
            }
            } catch (e: Exception) {
            }
        }
    }

    private fun checkServerAvailable() {
        lifecycleScope.launch {
            try {
                // A failed fetch jumps to the catch below and leaves the cached group unchanged.
                val fetchServerList = speedTestNetworkDataSource.fetchTestServers()

                // An empty string is both the default when nothing is cached and the value written
                // to clear the choice, so the check is skipped when no group is selected.
                val cacheGroupId = channelPreferencesRepository.getNetworkGroup("")
                if (!TextUtils.isEmpty(cacheGroupId)) {
                    // A missing our list counts as empty, in which case any cached group is reset.
                    val our = fetchServerList.our ?: emptyList()
                    if (our.none { it.groupId == cacheGroupId }) {
                        // 服务器列表中不存在缓存的选中线路，则重置
                        channelPreferencesRepository.setNetworkGroup("")
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun dealOpenShare(intent: Intent) {
        // Deep links are handled through the same callback set as the extras; see
        // incomingIntentCallbacks.
        MainActivityIncomingIntentHandler.handleDeepLink(
            context = this,
            intent = intent,
            callbacks = incomingIntentCallbacks(),
        )
    }

    /**
     * Called from the session content's LaunchedEffect. The flag is set before init runs, so a
     * re-entrant call during init returns at once.
     */
    fun ensureMainInitialized() {
        if (mainInitialized) return
        mainInitialized = true
        init()
    }

    private fun handleParam(intent: Intent) {
        // Passes the intent to the shared handler, which reports what it finds through the
        // callbacks built by incomingIntentCallbacks.
        MainActivityIncomingIntentHandler.handleExtras(
            context = this,
            intent = intent,
            callbacks = incomingIntentCallbacks(),
        )
    }

    private fun handleVideoPlaybackIntent(intent: Intent?) {
        // Only intents carrying the player action string are handled. A missing extras bundle is
        // replaced by an empty one, so reopenFromExtras always gets a Bundle.
        if (intent == null || intent.action != "com.soltetec.diskpanda.player") return
        val port: VideoPlaybackPort = videoPlaybackPort()
        val extras = intent.extras ?: Bundle()
        port.reopenFromExtras(this, extras)
    }

    /**
     * A new Callbacks is built on each call. Its arguments are positional and several have the
     * same (String) -> Unit shape, so a reordering still compiles but sends data to the wrong
     * handler.
     */
    private fun incomingIntentCallbacks(): MainActivityIncomingIntentHandler.Callbacks =
        MainActivityIncomingIntentHandler.Callbacks(
            ::handleMusicJson,
            { sendMusicPlayAction() },
            { type -> sendMusicTypeAction(type) },
            ::openTorrentFromLink,
            ::openShareNotice,
            { fid -> notifyTranscodeComplete(fid) },
            ::sendDealRequestId,
            ::handleShareOpenWithRegion,
            ::isNewGoogleMessageId,
            ::setGoogleMessageIdFromIntent,
        )

    private fun handleMusicJson(s: String) {

        // Gson failures on malformed JSON are caught as Throwable and become null, which skips
        // navigation without notice.
        val musicFiles = try {
            FebBoxGsonHolder.instance.fromJson(s, MusicFiles::class.java)
        } catch (e: Throwable) {
            null
        }

        musicFiles?.let {
            // The bottom-bar flag is passed as a lambda, so the navigation can read
            // viewModel.isMusicBottomShow itself instead of getting a value captured here.
            dispatchMusicPlayNavigation(
                navigationDispatchPort(),
                it,
            ) { viewModel.isMusicBottomShow }
        }
    }

    /**
     * The prompt is offered only to a logged-in user who has not already denied it;
     * markNotificationPermissionDenied sets that flag.
     */
    private fun shouldShowNotificationPrompt(): Boolean {
        return CurrentUserUidHolder.isLoggedIn() &&
            !notificationPermissionPreference.deniedNotificationPermission
    }

    private fun sendMusicPlayAction() {
        viewModel.sendAction(MainAction.MusicPlayAction)
    }

    private fun sendMusicTypeAction(type: String) {
        viewModel.sendAction(MainAction.MusicTypeAction(type))
    }

    private fun openTorrentFromLink(link: String) {
        // Shared by the link callback and the TorrentDownloadOpenState collector, so both paths
        // open torrents the same way.
        torrentContentRouterPort.openByFilePath(this, link, "")
    }

    private fun openShareNotice(notice: ShareFileNotice) {
        openShareRouterPort.openNotice(this, notice)
    }

    private fun notifyTranscodeComplete(fid: String) {
        // Publishes the fid to TranscodeCompleteRefreshState, whose completedFids flow observeData
        // collects in order to refresh the notice.
        TranscodeCompleteRefreshState.notifyComplete(fid)
    }

    private fun sendDealRequestId(id: String) {
        viewModel.sendAction(MainAction.DealRequestId(id))
    }

    private fun handleShareOpenWithRegion(
        shareId: String,
        pwd: String,
        region: String?,
        requestId: String?,
    ) {
        // With no current user, uid?.region is null. In that case only a null incoming region
        // compares equal; any other value shows the switch-account hint.
        val uid = CurrentUserUidHolder.currentUser()
        if (region != uid?.region) {
            // 弹出窗口提示切换账号
            channelMsgHintRouterPort.open(
                context = this,
                message = String.format(
                    getString(ResourcesR.string.share_file_region_hint),
                    if (region == "china") {
                        getString(ResourcesR.string.region_international)
                    } else {
                        getString(ResourcesR.string.region_china)
                    },
                    if (region == "china") {
                        getString(ResourcesR.string.region_china)
                    } else {
                        getString(ResourcesR.string.region_international)
                    }
                ),
                title = getString(ResourcesR.string.switch_account),
                positiveText = getString(ResourcesR.string.switch_account),
                negativeText = getString(ResourcesR.string.cancel),
                onConfirm = { sendOpenAccount() }
            )
        } else {
            // When the regions match, this navigates straight to the share and then handles a
            // non-blank request id with the same action that sendDealRequestId sends.
            dispatchNavigation(
                OpenShareNavKey(
                    shareKey = shareId,
                    pwd = pwd,
                )
            )
            // 处理该标志位
            requestId?.let {
                if (it.isNotBlank()) {
                    viewModel.sendAction(MainAction.DealRequestId(it))
                }
            }
        }
    }

    private fun sendOpenAccount() {
        accountNavigationPort.showAccountManager(this)
    }

    /**
     * True when nothing is stored or the ids differ. For example, with m1 stored, an incoming m2
     * or null is new, while an incoming m1 is not.
     */
    private fun isNewGoogleMessageId(googleMessageId: String?): Boolean {
        val orgMessageId: String? = deviceMiscPreferencesRepository.googleMessageId
        return orgMessageId == null || orgMessageId != googleMessageId
    }

    private fun setGoogleMessageIdFromIntent(googleMessageId: String?) {
        // A null id leaves the stored value unchanged, so a later null still counts as new against
        // it.
        googleMessageId?.let { deviceMiscPreferencesRepository.googleMessageId = it }
    }

    /**
     * All navigation goes through navigationDispatchPort(), the same port that handleMusicJson
     * uses.
     */
    internal fun dispatchNavigation(navKey: NavKey) {
        navigationDispatchPort().navigate(navKey)
    }

    /**
     * Forwards the ready signal to the coordinator. A signal that arrives before onCreate has
     * built the coordinator is dropped.
     */
    override fun markExternalImportNavigationReady() {
        externalImportCoordinator?.markNavigationReady()
    }

    /**
     * 初始化
     */
    private fun init() {
        // Reads the activity's current intent. If onNewIntent arrived before the first session
        // content, this is the intent it set.
        dealOpenShare(intent)

        // Asks Firebase for a token only when the user is logged in; onResume repeats this call.
        initPushToken()

        handleParam(intent)

        // The collectors started here and in observeTorrentDownloadOpen run in lifecycleScope and
        // are cancelled when the activity is destroyed.
        observeData()

        observeTorrentDownloadOpen()

        // Built and started only inside init, so it is not recreated for later login generations.
        MusicShellConnectionCoordinator(
            activity = this,
            viewModel = viewModel,
            playbackHostPort = playbackHostPort,
            musicPreferencesRepository = musicPreferencesRepository,
            miscAppPreferencesRepository = miscAppPreferencesRepository,
        ).start()

        ChannelUtils.check(this)

        // Both checks are launched as separate coroutines, and neither result is awaited here.
        checkServerAvailable()

        checkDeleteCacheFile()
    }

    private fun initPushToken() {
        if (CurrentUserUidHolder.isLoggedIn()) {
            // Without an executor, the listener runs on the main thread and passes the task to the
            // companion's handleTaskResult.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> handleTaskResult(this, task) }
        }
    }

    /**
     * Computed once, through remember in onCreateContent, from the intent present at first
     * composition.
     */
    private fun initialLoginStartKey(intent: Intent): NavKey {
        val startLogin = intent.getBooleanExtra("start_login", false)
        val country = intent.getStringExtra("login_country")
        val countryCode = intent.getStringExtra("login_country_code")
        // ACTION_MAIN, a launcher start, becomes null, the same as start() with no action. Any
        // other action, such as a shortcut's, is passed on.
        val action = intent.action?.takeUnless { it == Intent.ACTION_MAIN }
        return loginStartKey(
            startLogin,
            country,
            countryCode,
            action,
            intent.extras?.getString("type"),
        )
    }

    private fun observeAccountSessionEvents() {
        lifecycleScope.launch {
            // Each session event rechecks the pending relogin notice. The collector runs from
            // creation onward, independent of init.
            accountSessionRepository.events.collect {
                showPendingReloginNoticeIfNeeded()
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Each completed fid triggers a notice refresh; the fid value itself is not used.
            TranscodeCompleteRefreshState.completedFids.collect {
                viewModel.refreshNotice()
            }
        }
    }

    private fun observeTorrentDownloadOpen() {
        lifecycleScope.launch {
            TorrentDownloadOpenState.openRequests.collect { link -> openTorrentFromLink(link) }
        }
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    private fun onCreateContent() {
        val showMigrate by migrateDownloadViewModel.showMigrate.collectAsStateWithLifecycle()
        val showServerMaintenance by viewModel.showServerMaintenance.collectAsStateWithLifecycle()

        val account by accountSessionRepository.state.collectAsStateWithLifecycle()
        // The generation is 0 whenever the session is not LoggedIn. A change of generation
        // rebuilds the keyed main content below.
        val generation = (account as? AccountSessionState.LoggedIn)?.generation ?: 0L
        val initialStartKey = remember { initialLoginStartKey(intent) }

        // The Column gives the SharedTransitionLayout the remaining weighted height and places the
        // permission hosts under it.
        Column(modifier = Modifier.fillMaxSize()) {
            SharedTransitionLayout(modifier = Modifier.weight(1f)) {
                // Exposes this SharedTransitionScope to nested screens through
                // LocalSharedTransitionScope; the tab screen also receives it directly as an
                // argument.
                CompositionLocalProvider(LocalSharedTransitionScope provides this) {
                    BackPressToExit()
                    loginRootNavHostHostPort.Host(
                        initialStartKey,
                        account,
                        loginGoogleSignInHostPort,
                        { finishActivity() },
                        {
                            // Rebuilds the main content for each new login session
                            key(generation) {
                                // With a Unit key, this runs once per keyed subtree. For later
                                // generations, ensureMainInitialized's flag turns the call into a
                                // no-op.
                                LaunchedEffect(Unit) {
                                    ensureMainInitialized()
                                }
                                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                                // The loading dialog shows only while uiState is LoadingDialog
                                // with loading set to true; any other state hides it. Dismissing
                                // it sends HideLoading.
                                val loading = (uiState as? MainState.LoadingDialog)?.loading == true
                                LoadingDialogContainer(
                                    loading,
                                    { viewModel.sendAction(MainAction.HideLoading) },
                                ) {
                                    mainTabScreenHostPort.Screen(
                                        this@SharedTransitionLayout,
                                        mainTabNoticePort,
                                        AppMainTabHostPort(viewModel),
                                    )
                                }
                            }
                        },
                    )
                    // Neither dialog closes on a back press or an outside tap, so each stays until
                    // its state flow changes or the maintenance button hides it.
                    if (showMigrate) {
                        val migrateState by migrateDownloadViewModel.migrateState.collectAsStateWithLifecycle()
                        CenterDialog(
                            { hideMigrateDialog() },
                            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                        ) {
                            MigratingDialogContent(migrateState)
                        }
                    }
                    // Only status 1 shows the maintenance dialog; its title and info are taken
                    // straight from that state.
                    if (showServerMaintenance.status == 1) {
                        CenterDialog(
                            { hideServerMaintenanceFromLambda() },
                            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                        ) {
                            ServerMaintenanceContent(
                                showServerMaintenance.title,
                                showServerMaintenance.info,
                                { hideServerMaintenanceFromLambda() },
                            )
                        }
                    }
                }
            }
            // The prompt check is passed as a lambda, so the host evaluates it when it asks rather
            // than once at composition.
            accountStartupPermissionHostsPort.StartupPermissionHosts(
                { shouldShowNotificationPrompt() },
                { markNotificationPermissionDenied() },
            )
        }
    }

    @Composable
    private fun AppNameChangedContent(
        onConfirm: () -> Unit,
        onNoMore: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImmutableImage(R.drawable.app_name_changed, Modifier)
            Spacer(modifier = Modifier.height(16.dp))
            DefaultActionBtn(
                stringResource(id = ResourcesR.string.go_it),
                onConfirm,
                Modifier.width(120.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = ResourcesR.string.no_more_reminders),
                modifier = Modifier
                    .debouncedClickable { onNoMore() }
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun ServerMaintenanceContent(
        title: String,
        info: String,
        onConfirm: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(title, style = TextStyle(fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.height(16.dp))
            LabelSecondText(info)
            Spacer(modifier = Modifier.height(12.dp))
            DefaultActionBtn(
                stringResource(id = ResourcesR.string.go_it),
                onConfirm,
                Modifier.fillMaxWidth(),
            )
        }
    }

    @Composable
    private fun MigratingDialogContent(state: MigrateState, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImmutableImage(R.mipmap.ic_migrating, Modifier.size(50.dp))
            Spacer(modifier = Modifier.height(20.dp))
            // The bar is skipped when totalNum is 0, which also prevents the division below. For
            // example, 3 of 12 moved gives 0.25.
            if (state.totalNum != 0) {
                // Remembered by both counts, so the fraction is recomputed only when one of them
                // changes, and animateFloatAsState eases from the previous fraction.
                val progress by remember(state.movedNum, state.totalNum) {
                    mutableFloatStateOf(state.movedNum.toFloat() / state.totalNum)
                }
                val animatedProgress by animateFloatAsState(
                    targetValue = progress,
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                )
                // Track and background share the container colour, with no gap and no stop dot, so
                // only the filled part stands out.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(FebTheme.colors.container),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = FebTheme.colors.container,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
            // The name block shows only while a file name is set, whether or not the bar is shown.
            if (state.movingName.isNotBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                // With a known total the label reads, for example, Moving(3/12); with a total of 0
                // it is just Moving.
                LabelText(
                    if (state.totalNum == 0) {
                        "Moving"
                    } else {
                        "Moving(" + state.movedNum + "/" + state.totalNum + ")"
                    }
                )
                Spacer(modifier = Modifier.height(3.dp))
                BodyText(
                    state.movingName,
                    Modifier.fillMaxWidth(),
                    TextAlign.Center,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            BodyMainText("Migrating Download Files...")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes later reads of intent, such as an init that has not run yet, see this
        // intent. The login start key stays as remembered from the first intent.
        setIntent(intent)

        // Each new intent goes through the same handlers as at startup, in this order: import,
        // video reopen, extras, then deep links.
        externalImportCoordinator?.handleIntent(intent)

        handleVideoPlaybackIntent(intent)

        handleParam(intent)

        // 处理打开分享
        dealOpenShare(intent)
    }

    private fun showPendingReloginNoticeIfNeeded() {
        // Shows the expired-login toast only when consumePendingReloginNotice returns true. Called
        // both at creation and on each session event.
        if (!accountSessionRepository.consumePendingReloginNotice()) return

        fileSelectActionToastPlatformPort.showShort(getString(ResourcesR.string.login_information_is_expired))
    }

    private fun markNotificationPermissionDenied() {
        notificationPermissionPreference.deniedNotificationPermission = true
    }

    private fun finishActivity() {
        finish()
    }

    @Composable
    private fun BackPressToExit() {
        val context = LocalContext.current
        // Starts at 0, so the first press always shows the toast.
        var lastBackPress by remember { mutableLongStateOf(0L) }
        BackHandler {
            val now = System.currentTimeMillis()
            // Two presses within 2000 ms exit. For example, presses at 10000 and 11500 ms are 1500
            // apart and finish the activity; a press at 12500 after one at 10000 shows the toast
            // again and restarts the window.
            if (now - lastBackPress < 2000) {
                (context as? Activity)?.finish()
            } else {
                fileSelectActionToastPlatformPort.showShort("Press again to quit")
                lastBackPress = now
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tries to set the minimum width of Material3 scrollable tabs to zero through reflection
        // on TabRowKt. Any failure, including a missing field, is printed and startup continues.
        try { //创建类对象
            val clazz = Class.forName("androidx.compose.material3.TabRowKt")
            val field = clazz.getDeclaredField("ScrollableTabRowMinimumTabWidth")

            field.isAccessible = true
            //修改属性
            field.set(this, 0.0f)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Edge-to-edge is set up before super.onCreate, with transparent status bar colours for
        // both light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        super.onCreate(savedInstanceState)
        // Turns the PerformanceTracking flag off; jank stats are switched on and off separately in
        // onResume and onPause.
        PerformanceTracking.enabled = false
        // The coordinator needs injected fields, so it is created after super.onCreate but before
        // the first intent is handed to it below.
        externalImportCoordinator = externalImportCoordinatorFactory.create(this)
        setContentView(R.layout.activity_main2)
        val composeView: ComposeView = requireViewById(R.id.composeView)
        composeView.setContent {
            FebTheme(themePreferencesRepository.isNightMode(this)) {
                onCreateContent()
            }
        }

        // Session events are observed from creation, unlike init's collectors, so the relogin
        // notice works even before the main content appears.
        observeAccountSessionEvents()

        showPendingReloginNoticeIfNeeded()

        // At creation, the first intent goes only to import and video reopen here; its extras and
        // deep links wait for init.
        externalImportCoordinator?.handleIntent(intent)
        handleVideoPlaybackIntent(intent)
    }

    override fun onDestroy() {
        // Unregisters the network-state receiver before the base class tears down.
        NetStateChangeReceiver.unRegisterReceiver(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registers the network-state receiver each time the activity starts.
        NetStateChangeReceiver.registerReceiver(this)
    }

    override fun onResume() {
        super.onResume()

        // Jank tracking is on only between onResume and onPause.
        jankStatsHandle.setTrackingEnabled(true)

        // User info is reloaded on each resume, but only for a logged-in user with a non-blank
        // uidV2.
        if (CurrentUserUidHolder.isLoggedIn() && CurrentUserUidHolder.uidV2().isNotBlank()) {
            CurrentUserUidHolder.loadUserInfo()
        }

        // Refreshes the notice on every resume, in addition to the refreshes triggered by
        // transcode completions.
        viewModel.refreshNotice()

        // Requests the push token again on every resume while logged in, so a login during this
        // run is followed by a token registration.
        initPushToken()
    }

    override fun onPause() {
        jankStatsHandle.setTrackingEnabled(false)
        super.onPause()
    }

}
