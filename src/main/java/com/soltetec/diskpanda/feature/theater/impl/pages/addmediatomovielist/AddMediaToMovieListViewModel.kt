/*
 * Sends add-to-list and create-list requests to the store inside viewModelScope and exposes a
 * paged feed of movie lists cached in that scope. Both actions share the loading flag: they set it
 * before the suspend call and clear it in finally, so the UI sees it drop on success and on
 * failure.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddMediaToMovieListViewModel @Inject constructor(
  private val store: AddMediaToMovieListStore
) : ViewModel() {
  var loading by mutableStateOf(false)

  fun addToMovieList(
    id:String,
    imdbId:String,
    success:()->Unit){
    viewModelScope.launch {
      try {
        loading=true
        store.addToMovieList(id,imdbId)
        // success runs only if the store call returns normally; any exception skips it.
        success()
      }catch (e:Exception){
        // failures are swallowed; loading is reset below
      }finally {
        loading=false
      }
    }
  }

  fun createMovieList(
    title:String,
    imdbId: String,
    success: () -> Unit
  ){
    viewModelScope.launch {
      try {
        loading=true
        store.createMovieList(title,imdbId)
        success()
      }catch (e:Exception){
        // failures are swallowed; loading is reset below
      }finally {
        loading=false
      }
    }
  }

  /**
   * cachedIn keeps loaded pages in viewModelScope so a re-collecting screen reuses them. The
   * unchecked cast is not verified at runtime for the element type.
   */
  @Suppress("UNCHECKED_CAST")
  val pager = (store.movieListPager as Flow<PagingData<AddMediaToMovieListMovieItem>>).cachedIn(viewModelScope)
}
