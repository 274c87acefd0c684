/*
 * Holds the state of a paged list of followed users for the screen type given at construction,
 * along with the sort options shown to the user and the loading flag for article fetches. A
 * display label passed to updateSort is resolved to a server sort key and stored in sort. The
 * pager reads that key only when it builds a new paging source. The follow, unfollow and notice
 * actions run in viewModelScope and are given the screen's LazyPagingItems.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.FollowUserPagingSource
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SortFollowItem
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.coroutine.execute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FollowViewModel(
    private val type: Int
): ViewModel(){
    /**
     * This label starts as the visible sort state and is passed to every sort item, in step with
     * the "follow_time_desc" key below.
     */
    private val defaultSort = MyApplication.context.getString(com.android.resources.R.string.last_followed)

    private val _sortState = MutableStateFlow(defaultSort)
    val sortState = _sortState.asStateFlow()
    /**
     * This is the server sort key, kept apart from the label in _sortState. It is read only by the
     * paging source factory.
     */
    private var sort:String = "follow_time_desc"

    val sortList = mutableStateListOf(
        SortFollowItem(
            R.mipmap.ic_sort_newest,
            R.mipmap.ic_sort_oldest,
            MyApplication.context.getString(com.android.resources.R.string.followed),
            MyApplication.context.getString(com.android.resources.R.string.last_followed),
            MyApplication.context.getString(com.android.resources.R.string.first_followed),
            defaultSort,
            "follow_time_desc",
            "follow_time_asc"
        ),
        SortFollowItem(
            R.mipmap.ic_sort_newest,
            R.mipmap.ic_sort_oldest,
            MyApplication.context.getString(com.android.resources.R.string.article_update),
            MyApplication.context.getString(com.android.resources.R.string.file_sort_newest),
            MyApplication.context.getString(com.android.resources.R.string.file_sort_oldest),
            defaultSort,
            "last_article_time_desc",
            "last_article_time_asc"
        ),
        SortFollowItem(
            R.mipmap.ic_sort_type_az,
            R.mipmap.ic_sort_type_za,
            MyApplication.context.getString(com.android.resources.R.string.setting_username),
            MyApplication.context.getString(com.android.resources.R.string.file_sort_extended_az),
            MyApplication.context.getString(com.android.resources.R.string.file_sort_extended_za),
            defaultSort,
            "username_desc",
            "username_asc"
        )
    )

    companion object{

        // The factory ignores modelClass and always builds a FollowViewModel, so the unchecked
        // cast holds only when a FollowViewModel is requested.
        fun provideFactory(type: Int): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FollowViewModel(type) as T
                }
            }
    }

    /**
     * The factory lambda reads sort each time Paging creates a new source, so a new sort shows
     * only after a refresh or invalidation. cachedIn keeps loaded pages across collectors for the
     * life of viewModelScope.
     */
    val followListSource: Flow<PagingData<FollowUser>> = Pager(
        config = getDefaultPagingConfig(10),
        pagingSourceFactory = { FollowUserPagingSource(type, sort) }
    ).flow.cachedIn(viewModelScope)

    /**
     * This method takes a display label, not a server key. The first item whose first or second
     * name equals the label sets both the key and the state. For example, the label from
     * R.string.file_sort_oldest sets sort to "last_article_time_asc". If no item matches, both
     * stay unchanged.
     */
    fun updateSort(sort: String){
        if (sort == _sortState.value) return
        for (item in sortList) {
            if (item.firstItemName == sort) {
                setSort(item.firstSort)
                _sortState.update { _ ->
                    item.firstItemName
                }
                break
            }
            if (item.secondItemName == sort) {
                setSort(item.secondSort)
                _sortState.update { _ ->
                    item.secondItemName
                }
                break
            }
        }
        // Every item's selectName is reset to the current label, even when nothing matched, so at
        // most one label reads as selected.
        sortList.forEach {
            it.selectName = _sortState.value
        }
    }

    private fun setSort(value: String) {
        sort = value
    }

    var loading by mutableStateOf(false)

    /**
     * The loading flag is set on start and cleared in finally, so it resets on both success and
     * error. The success callback runs only for a non-null response, and errors are only logged.
     */
    fun getArticleDetail(uid: String, success: (UserArticleResponse) -> Unit){
        execute {
            getUserArticleDetail(uid)
        }.onStart {
            loading = true
        }.onSuccess {
            it?.let { response -> success.invoke(response) }
        }.onError {
            LogUtils.logE("Fetch error:${it.message}")
        }.onFinally {
            loading = false
        }
    }

    fun updateNotice(notice: Int, uid: String, lazyPagingItems: LazyPagingItems<FollowUser>){
        viewModelScope.launch {
            updateNotice(uid, notice, lazyPagingItems = lazyPagingItems)
        }
    }

    fun cancelFollow(uid: String, index: Int, lazyPagingItems: LazyPagingItems<FollowUser>){
        viewModelScope.launch outer@ {
            cancelFollow(this, uid, lazyPagingItems = lazyPagingItems)
        }
    }

    fun followUser(uid: String, index: Int, lazyPagingItems: LazyPagingItems<FollowUser>){
        viewModelScope.launch outer@ {
            followUserAction(uid, lazyPagingItems = lazyPagingItems)
        }
    }

}
