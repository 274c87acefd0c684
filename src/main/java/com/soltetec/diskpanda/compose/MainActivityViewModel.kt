/*
 * Coordinates the main activity's screen state: MainAction events arrive through sendAction, and
 * onAction routes each one, mostly into coroutines on viewModelScope. Two state holders result.
 * uiState only toggles the loading dialog around share-file loading, and mediaPlayUiState folds
 * now-playing, playlist, player-state and progress events into one snapshot for the music chrome
 * bar. Login, device binding and request-status calls go to the auth data source, while banners
 * for notices, the app-name change and server maintenance are exposed as flows that the UI clears
 * through the hide methods.
 */
package com.soltetec.diskpanda.compose

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState
import com.soltetec.diskpanda.feature.music.api.bridge.musicPlayChromeUiState
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.google.gson.Gson
import com.soltetec.diskpanda.compose.navigation.nav3.AppNavEntriesRegisterPorts
import com.soltetec.diskpanda.core.common.DeviceUtils
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.notice.NoticeRepository
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.model.ServerInfo
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.navigation.dispatchMusicPlayNavigation
import com.soltetec.diskpanda.feature.music.api.navigation.dispatchMusicTypeNavigation
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.platform.applyShareFileOpen
import com.soltetec.diskpanda.service.music.MusicProgress
import com.soltetec.diskpanda.service.music.PlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Maps the player state onto the chrome bar: progress and duration both come from musicProgress, so the
 * bar scales progress against duration.
 */
