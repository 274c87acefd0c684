/*
 * Lays out the music picker screen: a scaffold with back and save actions, a search field, and
 * below it the selectable file list, all driven by one shared view model. Typing goes to
 * onSearchQueryChanged, triggering a search calls searchFile and clearing calls clearSearch. The
 * field shows whatever searchKeyword the view model emits back. Saving and leaving are handled by
 * the caller's onSaveClick and onBackClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TabScaffold

@Composable
fun ChooseMusicFilesScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: ChooseMusicFilesViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field is controlled by this state, so typed text only appears once the view model's
    // keyword reflects it.
    val searchKeyword by viewModel.searchKeyword.collectAsState()
    TabScaffold(
        showTabBar = true,
        title = "",
        modifier = modifier,
        onBackClick = onBackClick,
        actions = {
            TextButton(
                onClick = onSaveClick,
            ) {
                BodyText(stringResource(R.string.save))
            }
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        ) {
            SearchFileTextField(
                keyword = searchKeyword,
                onSearchQueryChanged = viewModel::onSearchQueryChanged,
                onSearchTriggered = viewModel::searchFile,
                clearTextClick = viewModel::clearSearch,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }

        // weight(1f), provided by the scaffold's content scope, gives the list the height left
        // below the search box so it scrolls within that space.
        ChooseMusicFilesFileListContent(
            animatedVisibilityScope = animatedVisibilityScope,
            viewModel = viewModel,
            modifier = Modifier.weight(1f),
        )
    }
}
