package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStore
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * ViewModel for the transfer screen (tabs only).
 *
 * Manages:
 *  - Tab selection ([uiState.selectedTab])
 */
class TransferViewModel @AssistedInject constructor(
  private val transferStore: TransferStore,
  @Assisted private val navKey: TransferNavKey,
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(navKey: TransferNavKey): TransferViewModel
  }

  /**
   * An explicit initialTab from the nav key is used as is; otherwise Downloading shows until the
   * counts are resolved.
   */
  private val _uiState =
    MutableStateFlow(TransferUiState(selectedTab = navKey.initialTab ?: TransferTab.Downloading))
  val uiState: StateFlow<TransferUiState> = _uiState.asStateFlow()

  init {
    // Only resolve default tab when no initialTab was specified in NavKey
    if (navKey.initialTab == null) {
      resolveDefaultTab()
    }
  }

  /** Auto-select the best tab: Uploading if no downloading files but has uploads, else Downloading. */
  private fun resolveDefaultTab() {
    viewModelScope.launch {
      // Both counts are read off the main thread; only the chosen tab is applied back on the
      // collector's dispatcher.
      val defaultTab = withContext(Dispatchers.IO) {
        val uploadCount = transferStore.getUploadFilesCount()
        val downloadCount = transferStore.getDownloadingFilesCount()
        // Uploading wins only when nothing is downloading and at least one upload exists; two zero
        // counts fall back to Downloading.
        if (downloadCount == 0 && uploadCount > 0) TransferTab.Uploading
        else TransferTab.Downloading
      }
      // This async result can land after a selectTab call and overwrite the user's choice, since
      // the update does not check for it.
      _uiState.update { it.copy(selectedTab = defaultTab) }
    }
  }

  /** Switch between "Downloads" and "Uploads" tabs. */
  fun selectTab(tab: TransferTab) {
    _uiState.update { it.copy(selectedTab = tab) }
  }
}
