/*
 * Holds process-wide player state in a singleton. init stores the application context and host
 * callbacks, takes the preferences store from the host, and registers a LibVLC factory with
 * FactoryManager. The subtitle directory paths start as three empty strings until
 * updateSubtitleDirectories asks the host to resolve them for a fid, and each setter replaces one
 * path while keeping the other two. The second init overload wraps a plain listener into host
 * callbacks. context, playerPreferences, showToast and the fallback for openSubtitleAgent read
 * lateinit fields, so init must run before any of them or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.bradetro.videoplayer

import android.content.Context
import markers.KeepAnnotation
import org.videolan.libvlc.FactoryManager
import org.videolan.libvlc.LibVLCFactory
import org.videolan.libvlc.interfaces.ILibVLCFactory

object VideoPlayerInstance {

    @KeepAnnotation
    interface VideoPlayerInstanceListener {
        fun showToast(text: String)
    }

    private lateinit var appContext: Context
    private lateinit var hostCallbacks: VideoPlayerHostCallbacks
    private lateinit var playerPreferencesStore: PlayerPreferencesStore
    /**
     * Starts with empty paths so the three directory getters return empty strings, not an error,
     * before any update.
     */
    private var subtitleDirectories: SubtitleDirectories = SubtitleDirectories("", "", "")

    val context: Context
        get() = appContext

    internal fun playerPreferences(): PlayerPreferencesStore = playerPreferencesStore

    val wifiUploadDir: String
        get() = subtitleDirectories.wifiUploadDir

    val localSubtitleDir: String
        get() = subtitleDirectories.localSubtitleDir

    val downloadSubtitleDir: String
        get() = subtitleDirectories.downloadSubtitleDir

    /**
     * Reading returns the value set here if there is one, otherwise the host's agent; within this
     * object the override is never cleared back to null once set.
     */
    var openSubtitleAgent: String
        get() = openSubtitleAgentOverride ?: hostCallbacks.openSubtitleAgent
        set(value) {
            openSubtitleAgentOverride = value
        }

    private var openSubtitleAgentOverride: String? = null

    fun init(context: Context, hostCallbacks: VideoPlayerHostCallbacks) {
        // Storing the application context instead of the passed one keeps this singleton from
        // holding an Activity.
        val applicationContext = context.applicationContext
        appContext = applicationContext
        this.hostCallbacks = hostCallbacks
        playerPreferencesStore = hostCallbacks.playerPreferencesStore
        FactoryManager.registerFactory(
            ILibVLCFactory.factoryId,
            LibVLCFactory()
        )
    }

    fun showToast(text: String) {
        hostCallbacks.showToast(text)
    }

    fun updateSubtitleDirectories(fid: String) {
        subtitleDirectories = hostCallbacks.resolveSubtitleDirectories(fid)
    }

    /** Sets one directory and keeps the other two. */
    fun setLocalSubtitleDir(dir: String) {
        subtitleDirectories = subtitleDirectories.copy(localSubtitleDir = dir)
    }

    fun setDownloadSubtitleDir(dir: String) {
        subtitleDirectories = subtitleDirectories.copy(downloadSubtitleDir = dir)
    }

    fun setWifiUploadDir(dir: String) {
        subtitleDirectories = subtitleDirectories.copy(wifiUploadDir = dir)
    }

    /**
     * Adapter for listener-only hosts: preferences are kept in the player's own SharedPreferences
     * file and subtitle directories always resolve to empty strings.
     */
    @KeepAnnotation
    fun init(context: Context, listener: VideoPlayerInstanceListener) {
        init(
            context,
            object : VideoPlayerHostCallbacks {
                override val playerPreferencesStore: PlayerPreferencesStore =
                    SharedPreferencesPlayerPreferencesStore(context.applicationContext)

                override fun showToast(text: String) {
                    listener.showToast(text)
                }

                override fun resolveSubtitleDirectories(fid: String): SubtitleDirectories =
                    SubtitleDirectories("", "", "")
            }
        )
    }

}
