/*
 * A single method that passes a url plus file and share identifiers, with a nullable Navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface FilePreviewStackImdbWebOpenPlatformPort {

    /**
     * Every string argument is non-null.
     */
    fun openImdbWeb(
        context: Context,
        fileName: String,
        ossFid: String,
        url: String,
        fid: String,
        fromUid: String,
        shareFid: String,
        navigator: Navigator?,
    )
}
