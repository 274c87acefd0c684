/*
 * Classifies an Intent into an ExternalImportLaunch, or null when it is not an import. Intents
 * aimed at the app's own file provider are ignored. SEND intents yield a URI that needs storage
 * permission. VIEW intents yield a URI only when they are not app deep links and look like a file
 * open. The search shortcut action opens search. isExternalImportIntent reuses parse for a plain
 * yes or no.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport

import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import com.soltetec.diskpanda.feature.main.api.externalimport.ExternalImportLaunch
import javax.inject.Inject

internal class ExternalImportIntentParser @Inject constructor(
    private val appBuildInfoPlatformPort: AccountAppBuildInfoPlatformPort,
) {
    private fun extractSendUri(intent: Intent): Uri? {
        // The lookup order is EXTRA_STREAM, then the first clip item, then the intent data; any
        // further clip items are ignored.
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { return it }
        val clipData = intent.clipData
        if (clipData != null && clipData.itemCount > 0) {
            return clipData.getItemAt(0).uri
        }
        return intent.data
    }

    private fun isAppDeepLink(intent: Intent): Boolean {
        val data = intent.data ?: return false
        val host = data.host?.lowercase()
        // A host in DEEP_LINK_HOSTS counts as a deep link under any scheme; for example, host
        // "share" matches whatever the scheme is.
        if (host != null && host in DEEP_LINK_HOSTS) return true
        val scheme = data.scheme?.lowercase()
        // The pandadisk scheme counts with any non-null host.
        return scheme == "pandadisk" && host != null
    }

    private fun isExternalFileViewIntent(intent: Intent, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        // Either a content or file scheme or any non-blank MIME type is enough, so even an http
        // URI with a type qualifies.
        return scheme == "content" || scheme == "file" || !intent.type.isNullOrBlank()
    }

    private fun isSelfFileProviderImport(intent: Intent): Boolean {
        // This check runs in parse before the action is looked at, so even a SEND intent with such
        // data is ignored.
        return intent.data?.authority == "${appBuildInfoPlatformPort.applicationId}.fileProvider"
    }

    private fun parseSendIntent(intent: Intent): ExternalImportLaunch {
        val uri = extractSendUri(intent)
            ?: return ExternalImportLaunch.Error("获取文件失败，资源为空")
        return ExternalImportLaunch.ResolveUri(uri, requiresStoragePermission = true)
    }

    private fun parseViewIntent(intent: Intent): ExternalImportLaunch? {
        // Deep links return null rather than Ignore, so they are not counted as imports.
        if (isAppDeepLink(intent)) return null
        val uri = intent.data ?: return null
        if (!isExternalFileViewIntent(intent, uri)) return null
        return ExternalImportLaunch.ResolveUri(uri, requiresStoragePermission = false)
    }

    fun isExternalImportIntent(intent: Intent?): Boolean {
        // Ignore is non-null, so self file-provider intents count as import intents here.
        return parse(intent) != null
    }

    fun parse(intent: Intent?): ExternalImportLaunch? {
        if (intent == null) return null
        if (isSelfFileProviderImport(intent)) {
            return ExternalImportLaunch.Ignore
        }

        return when (intent.action) {
            Intent.ACTION_SEND -> parseSendIntent(intent)
            Intent.ACTION_VIEW -> parseViewIntent(intent)
            ACTION_SHORTCUT_SEARCH -> ExternalImportLaunch.OpenSearch
            else -> null
        }
    }

    companion object {
        private val DEEP_LINK_HOSTS = setOf("channel", "share", "channel_article")

        const val ACTION_SHORTCUT_SEARCH = "com.soltetec.diskpanda.shortcuts.search"
    }
}
