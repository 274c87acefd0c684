/*
 * Builds a screen for creating or editing a group of books: a title field, a paged grid of chosen
 * files, and a header that switches between a browsing row (count, add, edit) and a selection mode
 * with select-all and a delete bar. EditBooksViewModel owns the paged files, title, loading flag,
 * edit flag and selection state; the screen only reads these and forwards user actions back to it.
 * Files picked on ChooseBooksScreenDestination come back through the result recipient and are
 * merged with the items already loaded. Saving hands the loaded items to createBookGroup, and the
 * back stack is popped only from that call's completion callback.
 */
@file:JvmName("EditBooksScreenKt")
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.ArrayList

/**
 * Entry composable; every list action passes files.itemSnapshotList.items, which holds only the
 * items paging has loaded so far, so the view model works on that loaded portion rather than on
 * any unloaded pages.
 */
@Composable
fun EditBooksScreen(
    booksResultRecipient: ResultRecipient<ChooseBooksScreenDestination, ArrayList<FilePreviewModel>>,
    navigator: DestinationsNavigator,
    group: BookGroup? = null
) {
    // hiltViewModel scopes the view model to the current navigation entry, so its title, selection
    // and edit state survive recomposition and configuration changes.
    val viewModel = hiltViewModel<EditBooksViewModel>()
    // Collected once per composition; the grid, header count, result handler and save action all
    // read this same LazyPagingItems instance.
    val files = viewModel.files.collectAsLazyPagingItems()
    val totalCount = files.itemCount
    // Keyed on the item count, so the effect reruns only when the count changes; for example, when
    // the first page raises it from 0 to 20, updateTotalCount(20) runs once.
    LaunchedEffect(totalCount) {
        viewModel.updateTotalCount(files.itemCount)
    }
    // Edit mode drives the header choice, what clicks on items do and whether the delete bar is
    // shown.
    val edit by viewModel.edit.collectAsStateWithLifecycle()
    val status by viewModel.selectStatusUiState.collectAsStateWithLifecycle()

    // Runs when the chooser screen returns a list; the currently loaded items are passed along so
    // addBooks can combine the new picks with the existing ones.
    booksResultRecipient.onResult {
        viewModel.addBooks(it, files.itemSnapshotList.items)
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
    ) {
        // Shows a loading dialog while viewModel.loading is true; dismissing it only clears the
        // flag and does not cancel any work.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismiss = {
                viewModel.loading = false
            },
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background uses the same top-rounded shape as the Surface, so the colored
                // area follows its 16dp corners.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colorScheme.background,
                            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Cancel pops immediately, while Save pops only after createBookGroup invokes
                    // its callback; if the view model never calls back, the screen stays open.
                    TitleBar(
                        onCancel = {
                            navigator.popBackStack()
                        },
                        onSave = {
                            viewModel.createBookGroup(files.itemSnapshotList.items) {
                                navigator.popBackStack()
                            }
                        })
                    LineSpacer()
                    // GridCells.Adaptive fits as many columns of at least 100dp as possible. On a
                    // 360dp width, the 16dp padding on each side leaves 328dp, and (328 + 16) /
                    // (100 + 16) gives 2 columns. weight(1f) makes the grid take the height left
                    // over after the title bar and the optional delete bar.
                    PagingLazyVerticalGrid(
                        files,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        columns = GridCells.Adaptive(minSize = 100.dp),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        header = {
                            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                                // The header item spans maxCurrentLineSpan, so this column fills a
                                // whole grid row instead of one cell.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .ignoreHorizontalParentPadding(12.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    TitleEdit(
                                        title = viewModel.title,
                                        onTitleChanged = viewModel::onTitleChanged
                                    )
                                    LineSpacer()
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(12.dp)
                                    )
                                    // In edit mode the header shows the selection bar; otherwise
                                    // it shows the total count together with the add and edit
                                    // icons.
                                    if (edit) {
                                        val selectNum = status.selectNum
                                        val selectAll = status.selectAll
                                        // Count and select-all flag come from selectStatusUiState;
                                        // leaving edit mode passes the loaded items so the view
                                        // model can reset them.
                                        EditTop(
                                            selectedCount = selectNum,
                                            allSelected = selectAll,
                                            cancelClick = {
                                                viewModel.toggleEdit(false, files.itemSnapshotList.items)
                                            },
                                            toggleSelectAllClick = {
                                                viewModel.toggleSelectAll()
                                            }
                                        )
                                    } else {
                                        // The total shown is files.itemCount, the number of items
                                        // paging currently knows about. The add action sends a
                                        // fresh ArrayList copy of the loaded items to the chooser,
                                        // so the chooser receives the current contents.
                                        AllTitle(
                                            total = files.itemCount,
                                            onAdd = {
                                                navigator.navigate(
                                                    ChooseBooksScreenDestination(
                                                        ArrayList(files.itemSnapshotList.items)
                                                    )
                                                )
                                            },
                                            onEdit = {
                                                viewModel.toggleEdit(true, files.itemSnapshotList.items)
                                            }
                                        )
                                    }
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(12.dp)
                                    )
                                    LineLight()
                                }
                            }
                        },
                        emptyContent = {}
                    ) { book ->
                        BookItem(
                            selectState = edit,
                            isSelected = book.selected,
                            thumb = book.thumb ?: "",
                            name = book.file_name ?: "",
                            progressPercent = book.percentFormat ?: "",
                            isFinished = book.book_progress?.over == 1,
                            fileShareType = book.toShareType(),
                            modifier = Modifier.clickable {
                                // Item clicks do something only in edit mode, where they flip that
                                // book's selection; outside edit mode a tap is ignored.
                                if (edit) {
                                    viewModel.toggleSelect(book)
                                }
                            }
                        )
                    }
                    // The delete bar sits below the grid only while editing; it is enabled only
                    // when at least one item is selected, so a count of zero leaves it dimmed and
                    // inert.
                    if (edit) {
                        val selectNum = status.selectNum
                        DeleteBottom(
                            enable = selectNum > 0,
                            onDelete = {
                                viewModel.deleteSelect()
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 12dp full-width band in the theme's container color, used to separate the title bar, the title
 * field and the list header.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container)
    )
}


