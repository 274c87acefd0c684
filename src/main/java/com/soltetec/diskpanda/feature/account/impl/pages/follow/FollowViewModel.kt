/*
 * Backs a paged list of followed users for one list type and lets the user re-sort it or change
 * follow state. A label picked in the sort menu goes to updateSort, which sets the internal sort
 * key. That key drives followListSource, which asks the store for a new paging source on each
 * change. cancelFollow and followUser go through the store and then signal observers through
 * followChangedFlow. sortState and each item's selectName always hold the same label.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.FollowSortItem
import com.soltetec.diskpanda.feature.account.api.bridge.FollowStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The assisted type value is passed to the store unchanged with each sort key, so one factory can
 * build a view model per list type.
 */
class FollowViewModel @AssistedInject constructor(
    @Assisted private val type: Int,
    private val store: FollowStore,
    application: Application
) :
    ViewModel() {

    private val defaultSort = application.getString(R.string.last_followed)

    @AssistedFactory
    interface Factory {
        fun create(type: Int): FollowViewModel
    }

    private val _sortState = MutableStateFlow(defaultSort)
    val sortState = _sortState.asStateFlow()
    /**
     * This starts at the key paired with defaultSort, so the first page load matches the label
     * shown in sortState.
     */
    private val sortParam = MutableStateFlow<String>("follow_time_desc")
    /**
     * Each entry pairs two display labels with two backend sort keys; updateSort maps a chosen
     * label to its key by comparing strings.
     */
    val sortList = mutableStateListOf(
        FollowSortItem(
            R.mipmap.ic_sort_newest,
            R.mipmap.ic_sort_oldest,
            application.getString(R.string.followed),
            application.getString(R.string.last_followed),
            application.getString(R.string.first_followed),
            defaultSort,
            "follow_time_desc",
            "follow_time_asc"
        ),
        FollowSortItem(
            R.mipmap.ic_sort_newest,
            R.mipmap.ic_sort_oldest,
            application.getString(R.string.article_update),
            application.getString(R.string.file_sort_newest),
            application.getString(R.string.file_sort_oldest),
            defaultSort,
            "last_article_time_desc",
            "last_article_time_asc"
        ),
        FollowSortItem(
            R.mipmap.ic_sort_type_az,
            R.mipmap.ic_sort_type_za,
            application.getString(R.string.setting_username),
            application.getString(R.string.file_sort_extended_az),
            application.getString(R.string.file_sort_extended_za),
            defaultSort,
            "username_desc",
            "username_asc"
        )
    )

    /**
     * flatMapLatest drops the paging stream for the old key when sortParam changes. cachedIn keeps
     * the loaded pages in viewModelScope so a collector can resubscribe without reloading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val followListSource =
        sortParam.flatMapLatest { s ->
            store.getFollowListSource(type, s)
        }
            .cachedIn(viewModelScope)

    val followChangedFlow = store.observeFollowChanged()

    /**
     * If the store call throws, runCatching swallows the error, so neither the change notice nor
     * onComplete happens.
     */
    fun cancelFollow(uid: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                store.cancelFollow(uid)
            }.onSuccess {
                store.notifyFollowChanged()
                onComplete()
            }
        }
    }

    fun followUser(uid: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                store.followUser(uid)
            }.onSuccess {
                store.notifyFollowChanged()
                onComplete()
            }
        }
    }

    /**
     * Unlike follow and unfollow, a notice change does not emit on followChangedFlow.
     */
    fun updateNotice(uid: String, notice: Int, onComplete: () -> Unit) {
        viewModelScope.launch {
            runCatching { store.updateNotice(uid, notice) }.onSuccess {
                onComplete()
            }
        }
    }

    /**
     * A label that matches no entry leaves the key and sortState unchanged. Selecting the current
     * label does nothing.
     */
    fun updateSort(sort: String) {
        if (sort != _sortState.value) {
            for (value in sortList) {
                // The search stops at the first match, so if two entries share a label, the
                // earlier entry's key wins.
                if (value.firstItemName == sort) {
                    sortParam.value = value.firstSort
                    _sortState.update {
                        value.firstItemName
                    }
                    break
                } else if (value.secondItemName == sort) {
                    sortParam.value = value.secondSort
                    _sortState.update {
                        value.secondItemName
                    }
                    break
                }
            }
            // Every entry gets the new label, so at most one option in the whole menu shows as
            // selected.
            for (value in sortList) {
                value.selectName = _sortState.value
            }
        }
    }

}
