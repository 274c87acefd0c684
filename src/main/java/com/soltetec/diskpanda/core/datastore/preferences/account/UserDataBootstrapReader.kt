/*
 * Reads user data JSON synchronously at bootstrap from three sources. resolveBootstrapUid takes
 * the device store's last active uid or, failing that, the uid_org field of the legacy
 * SharedPreferences JSON. readUserDataJson then prefers that account's USER_DATA entry and falls
 * back to the legacy JSON. The helpers turn empty strings into null, so blank values fall through
 * to the next source.
 */
package com.soltetec.diskpanda.core.datastore.preferences.account

import android.content.Context
import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.BootstrapPreferenceKeys
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.DevicePreferencesBlocking
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import org.json.JSONObject

/**
 * 同步读取：优先 Device 侧 lastActiveUid + User 侧存储；无索引时回退 legacy SP。
 */
object UserDataBootstrapReader {
    fun readUserDataJson(
        context: Context,
        deviceDataStoreManager: DeviceDataStoreManager,
        userDataStoreManager: UserDataStoreManager,
    ): String? {
        // Read before the uid is resolved so it is ready as the final fallback. It is returned
        // whenever no uid is found or the stored entry is empty.
        val legacy = readLegacySpUserData(context)
        val uid = resolveBootstrapUid(context, deviceDataStoreManager)
        if (uid != null) {
            val stored =
                UserPreferencesBlocking.getStringOrNull(
                    userDataStoreManager,
                    uid,
                    UserPreferenceKeys.USER_DATA,
                )
            // Example: uid "42" with no stored entry falls through and returns the legacy JSON,
            // which may itself be null.
            if (!stored.isNullOrEmpty()) return stored
        }
        return legacy
    }

    /** 仅 legacy SP `user_data` */
    fun readLegacyBootstrapJson(context: Context): String? = readLegacySpUserData(context)

    fun resolveBootstrapUid(
        context: Context,
        deviceDataStoreManager: DeviceDataStoreManager,
    ): String? {
        val fromIndex =
            DevicePreferencesBlocking.getStringOrNull(
                deviceDataStoreManager,
                BootstrapPreferenceKeys.LAST_ACTIVE_UID,
            )
        // The legacy JSON decides the uid only when the device index is missing or empty.
        if (!fromIndex.isNullOrEmpty()) return fromIndex
        val legacy = readLegacySpUserData(context) ?: return null
        return extractUidOrg(legacy)
    }

    fun readLegacySpUserData(context: Context): String? {
        val sp =
            context.getSharedPreferences(
                "spUtils",
                Context.MODE_PRIVATE,
            )
        val json = sp.getString("user_data", null)
        return json?.takeIf { it.isNotEmpty() }
    }

    fun extractUidOrg(json: String): String? =
        runCatching {
            // Malformed JSON throws inside runCatching and yields null. A missing or empty uid_org
            // also gives null.
            JSONObject(json).optString("uid_org").takeIf { it.isNotEmpty() }
        }.getOrNull()
}
