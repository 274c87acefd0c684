package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The legacy festival detail view model that FestivalDetailViewModel_Factory builds from the
 * destination's saved state; FestivalDetailScreen shows the festival through the theater feature's
 * view model.
 */
@HiltViewModel
class FestivalDetailViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel()
