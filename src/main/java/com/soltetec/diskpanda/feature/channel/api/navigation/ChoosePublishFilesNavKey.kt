/*
 * Serializable navigation key carrying a sendCopy flag, an optional preselected file list and a
 * flag for opening the picker.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto

import kotlinx.serialization.Serializable

/**
 * Callers can pass only sendCopy, because selectedFiles defaults to empty and autoOpenPicker to
 * false; fields missing from the serialized form decode to these defaults.
 */
@Serializable
data class ChoosePublishFilesNavKey(
    val sendCopy: Boolean,
    val selectedFiles: List<ChannelFilePreviewDto> = emptyList(),
    val autoOpenPicker: Boolean = false,
) : DiskPandaNavKey
