package com.soltetec.diskpanda.compose.ui.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the followed users shown in the row above the recent list of FollowRecentActivity: the
 * first page of the following list (type 0), most recently updated channels first. It loads once
 * when created; a failed request leaves the list empty, so the row is not drawn.
 */
@HiltViewModel
class FollowRecentViewModel @Inject constructor() : ViewModel() {

    private val _followerUserList = MutableStateFlow<List<FollowUser>>(emptyList())
    val followerUserList: StateFlow<List<FollowUser>> = _followerUserList.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                val result = Api.getFollowUser(0, "last_article_time_desc", 1, 10).doRequest<JsonObject>()
                val userListJson = GSON.toJson(result.get("user_list"))
                @Suppress("UNCHECKED_CAST")
                val users = runCatching {
                    GSON.fromJson<Any?>(userListJson, ParameterizedTypeImpl(FollowUser::class.java)) as? List<FollowUser>
                }.getOrNull() ?: emptyList()
                _followerUserList.value = users
            } catch (ignored: Exception) {
            }
        }
    }
}
