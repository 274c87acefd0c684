/*
 * Converts an encoding list response into options, one for each map entry, pairing the language
 * key with its codes. A null map yields an empty list.
 */
package com.soltetec.diskpanda.core.data.videosubtitle

import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleEncodingOption
import com.soltetec.diskpanda.core.model.SubtitleEncodingListResponse

object SubtitleEncodingMapper {
    fun fromResponse(response: SubtitleEncodingListResponse): List<SubtitleEncodingOption> {
        return response.list.orEmpty().entries.map { (language, codes) ->
            SubtitleEncodingOption(language = language, codes = codes)
        }
    }
}
