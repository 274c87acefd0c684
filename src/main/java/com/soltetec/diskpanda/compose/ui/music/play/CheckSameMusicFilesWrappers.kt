/*
 * Wraps a navigation destination's content so that a view model flag can replace it. The wrapper
 * gets a CheckSameMusicFilesViewModel from Hilt and collects its showDifferentDialog flow with the
 * lifecycle. On each recomposition it draws either a 300 dp area in the theme's error colour or
 * the destination's own screenContent. While the flag is true, screenContent is not composed at
 * all.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.wrapper.DestinationWrapper

object CheckSameMusicFilesWrappers : DestinationWrapper {

    @OptIn(UnstableApi::class)
    @Composable
    override fun <T> DestinationScope<T>.Wrap(screenContent: @Composable () -> Unit) {
        // hiltViewModel ties the instance to the current navigation entry, so recomposition reuses
        // it and does not create a new one.
        val viewModel: CheckSameMusicFilesViewModel = hiltViewModel()
        // Collection stops while the lifecycle is below STARTED, and because the flag starts
        // false, screenContent is what shows first.
        val showDifferentDialog by viewModel.showDifferentDialog.collectAsStateWithLifecycle()

        // 需要提示时显示提示区域，否则显示原页面内容
        if (showDifferentDialog) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(MaterialTheme.colorScheme.error),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
        } else
            screenContent()
    }

}
