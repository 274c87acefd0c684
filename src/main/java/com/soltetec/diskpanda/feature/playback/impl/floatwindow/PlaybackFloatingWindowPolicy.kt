/*
 * Decides when playback should drop into the floating mini player by combining stored settings
 * with in-memory session state. Enabling a setting without overlay permission parks it in
 * pendingEnable and suppresses background triggers until onReturnedFromPermissionSettings stores
 * the outcome. shouldEnter checks playback, entered, suppression and the store for each trigger.
 * Each beginFullScreenSession raises an epoch that voids older pending shows.
 */
package com.soltetec.diskpanda.feature.playback.impl.floatwindow

/**
 * 播放悬浮窗策略（进入时机 + 设置项状态）。
 *
 * - [entered]：已进入悬浮播放时为 true，此时不再触发进入
 * - [showEpoch]：每次 [beginFullScreenSession] 自增，用于作废旧轮次的待显示请求
 * - [suppressBackground]：权限引导等期间为 true，不触发 APP_BACKGROUND 小窗
 */
class PlaybackFloatingWindowPolicy(
    private val store: AutoMiniPlayerPreferenceStore
) {
    private var entered = false
    private var suppressBackground = false
    private var pendingEnable: AutoMiniPlayerPref? = null
    private var showEpoch = 0

    fun isEnabled(pref: AutoMiniPlayerPref): Boolean = store.isEnabled(pref)

    fun beginFullScreenSession() {
        showEpoch++
        entered = false
    }

    fun currentShowEpoch(): Int = showEpoch

    fun resetEntered() {
        entered = false
    }

    fun markEntered() {
        entered = true
    }

    fun setEnabled(
        pref: AutoMiniPlayerPref,
        enabled: Boolean,
        hasOverlayPermission: Boolean,
        requestOverlayPermission: () -> Unit
    ): Boolean {
        if (!enabled) {
            // Only clears the pending request when it targets this same preference.
            if (pendingEnable == pref) {
                pendingEnable = null
            }
            store.setEnabled(pref, false)
            return false
        }
        if (hasOverlayPermission) {
            pendingEnable = null
            store.setEnabled(pref, true)
            return true
        }
        // Nothing is stored yet; the outcome is saved on return from settings, and returning false
        // keeps the caller's toggle off.
        pendingEnable = pref
        suppressBackground = true
        requestOverlayPermission()
        return false
    }

    fun onReturnedFromPermissionSettings(hasOverlayPermission: Boolean) {
        val pref = pendingEnable
        pendingEnable = null
        suppressBackground = false
        if (pref != null) {
            store.setEnabled(pref, hasOverlayPermission)
        }
    }

    fun clearBackgroundSuppress() {
        suppressBackground = false
    }

    fun suppressBackgroundAutoMiniPlayer() {
        suppressBackground = true
    }

    /**
     * Example: a show scheduled at epoch 3 is dropped once a new session raises showEpoch to 4.
     */
    fun shouldCompletePendingShow(scheduledEpoch: Int): Boolean =
        scheduledEpoch == showEpoch

    fun shouldEnter(trigger: MiniPlayerTrigger, isPlaying: Boolean = true): Boolean {
        if (!isPlaying) return false
        if (entered) return false
        return when (trigger) {
            MiniPlayerTrigger.IN_APP_EXIT ->
                store.isEnabled(AutoMiniPlayerPref.IN_APP)

            MiniPlayerTrigger.APP_BACKGROUND ->
                !suppressBackground && store.isEnabled(AutoMiniPlayerPref.OUTSIDE_APP)
        }
    }

    companion object {
        /**
         * Lazily built shared instance, so all its users see the same session state.
         */
        val shared: PlaybackFloatingWindowPolicy by lazy {
            PlaybackFloatingWindowPolicy(SettingUtilsAutoMiniPlayerPreferenceStore())
        }
    }
}
