/*
 * Drives the user-picking screen: on creation it loads recent users for the injected readOnly
 * value and starts watching the search keyword. Typed keywords are trimmed, written to the UI
 * state at once, and passed through a debounced flow that calls the store's search. Every state
 * change goes through updateSuccessState. Dismissal is sent as a one-shot event on a separate
 * flow.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserStore

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AtUserViewModel @AssistedInject constructor(
  private val atUserStore: AtUserStore,
  @Assisted private val readOnly: Int,
) : ViewModel() {
  /**
   * Starts as Success so updateSuccessState can apply edits; loadingRecent defaults to true until
   * the first load returns.
   */
  private val _uiState = MutableStateFlow<Result<AtUserUiState>>(
    Result.Success(AtUserUiState(readOnly = readOnly)),
  )
  val uiState: StateFlow<Result<AtUserUiState>> = _uiState.asStateFlow()

  /**
   * With no replay or buffer, an event emitted while nothing collects is dropped.
   */
  private val _events = MutableSharedFlow<AtUserEvent>()
  val events: SharedFlow<AtUserEvent> = _events.asSharedFlow()

  /**
   * Kept apart from the UI state so the search can be debounced without delaying the keyword
   * shown.
   */
  private val keywordFlow = MutableStateFlow("")

  init {
    loadRecentUsers()
    observeSearchKeyword()
  }

  private fun loadRecentUsers() {
    viewModelScope.launch {
      atUserStore.loadRecentUsers(readOnly)
        .onSuccess { users ->
          updateSuccessState { current -> withRecentUsers(users, current) }
        }
        .onFailure {
          // On failure the recent list keeps its current value, empty at first, and only the
          // loading flag is cleared.
          updateSuccessState { current ->
            current.copy(loadingRecent = false)
          }
        }
    }
  }

  private fun observeSearchKeyword() {
    viewModelScope.launch {
      keywordFlow
        .debounce(300)
        .distinctUntilChanged()
        .collectLatest { keyword ->
          if (keyword.isBlank()) {
            // A blank keyword clears results without calling the store.
            updateSuccessState { current ->
              current.copy(
                loadingSearch = false,
                searchedUsers = emptyList(),
              )
            }
            return@collectLatest
          }
          updateSuccessState { current ->
            current.copy(loadingSearch = true)
          }
          atUserStore.searchUsers(keyword)
            .onSuccess { users ->
              updateSuccessState { current -> withSearchedUsers(users, current) }
            }
            .onFailure {
              updateSuccessState { current ->
                current.copy(
                  loadingSearch = false,
                  searchedUsers = emptyList(),
                )
              }
            }
        }
    }
  }

  /**
   * States other than Success pass through unchanged, so the edit is dropped.
   */
  private fun updateSuccessState(transform: (AtUserUiState) -> AtUserUiState) {
    _uiState.update { state ->
      when (state) {
        is Result.Success -> Result.Success(transform(state.data))
        else -> state
      }
    }
  }

  fun dismiss() {
    viewModelScope.launch {
      _events.emit(AtUserEvent.Dismiss)
    }
  }

  fun onKeywordChanged(keyword: String) {
    // Trimming makes "ab " and "ab" the same keyword, so no second search runs.
    keywordFlow.value = keyword.trim()
    updateSuccessState { it.copy(keyword = keywordFlow.value) }
  }

  @AssistedFactory
  interface Factory {
    fun create(readOnly: Int): AtUserViewModel
  }
}

internal fun withRecentUsers(users: List<AtUserMemberItem>, current: AtUserUiState) =
  current.copy(
    loadingRecent = false,
    recentUsers = users,
  )

internal fun withSearchedUsers(users: List<AtUserMemberItem>, current: AtUserUiState) =
  current.copy(
    loadingSearch = false,
    searchedUsers = users,
  )
