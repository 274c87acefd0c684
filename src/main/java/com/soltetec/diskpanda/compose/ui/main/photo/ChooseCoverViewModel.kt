/*
 * Holds the cover-choosing screen's selection state as Compose snapshot state, so composables that
 * read these properties recompose when the values change. The view model only stores the values;
 * its callers decide when each one is set or cleared.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseCoverViewModel @Inject constructor() : ViewModel() {

    /**
     * 当前选择的图片
     */
    var currChooseUri: Uri? by mutableStateOf(null)

    /**
     * 当前选择的封面
     */
    var outUri: Uri? by mutableStateOf(null)

    /**
     * 启动选择封面
     */
    var launchChooseCover: Boolean by mutableStateOf(false)

    /**
     * 是否及选择了封面
     */
    var coverChoose: Boolean by mutableStateOf(false)

}
