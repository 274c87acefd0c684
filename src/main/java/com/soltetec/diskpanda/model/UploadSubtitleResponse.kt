/*
 * Wraps one Subtitle under subtitle_info, which must be non-null.
 */
package com.soltetec.diskpanda.model

import com.bradetro.videoplayer.model.Subtitle

data class UploadSubtitleResponse(val subtitle_info: Subtitle)
