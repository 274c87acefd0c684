package com.soltetec.diskpanda.feature.file.api.model

/**
 * Function form of usefulFid, for callers that write item.getUsefulFid().
 */
fun FileItemDto.getUsefulFid(): String = usefulFid
