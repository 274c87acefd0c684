package com.soltetec.diskpanda

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.read.utils.ReadPreferencesStore
import com.bradetro.videoplayer.VideoPlayerApp
import com.bradetro.videoplayer.VideoPlayerHostCallbacks
import com.bradetro.videoplayer.VideoPlayerInstance
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder
import com.soltetec.diskpanda.core.data.session.AccountSessionRepositoryEntryPoint
import com.soltetec.diskpanda.core.data.session.SessionGuard
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.datastore.preferences.account.AccountPreferencesDataSource
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.data.account.DataStoreBootstrapEntryPoint
import com.soltetec.diskpanda.data.account.UserLocalProfileWriterImpl
import com.soltetec.diskpanda.data.account.UserProfileEntryPoint
import com.soltetec.diskpanda.data.account.UserProfileStateHolderEntryPoint
import com.soltetec.diskpanda.http.CacheInterceptor
import com.soltetec.diskpanda.http.GsonConverter
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.runtime.AppRuntimeState
import com.soltetec.diskpanda.runtime.FebBoxProactiveSessionRefresh
import com.soltetec.diskpanda.util.ProfileVerifierLogger
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The application. Hilt injects the fields below in super.onCreate; onCreate then restores the
 * stored account and settings, configures the legacy request library and creates the push
 * channel. The companion gives code that is not injected the process-wide values.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var appRuntimeState: AppRuntimeState

    @Inject
    lateinit var profileVerifierLogger: ProfileVerifierLogger

    @Inject
    lateinit var themePreferencesRepository: ThemePreferencesRepository

    @Inject
    lateinit var appStoragePaths: AppStoragePaths

    @Inject
    lateinit var downloadPreferencesRepository: DownloadPreferencesRepository

    @Inject
    lateinit var readPreferencesStore: ReadPreferencesStore

    @Inject
    lateinit var sessionGuard: SessionGuard

    @Inject
    lateinit var proactiveSessionRefresh: FebBoxProactiveSessionRefresh

    @Inject
    lateinit var videoPlayerHostCallbacks: VideoPlayerHostCallbacks

    override fun onCreate() {
        // Set before injection, since objects built while injecting may already read context.
        instance = this
        context = this
        super.onCreate()

        // The stored user must be in memory before the runtime state asks whether someone is
        // logged in.
        bootstrapDataStores()
        appRuntimeState.bootstrapFromApplication()
        applyThemeMode()
        restoreStoragePaths()

        ReadPreferencesStore.install(readPreferencesStore)
        VideoPlayerApp.init(packageName, deviceLang)
        VideoPlayerInstance.init(this, videoPlayerHostCallbacks)

        initNet()
        createNotificationChannels()

        // Leaves Bootstrapping for LoggedIn or LoggedOut; the splash waits for this.
        EntryPointAccessors.fromApplication(this, AccountSessionRepositoryEntryPoint::class.java)
            .accountSessionRepository()
            .bootstrap()

        ProcessLifecycleOwner.get().lifecycle.addObserver(proactiveSessionRefresh)
        profileVerifierLogger()
    }

    /**
     * Reads the last active account from the device store, loads its saved profile into memory and
     * the profile state, and binds the static uid holder to the injected provider.
     */
    private fun bootstrapDataStores() {
        val dataStores = EntryPointAccessors.fromApplication(this, DataStoreBootstrapEntryPoint::class.java)
        val accountPreferences = AccountPreferencesDataSource(
            dataStores.userDataStoreManager(),
            dataStores.deviceDataStoreManager(),
        )
        val lastActiveUid = accountPreferences.getLastActiveUid()
        if (lastActiveUid != null) {
            UserLocalProfileWriterImpl.bootstrapFromJson(accountPreferences.getUserDataJson(lastActiveUid))
        }
        val stateHolder: UserProfileStateHolder =
            EntryPointAccessors.fromApplication(this, UserProfileStateHolderEntryPoint::class.java)
                .userProfileStateHolder()
        stateHolder.bootstrap(UserLocalProfileWriterImpl.peekInMemoryUser())
        CurrentUserUidHolder.bind(
            EntryPointAccessors.fromApplication(this, UserProfileEntryPoint::class.java).currentUserUidProvider()
        )
    }

    /**
     * Applies the saved theme mode the same way the theme setting does: "Light" and "Dark" force
     * the mode, anything else follows the system.
     */
    private fun applyThemeMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (themePreferencesRepository.themeMode) {
                "Light" -> AppCompatDelegate.MODE_NIGHT_NO
                "Dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * Points the data root at this app's external folder and the offline root at the saved
     * download location, when one was chosen.
     */
    private fun restoreStoragePaths() {
        appStoragePaths.refreshAppDataRoot()
        val customDir = downloadPreferencesRepository.customDownloadDir
        if (customDir.isNotBlank()) {
            appStoragePaths.updateOfflineRoot(customDir)
        }
    }

    /**
     * The legacy request library: Gson converter with the {code, msg, data} check, the POST cache
     * interceptor, and an error handler that reports expired sessions before logging.
     */
    private fun initNet() {
        NetConfig.converter = GsonConverter()
        NetConfig.cacheDir = File(cacheDir, "net_cache")
        NetConfig.okHttpClient = OkHttpClient.Builder()
            .addInterceptor(CacheInterceptor(this))
            .build()
        NetConfig.errorHandler = object : NetErrorHandler {
            override fun onError(e: Throwable) {
                val code = (e as? ResponseException)?.tag as? Int
                if (code != null && sessionGuard.notifyIfNeeded(code, null)) {
                    return
                }
                NetErrorHandler.DEFAULT.onError(e)
            }
        }
    }

    /**
     * Upload, download, music and reading channels are made by their services; the push channel
     * is made by nobody else.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannels.createPushChannel())
        }
    }

    /**
     * Callers use both the property form (MyApplication.deviceLang) and the getter form
     * (MyApplication.getDeviceLang()); the properties' JVM getters are renamed so both exist.
     */
    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication
            private set

        @get:JvmName("contextValue")
        lateinit var context: Context
            private set

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getContext(): Context = context

        /** Language tag sent as "lang"; setting it updates the runtime state and its mirrors. */
        @get:JvmName("deviceLangValue")
        var deviceLang: String
            get() = instance.appRuntimeState.deviceLanguageTag
            set(value) {
                instance.appRuntimeState.deviceLanguageTag = value
            }

        @JvmStatic
        fun getDeviceLang(): String = deviceLang

        /** "international_channel", "internal_channel" or "test_channel". */
        val channel: String
            get() = instance.appRuntimeState.deploymentChannel.id

        @get:JvmName("appNameValue")
        val appName: String
            get() = instance.appRuntimeState.appDisplayName

        @JvmStatic
        fun getAppName(): String = appName

        /** Web site of the current deployment; share links start with it. */
        @get:JvmName("appUrlValue")
        val appUrl: String
            get() = instance.appRuntimeState.appBaseUrl

        @JvmStatic
        fun getAppUrl(): String = appUrl

        @get:JvmName("firebaseTokenValue")
        var firebaseToken: String
            get() = instance.appRuntimeState.firebaseToken.orEmpty()
            set(value) {
                instance.appRuntimeState.firebaseToken = value
            }

        @JvmStatic
        fun getFirebaseToken(): String = firebaseToken

        var umToken: String
            get() = instance.appRuntimeState.umToken.orEmpty()
            set(value) {
                instance.appRuntimeState.umToken = value
            }

        /** Settings.Secure.ANDROID_ID, or "" when the system gives none; sent as open_udid. */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getDeviceId(): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        @get:JvmName("openUdidValue")
        val openUdid: String
            get() = getDeviceId()

        @JvmStatic
        fun getOpenUdid(): String = openUdid

        @get:JvmName("uniqueIdValue")
        val uniqueId: String
            get() = getDeviceId()

        @JvmStatic
        fun getUniqueId(): String = uniqueId

        /** Every caller sends this as open_udid, so it is the same device id. */
        val gaid: String
            get() = getDeviceId()

        /**
         * Kind 0 of DispatchingCallback: hands the init result on unchanged; the target is not
         * used.
         */
        @JvmStatic
        fun mapInitResult(target: Any?, value: Any?): Any? = value
    }
}
