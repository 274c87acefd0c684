/*
 * Holds Compose-observable state for the cover-choosing flow: two nullable URIs that start as null
 * and two flags that start as false. Composables that read these fields recompose when they
 * change, and callers set every value.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

public class ChooseCoverViewModel @Inject constructor() : ViewModel() {
    public var currChooseUri: Uri? by mutableStateOf(null)
    public var outUri: Uri? by mutableStateOf(null)
    public var launchChooseCover: Boolean by mutableStateOf(false)
    public var coverChoose: Boolean by mutableStateOf(false)
}
