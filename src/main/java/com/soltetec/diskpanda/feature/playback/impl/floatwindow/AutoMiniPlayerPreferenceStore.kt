/*
 * Reads and writes the on/off state of each automatic mini player setting.
 */
package com.soltetec.diskpanda.feature.playback.impl.floatwindow

interface AutoMiniPlayerPreferenceStore {
    fun isEnabled(pref: AutoMiniPlayerPref): Boolean
    fun setEnabled(pref: AutoMiniPlayerPref, enabled: Boolean)
}
