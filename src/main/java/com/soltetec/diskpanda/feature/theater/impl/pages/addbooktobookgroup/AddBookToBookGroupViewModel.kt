/*
 * Shows the paged items of a book group for the item `fid` and lets the user add `fid` to, or
 * remove it from, a given entry. Each paged item's `added` flag is recomputed from a locally kept
 * set of ids, so an add or remove redraws the list without reloading pages.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class AddBookToBookGroupViewModel @AssistedInject constructor(
	private val addBookToBookGroupStore: AddBookToBookGroupStore,
	@Assisted private val fid: String,
) : ViewModel() {

	// 记录已添加的条目 ID
	private val addedItems = MutableStateFlow<Set<String>>(mutableSetOf())

	var loading by mutableStateOf(false)

	/**
	 * The store pager is cached before combining so a change to `addedItems` remaps cached pages
	 * instead of refetching. The store's own `added` value is overridden: with added = {"a"}, item
	 * "a" shows true and every other shows false.
	 */
	@Suppress("UNCHECKED_CAST")
	val pager = combine(
		(addBookToBookGroupStore.bookGroupPager as Flow<PagingData<AddBookToBookGroupItem>>).cachedIn(viewModelScope),
		addedItems
	) { pagingData, added ->
		pagingData.map { item ->
			item.copy(added = item.id in added)
		}
	}.cachedIn(viewModelScope)

	fun addToGroup(id: String) {
		viewModelScope.launch {
			loading = true
			try {
				addBookToBookGroupStore.addFileToBookGroup(id, fid)
				// The id is recorded only after the store call returns, so a thrown call leaves
				// the flag unchanged.
				addedItems.update { it.toMutableSet().apply { add(id) } }
			} catch (e: Exception) {

			} finally {
				// `finally` clears the flag on success and on a caught failure alike.
				loading = false
			}
		}
	}

	fun removeFromGroup(id: String) {
		viewModelScope.launch {
			loading = true
			try {
				addBookToBookGroupStore.removeFileFromBookGroup(id, fid)
				// 从“addedItems”中移除 => 其 selected = false
				addedItems.update { it.toMutableSet().apply { remove(id) } }
			} catch (e: Exception) {

			} finally {
				loading = false
			}
		}
	}

	@AssistedFactory
	interface Factory {
		fun create(fid: String): AddBookToBookGroupViewModel
	}
}
