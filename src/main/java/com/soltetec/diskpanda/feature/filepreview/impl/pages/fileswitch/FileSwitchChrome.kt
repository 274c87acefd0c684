/*
 * Builds the frame for switch-mode preview: a default scaffold with the given title and back
 * action, with the pager content inside it, plus a 20dp more-icon composable. Only title,
 * onBackClick, modifier and content are used; the file, share and navigator parameters are
 * accepted and ignored.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

/** ⋮ 更多图标，20dp。 */
internal val moreIconContent: @Composable () -> Unit = {
    ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(20.dp))
}

/**
 * Frame of the switch-mode preview: the title bar with back, and the pager [content] below it.
 */
@Composable
internal fun FileSwitchChrome(
    title: String,
    @Suppress("UNUSED_PARAMETER") currentFile: FilePreviewModelDto?,
    @Suppress("UNUSED_PARAMETER") shareFid: String,
    @Suppress("UNUSED_PARAMETER") fromUid: String,
    @Suppress("UNUSED_PARAMETER") parentReadOnly: Int,
    @Suppress("UNUSED_PARAMETER") share: Int,
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Title and back handling are delegated to ScaffoldDefault, and content is placed in its body
    // lambda.
    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        content()
    }
}