/**
 * A fixed 55dp row with Cancel pinned to the start, Save pinned to the end and a centered bold
 * text between them.
 */
@Composable
private fun TitleBar(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        BodySecondText(
            text = stringResource(com.android.resources.R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onCancel)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Center
        )
        // The centered title is an empty string, so the middle of the bar renders blank.
        BodyText(
            text = "",
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .align(Alignment.Center)
        )
        BodyMainText(
            text = stringResource(com.android.resources.R.string.save),
            modifier = Modifier
                .clickable(onClick = onSave)
                .align(Alignment.CenterEnd),
        )
    }
}

/**
 * A label followed by a text field; weight(1F) gives the field all the width left after the label,
 * and IntrinsicSize.Min keeps its height to its content.
 */
@Composable
private fun TitleEdit(
    title: String,
    onTitleChanged: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(com.android.resources.R.string.title))
        TitleTextField(
            title = title,
            modifier = Modifier
                .weight(1F)
                .height(IntrinsicSize.Min),
            onTextFieldChanged = {
                onTitleChanged(it)
            }
        )
    }
}

/**
 * Right-aligned single field with an empty placeholder; the keyboard's action key is set to Next.
 */
@Composable
private fun TitleTextField(
    title: String,
    onTextFieldChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    CustomTextField(
        title,
        onTextFieldChanged,
        modifier,
        alignment = Alignment.CenterEnd,
        textAlign = TextAlign.End,
        placeholder = "",
        enabled = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )
}


/**
 * Row of the "all" label, the count in parentheses (12 items shows as "(12)"), a weighted spacer
 * that pushes the edit and add icons to the end, and a 16dp gap between the two icons.
 */
@Composable
private fun AllTitle(
    total: Int,
    onAdd: () -> Unit,
    onEdit: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(com.android.resources.R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        BodyLightText(text = "($total)")
        Spacer(modifier = Modifier.weight(1f))
        ImmutableImage(
            R.mipmap.ic_edit_icon,
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    onEdit()
                }
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImmutableImage(
                R.mipmap.ic_tab_add,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        onAdd()
                    }
            )
        }
    }
}

/**
 * When enable is false, the clickable ignores taps and alpha drops to 0.5 to dim the text. The
 * padding comes after clickable in the chain, so the whole 12dp-padded strip is the tap target,
 * and wrapContentHeight centers the text vertically within it.
 */
@Composable
private fun DeleteBottom(enable: Boolean, onDelete: () -> Unit, modifier: Modifier = Modifier) {
    BodyRedText(
        text = stringResource(com.android.resources.R.string.delete),
        modifier = modifier
            .clickable(enable, onClick = onDelete)
            .alpha(if (enable) 1f else 0.5f)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        textAlign = TextAlign.Center,
    )
}
