/*
 * Matches the music files named by the ids given at construction against match info from the
 * store, then applies the matches the user selects. The init block runs all lookups concurrently
 * and folds each answer into uiState, moving from Loading with a progress count to Success once
 * every file has answered. onAction edits the selection in Success and, on confirm, applies the
 * selected items concurrently while uploadState counts progress. One-off events go out through a
 * channel that the screen collects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoStore
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MatchMusicInfoViewModel @AssistedInject constructor(
    @Assisted private val fids: LongArray,
    private val store: MatchMusicInfoStore
) : ViewModel() {
    /**
     * Dagger assisted factory: the caller passes fids and the graph supplies the store.
     */
    @AssistedFactory
    interface Factory {
        fun create(fids: LongArray): MatchMusicInfoViewModel
    }

    /**
     * Channel() has rendezvous capacity, so each send suspends until a receiver takes the event,
     * and receiveAsFlow hands each event to one collector only.
     */
    private val channel = Channel<MatchMusicInfoEvent>()
    val eventChannelFlow = channel.receiveAsFlow()

    private val _uploadState = MutableStateFlow<SaveMusicInfoState>(SaveMusicInfoState.Idle)
    val uploadState = _uploadState.asStateFlow()

    /**
     * current holds a blank file until the first lookup starts.
     */
    private val _uiState =
        MutableStateFlow<MatchMusicInfoUiState>(
            MatchMusicInfoUiState.Loading(
                total = fids.size,
                completed = 0,
                current = MatchMusicSourceFile(0, "", "", "", "", "", "")
            )
        )
    val uiState = _uiState.asStateFlow()

    init {
        // flatMapMerge starts several findMatch calls at once, so answers arrive in completion
        // order, not in the order of files.
        viewModelScope.launch(Dispatchers.Default) {
            val files = store.getMusicFilesByIds(fids.toList())
            files.asFlow()
                .flatMapMerge { file ->
                    flow {
                        // A thrown findMatch is caught below and emits null, so a failed file
                        // still counts toward completion and is dropped later by filterNotNull.
                        val result = store.findMatch(file)
                        emit(result)
                    }.onStart {
                        // Keeps the count already reached and only swaps in the file now being
                        // matched.
                        _uiState.update {
                            MatchMusicInfoUiState.Loading(
                                total = files.size,
                                completed = (it as? MatchMusicInfoUiState.Loading)?.completed ?: 0,
                                current = file
                            )
                        }
                    }.catch {
                        //捕获异常
                        emit(null)
                    }
                }.scan(emptyList<MatchMusicMatchItem?>()) { accumulator, value ->
                    accumulator + value
                }.collect { massage ->
                    if (massage.size != files.size) {
                        // scan first emits the empty list, then one longer list per answer; with 3
                        // files, sizes 0, 1 and 2 stay Loading with completed equal to that size
                        // and current taken from files at that index.
                        _uiState.value = MatchMusicInfoUiState.Loading(
                            total = files.size,
                            completed = massage.size,
                            current = files.getOrElse(massage.size) {
                                MatchMusicSourceFile(0, "", "", "", "", "", "")
                            }
                        )
                        return@collect
                    }
                    val data = massage.filterNotNull()
                    // If files is empty, the first empty list from scan already has size 0, so
                    // EmptyMatch is sent and Success holds an empty list straight away.
                    if (data.isEmpty()) {
                        channel.send(MatchMusicInfoEvent.EmptyMatch)
                    }
                    _uiState.value = MatchMusicInfoUiState.Success(
                        list = data,
                        selectNum = 0
                    )

                }
        }
    }

    fun onAction(action: MatchMusicInfoAction) {
        when (action) {
            is MatchMusicInfoAction.OnItemSelect -> {
                // Only a Success state changes, and selectNum moves by one per action rather than
                // being recounted from the list.
                _uiState.update {
                    if (it is MatchMusicInfoUiState.Success) {
                        it.copy(
                            list = it.list.mapIndexed { index, item ->
                                if (index == action.index) item.copy(select = action.select) else item
                            },
                            selectNum = if (action.select) it.selectNum + 1 else it.selectNum - 1
                        )
                    } else {
                        it
                    }
                }
            }

            MatchMusicInfoAction.OnSelectAll -> {
                val selectNum =
                    (_uiState.value as? MatchMusicInfoUiState.Success)?.selectNum ?: 0
                // Elvis binds tighter than ==, so this compares list size with selectNum; with 3
                // items all selected, every item is cleared and selectNum becomes 0, while with 2
                // selected all become selected and selectNum becomes 3.
                val isSelectAll =
                    (_uiState.value as? MatchMusicInfoUiState.Success)?.list?.size ?: 0 ==
                            selectNum
                _uiState.update {
                    if (it is MatchMusicInfoUiState.Success) {
                        it.copy(
                            list = it.list.map {
                                it.copy(
                                    select = !isSelectAll
                                )
                            },
                            selectNum = if (isSelectAll) 0 else it.list.size
                        )
                    } else {
                        it
                    }
                }
            }

            MatchMusicInfoAction.OnConfirm -> {
                // With nothing selected, nothing is launched and uploadState keeps its value.
                val list = (_uiState.value as? MatchMusicInfoUiState.Success)?.list ?: emptyList()
                val selectedList = list.filter { it.select }
                if (selectedList.isNotEmpty()) {
                    viewModelScope.launch {
                        selectedList.asFlow()
                            .flatMapMerge { item ->
                                flow {
                                    // A failed applyMatch is caught and still emits Unit, so it
                                    // counts toward the total.
                                    store.applyMatch(item)
                                    emit(Unit)
                                }.onStart {
                                    // Keeps the count reached so far and sets the total to the
                                    // number of selected items.
                                    val completed =
                                        (_uploadState.value as? SaveMusicInfoState.Uploading)?.completed
                                            ?: 0
                                    _uploadState.value = SaveMusicInfoState.Uploading(
                                        completed,
                                        selectedList.size
                                    )
                                }.catch {
                                    //捕获异常
                                    emit(Unit)
                                }
                            }.scan(emptyList<Unit>()) { accumulator, value ->
                                accumulator + value
                            }.collect { massage ->
                                if (massage.size == selectedList.size) {
                                    // With 2 selected items scan yields sizes 0, 1 and 2: the
                                    // first two update Uploading and the last sends Back, leaving
                                    // uploadState at its last Uploading value.
                                    channel.send(MatchMusicInfoEvent.Back)
                                } else {
                                    _uploadState.update {
                                        SaveMusicInfoState.Uploading(massage.size, selectedList.size)
                                    }
                                }
                            }
                    }
                }
            }
        }
    }


}
