package com.soltetec.diskpanda.feature.channel.impl.mapper

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto

// Converts via a JSON round trip with the shared Gson instance.
internal fun UserArticleListResponseDto.toLegacyUserArticleResponse(): UserArticleResponse {
    // Both directions use the same Gson so field naming and adapters match when serializing and
    // parsing.
    val gson: Gson = FebBoxGsonHolder.instance
    // Fields are matched by JSON name; any field without a counterpart in UserArticleResponse is
    // dropped.
    return gson.fromJson(gson.toJson(this), UserArticleResponse::class.java)
}
