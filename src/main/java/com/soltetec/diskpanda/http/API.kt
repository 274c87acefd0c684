package com.soltetec.diskpanda.http

import com.soltetec.diskpanda.BuildConfig

/**
 * Hosts of the legacy request layer.
 *
 * Every host derives from one setting, read at run time on each access: the system property
 * `app.base.url`, else the environment variable `APP_BASE_URL`, else [BuildConfig.API_URL]. The
 * read, book and OSS hosts are that base URL followed by their fixed paths, so pointing the
 * setting at another server moves every request there.
 */
object API {

    /** System property naming the base URL of the backend. */
    const val BASE_URL_PROPERTY = "app.base.url"

    /** Environment variable read when [BASE_URL_PROPERTY] is not set. */
    const val BASE_URL_ENV = "APP_BASE_URL"

    /** Base URL from the setting, without a trailing "/". */
    @JvmStatic
    fun baseUrl(): String {
        val value = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(BASE_URL_ENV)?.takeIf { it.isNotBlank() }
            ?: BuildConfig.API_URL
        return value.trim().trimEnd('/')
    }

    /** The legacy endpoint: the module goes in the parameters, not in the path. */
    val BASE_URL: String
        get() = baseUrl()

    val READ_URL: String
        get() = baseUrl() + "/api/apiClient/index/"

    /** Ends with "/" because callers append the action, e.g. BOOK_URL + "chapter". */
    val BOOK_URL: String
        get() = baseUrl() + "/api/index/"

    val OSS_URL: String
        get() = baseUrl() + "/api/client"
}
