/*
 * Exposes the repository's transfer status as a Boolean StateFlow for the theater screen's UI to
 * collect.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TheaterScreenViewModel  @Inject constructor(
    transferStatusRepository: TransferStatusRepository
) : ViewModel() {

    /**
     * Holds false until the repository emits; whileUiSubscribed sets when upstream collection in
     * viewModelScope runs, based on UI subscribers.
     */
    val transfer: StateFlow<Boolean> = transferStatusRepository.transferStatus
        .stateIn(viewModelScope, whileUiSubscribed, false)

}
