/*
 * Draws a full-screen surface with a column that stacks from the top-start corner. Its only child
 * is a full-width box that pins one RemoteImage to the top left. The function takes no parameters,
 * so all it shows is set inside it.
 */
package com.soltetec.diskpanda.compose.ui.file

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage

@Composable
fun FileImdbInfo() {
    // hiltViewModel gets the instance from the nearest ViewModelStoreOwner, so recompositions
    // reuse the same model instead of building a new one.
    val model = hiltViewModel<FileImdbInfoViewModel>()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                RemoteImage(
                    model = ""
                )
            }
        }
    }

}
