/*
 * Opens account-related pages in an external browser through the startBrowser extension on
 * Context. Delete-account and news addresses are built from the deployment environment's base URL,
 * so they follow whichever environment is configured. Plan terms use the configured
 * terms-of-service link, while WebDAV uses a fixed host with the auth value appended as a query
 * parameter.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort
import javax.inject.Inject

class AccountStackRootBrowserPlatformPortImpl @Inject constructor(
    private val appExternalLinks: AppExternalLinks,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
) : AccountStackRootBrowserPlatformPort {

    override fun onDeleteAccountClick(context: Context) {
        context.startBrowser("${deploymentEnvironmentReader.appBaseUrl}/account/delete_warning")
    }

    override fun onNavigateToWebDAV(context: Context, auth: String) {
        context.startBrowser("https://www.cloudvault.example/console?webdav=1&auth=$auth")
    }

    override fun onNewsClick(context: Context, id: Long) {
        // The Long id is appended as its decimal digits to the article path.
        context.startBrowser("${deploymentEnvironmentReader.appBaseUrl}/article/$id")
    }

    override fun onPlanTermsClick(context: Context) {
        context.startBrowser(appExternalLinks.termsOfServiceUrl)
    }
}
