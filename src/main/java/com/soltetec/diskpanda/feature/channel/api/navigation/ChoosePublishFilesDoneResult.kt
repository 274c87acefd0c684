/*
 * Serializable pairing of a sendCopy flag with a list of ChannelFilePreviewDto items, encoded
 * together by kotlinx.serialization.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto

import kotlinx.serialization.Serializable

@Serializable
data class ChoosePublishFilesDoneResult(
    val sendCopy: Boolean,
    val files: List<ChannelFilePreviewDto>,
)
