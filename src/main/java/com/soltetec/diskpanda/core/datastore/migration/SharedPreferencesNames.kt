/*
 * Holds the three SharedPreferences file names as compile-time string constants.
 */
package com.soltetec.diskpanda.core.datastore.migration

object SharedPreferencesNames {
    const val SP_UTILS = "spUtils"
    const val READ_SETTING = "setting"
    const val PLAYER_SETTING = "playerSetting"
}
