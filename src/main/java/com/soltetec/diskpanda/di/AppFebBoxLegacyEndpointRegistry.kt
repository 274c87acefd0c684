/*
 * Holds the mutable server endpoints behind FebBoxLegacyEndpoints as one app-wide instance,
 * starting from defaults built on API.baseUrl() and API constants. The apply and update methods
 * rewrite these values at runtime from a deployment channel, a cached or remote host string, or
 * single URLs. The interface getters only read the current fields. Every host change goes through
 * setMovieHost, which sanitizes the hosts and rebuilds the translate URL from the new movie host.
 * The fields are volatile, so each individual read sees the latest write from any thread.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.core.network.client.FebBoxApiHost
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.platform.AppExternalLinksImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppFebBoxLegacyEndpointRegistry @Inject constructor(
    private val appExternalLinks: AppExternalLinksImpl
) : FebBoxLegacyEndpoints {
    /**
     * Backs both baseUrl and movieHost, so those two getters always return the same value.
     */
    @Volatile
    private var movieHostValue: String = API.baseUrl()

    /**
     * Empty means there is no separate real host. After construction it only changes inside
     * setMovieHost.
     */
    @Volatile
    private var realMovieHostValue: String = ""

    @Volatile
    private var stoneMovieSuffixValue: String = ""

    @Volatile
    private var bbsUrlValue: String = API.baseUrl() + "/api/mobile/client.php"

    @Volatile
    private var readUrlValue: String = API.READ_URL

    @Volatile
    private var bookUrlValue: String = API.BOOK_URL

    @Volatile
    private var ossUrlValue: String = API.OSS_URL

    @Volatile
    private var translateUrlValue: String = API.baseUrl() + "/api/srttrans/index/"

    @Volatile
    private var miniInstallUrlValue: String =
        API.baseUrl() + "/api/index/get_param_by_id.html?id=78"

    override val baseUrl: String
        get() = movieHostValue

    override val bbsUrl: String
        get() = bbsUrlValue

    override val bookUrl: String
        get() = bookUrlValue

    override val miniInstallUrl: String
        get() = miniInstallUrlValue

    override val movieHost: String
        get() = movieHostValue

    override val ossUrl: String
        get() = ossUrlValue

    override val readUrl: String
        get() = readUrlValue

    override val realMovieHost: String
        get() = realMovieHostValue

    override val stoneMovieSuffix: String
        get() = stoneMovieSuffixValue

    /**
     * Reads API.baseUrl() on every access instead of a stored field, so host changes made here
     * never affect it.
     */
    override val testApiHost: String
        get() = API.baseUrl()

    override val translateUrl: String
        get() = translateUrlValue

    /** [urlValue] is either "host" or "host|realHost". */
    fun applyCachedSslUrl(urlValue: String, urlSuffix: String) {
        // Blank input leaves every field untouched.
        if (urlValue.isBlank()) return
        val parts = urlValue.split("|")
        // Example: "host1" sets the movie host to host1 and clears the real host, while
        // "host1|host2" sets both. Any parts after the second are ignored.
        if (parts.size == 1) {
            setMovieHost(parts[0], "")
        } else {
            setMovieHost(parts[0], parts[1])
        }
    }

    fun applyDeploymentChannel(
        channel: DeploymentChannel,
        buildConfigTest: Boolean
    ) {
        // buildConfigTest wins over the channel. That case and the TEST channel both leave the
        // mini-install URL as it is. A channel that matches no branch changes nothing.
        when {
            buildConfigTest -> {
                setMovieHost(API.baseUrl(), "")
                stoneMovieSuffixValue = ""
            }
            // The INTERNATIONAL and INTERNAL branches do the same work: reset the hosts, restore
            // the default mini-install URL, clear the suffix and push the legal page links to the
            // external-links holder.
            channel == DeploymentChannel.INTERNATIONAL -> {
                setMovieHost(API.baseUrl(), "")
                miniInstallUrlValue = API.baseUrl() + "/api/index/get_param_by_id.html?id=78"
                stoneMovieSuffixValue = ""
                appExternalLinks.updateLegalUrls(
                    terms = "https://www.portal-host.example/Terms_of_Service",
                    privacy = "https://www.portal-host.example/privacy_policy"
                )
            }
            channel == DeploymentChannel.INTERNAL -> {
                setMovieHost(API.baseUrl(), "")
                miniInstallUrlValue = API.baseUrl() + "/api/index/get_param_by_id.html?id=78"
                stoneMovieSuffixValue = ""
                appExternalLinks.updateLegalUrls(
                    terms = "https://www.portal-host.example/Terms_of_Service",
                    privacy = "https://www.portal-host.example/privacy_policy"
                )
            }
            channel == DeploymentChannel.TEST -> {
                setMovieHost(API.baseUrl(), "")
                stoneMovieSuffixValue = ""
                appExternalLinks.updateLegalUrls(
                    terms = "https://www.portal-host.example/Terms_of_Service",
                    privacy = "https://www.portal-host.example/privacy_policy"
                )
            }
        }
    }

    /**
     * Blank input returns false and changes nothing. Otherwise both new hosts are sanitized before
     * being compared with the stored values, and true means they were replaced and the translate
     * URL was rebuilt.
     */
    fun applyRemoteSslUrl(urlValue: String): Boolean {
        if (urlValue.isBlank()) return false
        val parts = urlValue.split("|")
        val newMovieHost = FebBoxApiHost.sanitize(parts[0])
        // A value with no separator is treated as having an empty real host.
        val newRealMovieHost = FebBoxApiHost.sanitize(parts.getOrElse(1) { "" })
        val changed = movieHostValue != newMovieHost || realMovieHostValue != newRealMovieHost
        if (changed) {
            setMovieHost(newMovieHost, newRealMovieHost)
        }
        return changed
    }

    /**
     * Stores the value as given, with no blank check, no sanitizing and no change report.
     */
    fun updateBookUrl(url: String) {
        bookUrlValue = url
    }

    /**
     * Returns false and changes nothing when the URL is blank or equals the current one. Unlike
     * the book and read setters, it never accepts an empty value.
     */
    fun updateOssUrl(url: String): Boolean {
        if (url.isBlank() || ossUrlValue == url) return false
        ossUrlValue = url
        return true
    }

    fun updateReadUrl(url: String) {
        readUrlValue = url
    }

    /**
     * An unchanged suffix returns early. Otherwise the translate URL is rebuilt from the current
     * movie host.
     */
    fun updateStoneMovieSuffix(suffix: String) {
        if (stoneMovieSuffixValue == suffix) return
        stoneMovieSuffixValue = suffix
        refreshTranslateUrl()
    }

    private fun refreshTranslateUrl() {
        translateUrlValue = movieHostValue + "/api/srttrans/index/"
    }

    private fun setMovieHost(host: String, realHost: String) {
        movieHostValue = FebBoxApiHost.sanitize(host)
        // A blank real host is stored as exactly an empty string without going through sanitize.
        realMovieHostValue = if (realHost.isBlank()) "" else FebBoxApiHost.sanitize(realHost)
        refreshTranslateUrl()
    }
}
