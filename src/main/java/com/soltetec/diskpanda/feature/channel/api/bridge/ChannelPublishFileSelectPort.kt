/*
 * Declares file-picking entry points for channel publishing, each driven through a Navigator.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * File pickers for channel publish.
 */
interface ChannelPublishFileSelectPort {
    /**
     * Takes the present file list and hands the chosen list back through onFilesSelected.
     */
    fun openChoosePublishFilePicker(
        navigator: Navigator,
        activity: Activity,
        currentFiles: List<ChannelFilePreviewDto>,
        onFilesSelected: (List<ChannelFilePreviewDto>) -> Unit,
    )

    /**
     * Unlike the other two methods, this one has no callback, so nothing comes back to the caller.
     */
    fun openChoosePublishFiles(
        navigator: Navigator,
        sendCopy: Boolean,
        selectedFiles: List<ChannelFilePreviewDto>,
    )

    /**
     * onFileSelected gets one required String and four nullable Strings.
     */
    fun openSubCoverFebBoxImagePicker(
        navigator: Navigator,
        onFileSelected: (String, String?, String?, String?, String?) -> Unit,
    )
}
