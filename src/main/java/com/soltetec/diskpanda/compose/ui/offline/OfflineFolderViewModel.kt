/*
 * Hilt builds this view model and supplies the MediaInfoDao constructor argument from its
 * dependency graph.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfflineFolderViewModel @Inject constructor(
    mediaInfoDao: MediaInfoDao,
) : ViewModel() {

}
