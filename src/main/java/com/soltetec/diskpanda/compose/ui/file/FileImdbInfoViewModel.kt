/*
 * Empty ViewModel with an injectable no-argument constructor, so Hilt can supply it to
 * FileImdbInfo.
 */
package com.soltetec.diskpanda.compose.ui.file

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FileImdbInfoViewModel @Inject constructor() :
    ViewModel()
