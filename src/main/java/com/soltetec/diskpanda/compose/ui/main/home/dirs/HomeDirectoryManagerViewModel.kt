/*
 * Keeps the home directory list for a Compose screen, copying a repository stream into a snapshot
 * list and sending add, delete, enable and order changes back through the repository. On creation
 * it starts one refresh and collects the stream in the view model scope, where each new emission
 * replaces the whole local list. Each write sets loadingDialog while its repository call runs and
 * reports the result with a toast.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class HomeDirectoryManagerViewModel @Inject constructor(
    private val homeDirectoryListRepository: HomeDirectoryListRepository
) : ViewModel() {
    /**
     * Each stream emission clears and refills this list, so local moves not yet saved are lost
     * when new data arrives.
     */
    val directoryList: SnapshotStateList<HomeDirectory> = mutableStateListOf<HomeDirectory>()
    var loadingDialog by mutableStateOf(false)

    init {
        viewModelScope.launch {
            try {
                homeDirectoryListRepository.refresh()
            }catch (e:Exception){
                // Refresh errors are ignored
            }
        }
        // distinctUntilChanged drops an emission equal to the previous one, so the list is not
        // rebuilt for identical data; map runs only for its side effect on the list.
        homeDirectoryListRepository.directoryListStream().distinctUntilChanged()
            .map {
                directoryList.clear()
                directoryList.addAll(it)
            }.catch {
                // After this catch runs the stream collection has ended, so later repository
                // updates no longer reach the list.
                ToastUtils.showShort("Load failed:${it.message}")
            }.launchIn(viewModelScope)
    }

    fun addDirectory(filePreviewModel: FilePreviewModel){
        viewModelScope.launch {
            try {
                loadingDialog = true
                homeDirectoryListRepository.addDirectory(filePreviewModel.fid ?: "")
                loadingDialog = false
                ToastUtils.showShort("Added")
            }catch (e:Exception){
                loadingDialog = false
                ToastUtils.showShort("Added failed:${e.message}")
            }
        }
    }

    fun deleteDirectory(fid: String){
        viewModelScope.launch {
            try {
                loadingDialog = true
                homeDirectoryListRepository.deleteDirectory(fid)
                loadingDialog = false
                ToastUtils.showShort("Deleted")
            }catch (e:Exception){
                loadingDialog = false
                ToastUtils.showShort("Delete failed:${e.message}")
            }
        }
    }

    fun saveOrder(saveSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                // The order sent is the list as it stands now, including moves made by
                // updateDirectoryOrder.
                val fidList = directoryList.map { it.fid }
                homeDirectoryListRepository.updateDirectoryOrder(fidList)
                loadingDialog = false
                // Runs only when the repository call returned without throwing.
                saveSuccess()
            } catch (e: Exception) {
                loadingDialog = false
                ToastUtils.showShort("Save failed:${e.message}")
            }
        }
    }

    fun updateDirectoryEnabled(index: Int, enabled: Boolean) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                // The index is read when the coroutine runs; an out-of-range index throws here and
                // ends in the failure toast.
                val dir = directoryList[index]
                homeDirectoryListRepository.updateDirectoryEnabled(dir.fid, enabled)
                loadingDialog = false
                // The local entry changes only after the repository call succeeds, with enable
                // stored as 1 or 0.
                directoryList[index] = directoryList[index].copy(enable = if (enabled) 1 else 0)
            } catch (e: Exception) {
                loadingDialog = false
                ToastUtils.showShort("Update failed:${e.message}")
            }
        }
    }

    /**
     * Moves the entry, shifting the ones between the two indices, and changes only the local list;
     * nothing is persisted until saveOrder is called.
     */
    fun updateDirectoryOrder(fromIndex: Int, toIndex: Int){
        // toIndex counts positions after the removal: for [A,B,C,D], moving 0 to 2 gives [B,C,D],
        // then [B,C,A,D].
        directoryList.add(toIndex, directoryList.removeAt(fromIndex))
    }

}
