/*
 * Fills in the followed-user strip of a channel state before passing it on. A state that already
 * has users only gets its selection marks refreshed. An empty one triggers a fetch of up to five
 * followed users, ordered by latest article, and falls back to the recommended articles pager when
 * none come back.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import kotlinx.coroutines.flow.FlowCollector

internal class FollowedUserListCollector(
    private val collector: FlowCollector<ChannelState.Success>,
    private val model: ChannelViewModel,
) : FlowCollector<ChannelState.Success> {
    override suspend fun emit(value: ChannelState.Success) {
        // Selection is by uid: a blank state uid clears every mark, and otherwise only the
        // matching user is marked. The FollowUser objects are changed in place, so any other
        // holder of them sees the same marks.
        if (value.list.isNotEmpty()) {
            val list = value.list.map { item ->
                item.select = if (value.uid.isBlank()) false else item.uid == value.uid
                item
            }
            collector.emit(value.copy(list = list))
            return
        }

        // Any request failure, and any body that does not parse as a FollowUser list, ends as an
        // empty list rather than an error.
        val list = try {
            val userList = Api.getFollowUser(
                type = 0,
                sort = "last_article_time_desc",
                page = 1,
                pageLimit = 5,
            ).doRequest<JsonObject>()
            val userListElement: JsonElement = userList["user_list"]
            val userListJson = GSON.toJson(userListElement)
            runCatching {
                GSON.fromJson<Any?>(userListJson, ParameterizedTypeImpl(FollowUser::class.java)) as? List<FollowUser>
            }.getOrNull() ?: ArrayList()
        } catch (_: Exception) {
            emptyList<FollowUser>()
        }

        val mainFlow = if (list.isEmpty()) model.channelRepository.getRecommendArticlesPager() else null
        val mappedList = list.map { item ->
            item.select = if (value.uid.isBlank()) false else item.uid == value.uid
            item
        }

        collector.emit(
            value.copy(
                list = mappedList,
                recommendArticlesPagingData = mainFlow,
            )
        )
    }
}
