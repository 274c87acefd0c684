/*
 * Shows a choice among VideoLangDto entries, given a Context and a nullable Navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface FilePreviewStackVideoLanguagePlatformPort {

    fun showChooseVideoLanguage(
        context: Context,
        navigator: Navigator?,
        langs: List<VideoLangDto>,
    )
}
