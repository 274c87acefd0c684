/*
 * Shows a panel of file actions arranged in titled groups, driven by a view model's UI state and
 * one-shot events. FileMoreActionScreen collects the state and shows it through a loading
 * container. Each group is drawn by FileMoreActionGroupItem as a grid of FileMoreActionItem tiles.
 * A tap on a tile goes back to the view model with the context, the activity's fragment manager
 * and the lifecycle owner. A Dismiss event from the view model calls the caller's dismiss
 * callback.
 */
package com.soltetec.diskpanda.compose.ui.file

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cheonjaeung.compose.grid.SimpleGridCells
import com.cheonjaeung.compose.grid.VerticalGrid
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FileMoreAction
import com.soltetec.diskpanda.utils.getActivity

/**
 * Draws one group: its title, then its actions as tappable tiles, passing the tapped action to
 * onActionClick.
 */
@Composable
private fun FileMoreActionGroupItem(
    group: FileMoreActionGroup,
    onActionClick: (FileMoreAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        LabelSecondText(stringResource(group.type.title))
        Spacer(Modifier.height(8.dp))
        // The adaptive cells fit as many columns of at least 80dp as the width allows, so the
        // column count changes with screen width.
        VerticalGrid(
            columns = SimpleGridCells.Adaptive(80.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            group.actions.forEach { action ->
                key(action.type) {
                    FileMoreActionItem(
                        action,
                        Modifier.debouncedClickable {
                            onActionClick(action)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun FileMoreActionItem(action: FileMoreAction, modifier: Modifier = Modifier) {
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's own align(Center) overrides the box's TopStart alignment, centring the 20dp
        // icon in the 48dp circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(FebTheme.colors.container, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                action.resId,
                Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
        }
        Spacer(Modifier.height(3.dp))
        LabelText(action.name, textAlign = TextAlign.Center)
    }
}

@Composable
fun FileMoreActionScreen(
    dismissClick: () -> Unit,
    viewModel: FileMoreActionViewModel,
) {

    // Collection pauses while the lifecycle is below STARTED, so the state does not update while
    // the screen is stopped.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Events arrive once each, unlike the state, and Dismiss is the only case handled.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            FileMoreActionEvent.Dismiss -> {
                dismissClick()
            }
        }
    }
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // The interop connection passes the list's nested scrolling to a View-based parent, such as a
    // hosting sheet, so scrolls inside the list and drags on the parent work together.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 400.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // Only the success value is rendered here, and its groups come from success.data.actions.
        LoadingContainer(
            result = state,
            onRetry = {},
            modifier = Modifier.fillMaxWidth()
        ) { success ->
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp)
            ) {
                item {
                    Spacer(Modifier.height(8.dp))
                }
                itemsIndexed(success.data.actions) { index, it ->
                    FileMoreActionGroupItem(it, onActionClick = {
                        context.getActivity()?.supportFragmentManager?.let { fm ->
                            viewModel.onItemClick(context, fm, owner, it)
                        }
                    }, Modifier.fillMaxWidth())
                    // A divider goes only between groups; with three groups, it follows indexes 0
                    // and 1 but not the last.
                    if (index != success.data.actions.size - 1) {
                        Spacer(Modifier.height(16.dp))
                        LineLight()
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