fun MediaPlayUiState.toMusicPlayChromeUiState(): MusicPlayChromeUiState =
    musicPlayChromeUiState(
        enable = enable,
        title = title,
        desc = desc,
        thumb = thumb,
        pause = pause,
        loading = loading,
        next = next,
        progress = musicProgress.progress,
        duration = musicProgress.duration
    )

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val noticeRepository: NoticeRepository,
    private val fileOpenPort: FileOpenPort,
    private val navigationDispatchPort: NavigationDispatchPort,
    private val musicPlaybackConnectionHostPort: MusicPlaybackConnectionHostPort,
    private val musicPreferencesRepository: MusicPreferencesRepository,
    private val authNetworkDataSource: AuthNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    private val miscAppPreferencesRepository: MiscAppPreferencesRepository,
    private val onlineConfigStore: OnlineConfigStore,
    private val gson: Gson,
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
    private val videoPlaybackRepository: VideoPlaybackRepository,
    val navEntriesRegisterPorts: AppNavEntriesRegisterPorts,
) : ViewModel() {

    // Starts as Nothing; afterwards only LoadingDialog values are written, from checkFile and
    // HideLoading.
    private val _uiState = MutableStateFlow<MainState>(MainState.Nothing)
    val uiState: StateFlow<MainState> = _uiState.asStateFlow()

    val newNotice = noticeRepository.hasAnyNewNotice
    // Seeded once from the stored preference at construction; later changes to the preference are
    // not observed.
    val showAppNameChanged = MutableStateFlow(miscAppPreferencesRepository.showAppNameChanged)
    // Starts from a placeholder ServerInfo, which hideServerMaintenance restores; initConfigInfo
    // replaces it when the online config holds a non-blank service_maintenance entry.
    val showServerMaintenance = MutableStateFlow(ServerInfo("", "", "", 0))

    val newNoticeData = noticeRepository.newNoticeData

    // Init blocks and property initializers run in source order, so this runs before playerState
    // and _mediaPlayUiState are initialized; initConfigInfo only touches members declared above
    // it.
    init {
        initConfigInfo()
    }

    // Holds the most recent player state between MediaStateChanged events; it is null until the
    // first one arrives.
    private var playerState: PlaybackState? = null
    // Starts with blank text, all four flags false and zero progress and duration, so enable stays
    // false until a NowMediaPlayingChanged with a decodable, non-blank mediaId arrives.
    private val _mediaPlayUiState =
        MutableStateFlow(
            MediaPlayUiState(
                "", "", "", false, false, false, false, musicProgress = MusicProgress(
                    0L, 0L
                )
            )
        )
    val mediaPlayUiState = _mediaPlayUiState.asStateFlow()

    // Passed as a mutable property reference (::isMusicBottomShow), so the navigation helper works
    // on this field itself rather than a copied value.
    var isMusicBottomShow: Boolean = false

    // Shows the loading dialog, loads the share-file context for fid, and hides the dialog on both
    // the success and the failure path. A failure becomes a short toast carrying the exception
    // message.
    private fun checkFile(
        fid: String,
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ) {
        viewModelScope.launch {
            _uiState.value = MainState.LoadingDialog(true)
            runCatching {
                composeShareFileOpenPort.loadComposeShareFileOpenContext(fid)
            }.onSuccess {
                _uiState.value = MainState.LoadingDialog(false)
                // A null context opens nothing, but the dialog has already been hidden above, so
                // it cannot stay on screen.
                if (it == null) return@launch
                fileOpenPort.applyShareFileOpen(
                    context, fragmentManager, it.file, it.subCheck
                )
            }.onFailure {
                _uiState.value = MainState.LoadingDialog(false)
                toastPlatformPort.showShort("Load failed:${it.message}")
            }
        }
    }

    // Queries the request status; runCatching keeps any failure inside the result, and only the
    // success case is checked.
    private fun dealRequestId(requestId: String) {
        viewModelScope.launch {
            val result = runCatching {
                authNetworkDataSource.fetchRequestStatus(requestId)
            }
            if (result.isSuccess) {
                logD("dasda")

            }
        }
    }

    // Submits the scanned result as a TV QR-code login and reports the outcome as a toast; on
    // failure the exception message is appended.
    private fun doTvLogin(result: String) {
        viewModelScope.launch {
            try {
                authNetworkDataSource.loginWithTvQrCode(result)
                toastPlatformPort.showShort("Login successfully")
            } catch (e: Exception) {
                toastPlatformPort.showShort("Login failed:${e.message}")
            }
        }
    }

    // Reads service_maintenance from the online config only when the key exists and its value is
    // not blank, then parses that JSON into a ServerInfo with Gson.
    private fun initConfigInfo() = execute {
        if (onlineConfigStore.contains("service_maintenance")) {
            val value = onlineConfigStore.readString("service_maintenance")
            if (value.isNotBlank()) {
                showServerMaintenance.update { gson.fromJson(value, ServerInfo::class.java) }
            }
        }
    }


    // Every branch either updates state directly or launches on viewModelScope, so sendAction
    // returns without waiting for network calls, delays or playback commands.
    private fun onAction(action: MainAction, currentState: MainState) {
        when (action) {
            is MainAction.NowMediaPlayingChanged -> {
                viewModelScope.launch {
                    val now = action.media
                    // A blank mediaId turns the bar off while keeping the previous title, thumb
                    // and progress in the state.
                    if (now.mediaId.isBlank()) {
                        _mediaPlayUiState.update {
                            it.copy(enable = false)
                        }
                    } else {
                        (decodeFilePreviewModelOrNull(now.mediaId)?.let { model ->
                            _mediaPlayUiState.update { prev ->
                                prev.copy(
                                    enable = true, title = if (now.mediaMetadata.title != null) now.mediaMetadata.title.toString() else "",
                                    thumb = model.thumb ?: "",
                                    desc = model.tags?.artist ?: "",
                                )
                            }

                        })
                    }
                }
            }

            is MainAction.MediaListChanged -> {
                // Of this event, only hasNext reaches the UI state, as next.
                viewModelScope.launch {
                    val listM = action.list
                    _mediaPlayUiState.update {
                        it.copy(
                            next = action.hasNext
                        )
                    }
                }
            }

            is MainAction.MediaStateChanged -> {
                viewModelScope.launch {
                    val state = action.state
                    // Example: a buffering state with isPlaying false yields pause = true and
                    // loading = true. A ready, playing state yields pause = false and loading =
                    // false.
                    playerState = state
                    _mediaPlayUiState.update {
                        // A local copy shadows the mutable property, so the null check below
                        // allows a smart cast; a var property cannot be smart-cast.
                        val playerState=playerState
                        it.copy(
                            pause = !state.isPlaying,
                            loading = playerState != null && playerState.playbackState == Player.STATE_BUFFERING
                        )
                    }
                }
            }

            is MainAction.UpdateMusicProgress -> {
                // Applied synchronously without a coroutine; MutableStateFlow.update retries its
                // copy atomically if another writer races it.
                _mediaPlayUiState.update {
                    it.copy(musicProgress = action.progress)
                }
            }

            is MainAction.RegisterFireBaseToken -> {
                // A null token is dropped without any network call.
                action.token?.let { registerFireBaseToken(it) }
            }


            is MainAction.DealRequestId -> {
                dealRequestId(action.requestId)
            }

            MainAction.StopMediaPlay -> {
                viewModelScope.launch {
                    musicPreferencesRepository.setLastPlayMusic("")
                    miscAppPreferencesRepository.lastPlayMusicFiles = ""
                    musicPlaybackConnectionHostPort.stop()
                }
            }

            is MainAction.DoTvLogin -> {
                doTvLogin(action.result)
            }

            is MainAction.MusicTypeAction -> {
                viewModelScope.launch {
                    // Waits 200 ms before dispatching the music-type navigation.
                    delay(200L)
                    dispatchMusicTypeNavigation(
                        navigationDispatchPort,
                        type = action.type
                    )
                }
            }

            is MainAction.CheckFile -> {
                checkFile(
                    action.fid,
                    action.context,
                    action.fragmentManager,
                    action.lifecycleOwner
                )
            }

            MainAction.HideLoading -> {
                viewModelScope.launch {
                    _uiState.value = MainState.LoadingDialog(false)
                }
            }

            MainAction.TogglePlayPause -> {
                viewModelScope.launch {
                    // The branch depends on the current isPlaying answer from the port, so a
                    // single action both pauses and resumes.
                    if (musicPlaybackConnectionHostPort.isPlaying()) musicPlaybackConnectionHostPort.pause()
                    else musicPlaybackConnectionHostPort.play()
                }
            }

            MainAction.MusicPlayAction -> {
                viewModelScope.launch {
                    // Waits 300 ms, then dispatches the music play navigation with no extra
                    // argument and a reference to isMusicBottomShow.
                    delay(300L)
                    dispatchMusicPlayNavigation(
                        navigationDispatchPort,
                        null,
                        ::isMusicBottomShow)
                }
            }
        }
    }

    // Binds the push token to this device with its brand, model and OS version, and with the
    // current user's uid_v2, or "" when no user profile is stored.
    private fun registerFireBaseToken(token: String) {
        execute {
            val deviceBrand = DeviceUtils.getDeviceBrand()
            val systemModel = DeviceUtils.getSystemModel()
            val systemVersion = DeviceUtils.getSystemVersion()
            authNetworkDataSource.bindDevice(
                token,
                deviceName = deviceBrand,
                deviceModel = systemModel,
                platformVersion = systemVersion,
                uid = userProfileStore.currentUserInfo()?.uid_v2 ?: ""
            )
        }

    }

    // Hides the banner for this view model only; the stored preference still allows it on the next
    // launch.
    fun hideAppNameChanged() {
        showAppNameChanged.update { false }
    }

    // Restores the placeholder ServerInfo that the flow started with.
    fun hideServerMaintenance() {
        showServerMaintenance.update { ServerInfo("", "", "", 0) }
    }

    // Persists the opt-out first, so later view models seed showAppNameChanged with false, then
    // hides the banner now.
    fun noMoreShowAppNameChanged() {
        miscAppPreferencesRepository.showAppNameChanged = false
        showAppNameChanged.update { false }
    }

    // Asks the notice repository to reload; newNotice and newNoticeData expose the repository's
    // data.
    fun refreshNotice() {
        noticeRepository.refresh()
    }

    // The only public entry for MainAction events; it passes along a snapshot of the current
    // uiState value.
    fun sendAction(action: MainAction) {
        onAction(action, _uiState.value)
    }


    private companion object {
    }

}
