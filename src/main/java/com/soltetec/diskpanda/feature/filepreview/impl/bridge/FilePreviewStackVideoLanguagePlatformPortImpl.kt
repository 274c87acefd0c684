/*
 * Opens the video-language chooser. An empty list shows a short toast and stops. Otherwise each
 * VideoLangDto becomes a VideoLangNavItem, and the navigator receives them inside a
 * ChooseVideoLanguageNavKey.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.VideoLangNavItem
import javax.inject.Inject

class FilePreviewStackVideoLanguagePlatformPortImpl @Inject constructor() : FilePreviewStackVideoLanguagePlatformPort {
    override fun showChooseVideoLanguage(
        context: Context,
        navigator: Navigator?,
        langs: List<VideoLangDto>,
    ) {
        // An empty list never reaches navigation, so the chooser never opens with nothing to pick.
        if (langs.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.media_no_more_language), Toast.LENGTH_SHORT).show()
            return
        }
        // A null navigator makes the safe call skip silently, so a non-empty list then has no
        // visible effect. The mapping keeps list order and carries only lang and title.
        navigator?.navigate(
            ChooseVideoLanguageNavKey(
                langs.map { dto ->
                    VideoLangNavItem(
                        lang = dto.lang,
                        title = dto.title,
                    )
                },
            ),
        )
    }
}
