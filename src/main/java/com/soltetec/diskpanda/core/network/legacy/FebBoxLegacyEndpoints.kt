package com.soltetec.diskpanda.core.network.legacy

/**
 * Hosts of the legacy services, read at the time of each request because they can change at run
 * time.
 */
interface FebBoxLegacyEndpoints {
    /** Host of the main API; requests go to baseUrl/module-path. */
    val baseUrl: String
    val bbsUrl: String
    val bookUrl: String
    val miniInstallUrl: String
    val movieHost: String
    val ossUrl: String
    val readUrl: String
    val realMovieHost: String
    val stoneMovieSuffix: String
    val testApiHost: String
    val translateUrl: String
}
