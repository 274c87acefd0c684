package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TabScaffold

/**
 * Picker screen with a search field above the selectable file list; saving is delegated to the
 * caller.
 */
@Composable
fun ChooseMusicFilesScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: ChooseMusicFilesViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyword is read from the view model so the field text outlives recomposition.
    val searchKeyword by viewModel.searchKeyword.collectAsState()
    TabScaffold(
        enableTab = true,
        title = "",
        modifier = modifier,
        onBackClick = onBackClick,
        backButtonContent = {
            IconButton(
                onClick = onSaveClick,
            ) {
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
                onKeywordChanged = viewModel::onSearchQueryChanged,
                search = viewModel::searchFile,
                clearSearch = viewModel::clearSearch,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }

        // Weight 1 lets the list fill the height left below the search field instead of measuring
        // unbounded.
        ChooseMusicFilesFileListContent(
            animatedVisibilityScope = animatedVisibilityScope,
            viewModel = viewModel,
            modifier = Modifier.weight(1f),
        )
    }
}
