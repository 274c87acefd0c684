/*
 * Screen state holding the sendCopy flag and chosen file previews, initially empty.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto

data class ChoosePublishFilesUiState(
    val sendCopy: Boolean,
    val files: List<ChannelFilePreviewDto> = emptyList(),
)
