/*
 * Exposes a paged list of IMDBInfo for one fid, recomputing each item's select flag from a shared
 * selection set. The repository pager loads 20 per page and is cached in viewModelScope, then
 * combined with selectItems, so every toggle re-emits the pages without reloading them.
 * toggleSelectItem edits that set, and selectedItemsOfType reads its current value filtered by
 * type.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.IMDBInfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ChooseMediaListViewModel.ChooseMediaListViewModelFactory::class)
class ChooseMediaListViewModel @AssistedInject constructor(
    homeFileListRepository: HomeFileListRepository,
    @Assisted private val param: ChooseMediaListNavArgs
) : ViewModel() {

    /**
     * Hilt uses this factory to supply the navigation arguments when the view model is created.
     */
    @AssistedFactory
    interface ChooseMediaListViewModelFactory{
        fun create(param: ChooseMediaListNavArgs) : ChooseMediaListViewModel
    }

    //已选的媒体列表
    val selectItems : MutableStateFlow<Set<IMDBInfo>> = MutableStateFlow(param.selectIds.toMutableSet())

    val pager : Flow<PagingData<IMDBInfo>> = homeFileListRepository.getHomeMediaListPager(param.fid, 20)
        .cachedIn(viewModelScope)
        .combine(selectItems) { data, select ->
            data.map {
                // Membership is decided by imdb_id, so an item counts as selected even if its
                // other fields differ from the stored copy.
                val find = select.find { item ->
                    it.imdb_id == item.imdb_id
                }
                if (find != null)
                    it.copy(select = true)
                else
                    it.copy(select = false)
            }
        }


    fun toggleSelectItem(item : IMDBInfo, select : Boolean){
        viewModelScope.launch {
            selectItems.update { data ->
                val mutableData = data.toMutableSet()
                if (select){
                    mutableData.add(item)
                }else{
                    // Removal also matches on imdb_id, because the item passed in may differ in
                    // its select flag from the stored entry.
                    val find = mutableData.find {
                        it.imdb_id == item.imdb_id
                    }
                    if (find != null) {
                        mutableData.remove(find)
                    }
                }
                mutableData
            }
        }
    }


    fun selectedItemsOfType() : List<IMDBInfo>{
        val items = selectItems.value.toList()
        val f = param.fid
        return items.filter {
            // With fid "-8" only type 1 items are returned; any other fid keeps only type 2 items.
            if (f == "-8"){
                it.type == 1
            }else{
                it.type == 2
            }
        }
    }
}
