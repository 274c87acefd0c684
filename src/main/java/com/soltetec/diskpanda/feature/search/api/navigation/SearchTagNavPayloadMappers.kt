/*
 * Copies an ImageLabel's three matching fields into a new SearchTagNavPayload.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.model.ImageLabel

fun ImageLabel.toSearchTagNavPayload() = SearchTagNavPayload(
    name = name,
    displayName = displayName,
    musicTag = musicTag,
)
