/*
 * Persists each auto mini player setting through its own SettingUtils getter and saver, one pair
 * per enum value.
 */
package com.soltetec.diskpanda.feature.playback.impl.floatwindow

import com.bradetro.videoplayer.util.SettingUtils

class SettingUtilsAutoMiniPlayerPreferenceStore : AutoMiniPlayerPreferenceStore {
    override fun isEnabled(pref: AutoMiniPlayerPref): Boolean = when (pref) {
        AutoMiniPlayerPref.OUTSIDE_APP -> SettingUtils.isAutoMiniPlayerOutsideApp()
        AutoMiniPlayerPref.IN_APP -> SettingUtils.isAutoMiniPlayerInApp()
    }

    /**
     * Because the when is exhaustive, adding an enum value forces a new branch here.
     */
    override fun setEnabled(pref: AutoMiniPlayerPref, enabled: Boolean) {
        when (pref) {
            AutoMiniPlayerPref.OUTSIDE_APP -> SettingUtils.saveAutoMiniPlayerOutsideApp(enabled)
            AutoMiniPlayerPref.IN_APP -> SettingUtils.saveAutoMiniPlayerInApp(enabled)
        }
    }
}
