/*
 * Declares assorted read-write app settings, from article sort and font size to the last app
 * version code.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface MiscAppPreferencesRepository {
    var articleReviewSort: String
    var articleFontSize: Int
    var grantDownloadUri: String
    var showAppNameChanged: Boolean
    var commentTranslateLang: String
    var lastPlayMusicFiles: String
    var lastAppVersionCode: Int
}
