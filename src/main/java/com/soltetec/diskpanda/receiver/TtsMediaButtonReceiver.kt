/*
 * Routes TTS media-button broadcasts to this app's TTS service and builds the PendingIntents that
 * send them. A PendingIntent from buildMediaButtonPendingIntent carries a key-down KeyEvent and
 * targets the single receiver found for TTS_MEDIA_BUTTON_ACTION. onReceive then makes that intent
 * explicit for the service that handles the same action and starts it.
 * MediaButtonConnectionCallback is a separate path: once setMediaBrowser has given it a browser, a
 * successful connection forwards the intent's KeyEvent to the connected session, and every outcome
 * disconnects and finishes the pending broadcast result.
 */
package com.soltetec.diskpanda.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.media.session.MediaButtonReceiver

/**
 * TTS 后台耳机 / 车控按键：收到 [TTS_MEDIA_BUTTON_ACTION] 广播后，把同一个 intent 通过 [startService]
 * 转给本应用中处理该 action 的服务；启动失败时静默忽略。
 */
@Suppress("RestrictedApi")
class TtsMediaButtonReceiver : MediaButtonReceiver() {

    /**
     * Overrides without calling super, so MediaButtonReceiver's own handling never runs here. A
     * null intent or an unresolved service ends the broadcast without doing anything.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        val serviceComponent = getServiceComponentByAction(context, TTS_MEDIA_BUTTON_ACTION) ?: return
        intent.component = serviceComponent
        // Any exception from startService, such as a refused background start, is swallowed.
        runCatching { context.startService(intent) }
    }

    /**
     * Looks only at services inside this package. Exactly one match is returned directly, and no
     * match gives null.
     */
    private fun getServiceComponentByAction(context: Context, action: String): ComponentName? {
        val pm = context.packageManager
        val intent = Intent(action).apply { setPackage(context.packageName) }
        val resolveInfos = pm.queryIntentServices(intent, 0)
        if (resolveInfos.size == 1) {
            val serviceInfo = resolveInfos[0].serviceInfo
            return ComponentName(serviceInfo.packageName, serviceInfo.name)
        }
        if (resolveInfos.isEmpty()) {
            return null
        }
        resolveInfos.firstOrNull {
            it.serviceInfo.packageName == "com.soltetec.diskpanda.service.TtsService"
        }?.let {
            val serviceInfo = it.serviceInfo
            return ComponentName(serviceInfo.packageName, serviceInfo.name)
        }
        return null
    }

    internal class MediaButtonConnectionCallback(
        private val mContext: Context,
        private val mIntent: Intent,
        private val mPendingResult: BroadcastReceiver.PendingResult
    ) : MediaBrowserCompat.ConnectionCallback() {
        /**
         * Must be set through setMediaBrowser before any callback fires, because finish and
         * onConnected dereference it with !!.
         */
        private var mMediaBrowser: MediaBrowserCompat? = null

        fun setMediaBrowser(mediaBrowser: MediaBrowserCompat?) {
            this.mMediaBrowser = mediaBrowser
        }

        private fun finish() {
            mMediaBrowser!!.disconnect()
            mPendingResult.finish()
        }

        override fun onConnected() {
            val sessionToken = mMediaBrowser!!.sessionToken
            val mediaController =
                MediaControllerCompat(mContext, sessionToken)
            val ke = mIntent.getParcelableExtra<KeyEvent>("android.intent.extra.KEY_EVENT")
            // A missing KeyEvent throws here before finish is reached, so the browser stays
            // connected and the pending result stays unfinished.
            requireNotNull(ke) { "KeyEvent may not be null" }
            mediaController.dispatchMediaButtonEvent(ke)
            finish()
        }

        override fun onConnectionSuspended() {
            finish()
        }

        override fun onConnectionFailed() {
            finish()
        }
    }

    companion object {

        // 定义一个TTS广播播放的action
        @Suppress("ktlint:standard:property-naming")
        const val TTS_MEDIA_BUTTON_ACTION = "com.soltetec.diskpanda.receiver.tts_media_button_action"

        /**
         * Creates a [PendingIntent] for the media button which broadcasts [TTS_MEDIA_BUTTON_ACTION]
         * to the receiver returned by [getMediaButtonReceiverComponent2].
         *
         * @param context The context to use for creating a PendingIntent.
         * @param action The action value is used to create a PendingIntent.
         * @return The PendingIntent for the media button.
         */
        fun buildMediaButtonPendingIntent(context: Context, action: Long): PendingIntent? {
            // Returns null when the receiver lookup does not find exactly one component.
            val mbrComponent = getMediaButtonReceiverComponent2(context)
                ?: return null
            return buildMediaButtonPendingIntent2(context, mbrComponent, action)
        }

        @SuppressLint("WrongConstant")
        fun buildMediaButtonPendingIntent2(
            context: Context,
            mbrComponent: ComponentName?,
            action: Long
        ): PendingIntent? {
            if (mbrComponent == null) {
                return null
            }
            // Maps a playback action to a key, e.g. ACTION_PLAY_PAUSE to KEYCODE_MEDIA_PLAY_PAUSE.
            // Actions with no matching key give KEYCODE_UNKNOWN, and then no PendingIntent is
            // built.
            val keyCode = PlaybackStateCompat.toKeyCode(action)
            if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                return null
            }

            val intent = Intent(TTS_MEDIA_BUTTON_ACTION)
            intent.component = mbrComponent
            intent.putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            // Android 12 and later require an explicit mutability flag on PendingIntents, while
            // earlier versions get no flags.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The key code doubles as the request code, so each key gets its own PendingIntent,
            // while repeated calls for the same key reuse the existing one.
            return PendingIntent.getBroadcast(context, keyCode, intent, flags)
        }

        /**
         * Returns the [TtsMediaButtonReceiver] component specified in
         * `AndroidManifest.xml`.
         *
         * @param context context The context to resolve package name.
         */
        fun getMediaButtonReceiverComponent2(context: Context): ComponentName? {
            // Zero or several matching receivers in this package both yield null; only a single
            // match gives a component.
            val queryIntent = Intent(TTS_MEDIA_BUTTON_ACTION)
            queryIntent.setPackage(context.packageName)
            val resolveInfos = context.packageManager.queryBroadcastReceivers(queryIntent, 0)
            if (resolveInfos.size == 1) {
                val resolveInfo = resolveInfos[0]
                return ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            } else if (resolveInfos.size > 1) {
                return null
            } else {
                return null
            }
        }
    }
}
