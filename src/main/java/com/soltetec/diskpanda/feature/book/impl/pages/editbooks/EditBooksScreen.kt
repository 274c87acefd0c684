/*
 * Renders the screen for editing one book group: a title field, the group's books in a paged grid,
 * and an edit mode for selecting and deleting books. State comes from EditBooksViewModel: a paging
 * flow of books, edit and selection flows, the title and a loading flag. The screen reports the
 * loaded item count back to the view model and forwards taps to it. Books picked on the choose
 * screen come back as a JSON string on the result bus; parseSelectedBooks decodes it with a Gson
 * list type, and the result is merged with the books already loaded. Save hands the currently
 * loaded books to createBookGroup.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus

import com.android.resources.R
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.navigation.ChooseBooksSavedResult

import androidx.compose.runtime.collectAsState
import androidx.navigation3.runtime.result.ResultEffect

import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Generic type arguments are erased at runtime, so Gson needs this parameterized
 * ArrayList<BookItem> type to build BookItem elements rather than generic maps. It is built once,
 * at file level, and reused by every parse.
 */
private val chooseBooksSavedListType: Type = TypeToken.getParameterized(
    ArrayList::class.java,
    BookItem::class.java,
).type

/**
 * Most actions pass files.itemSnapshotList.items to the view model, which holds only the pages
 * loaded so far, with placeholders dropped. Navigation and the final save signal go out through
 * the callbacks, and everything else goes through the view model.
 */
@Composable
fun EditBooksScreen(
    onBackClick: () -> Unit,
    onNavigateToChooseBooks: (List<BookItem>) -> Unit,
    onSaveSucceeded: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EditBooksViewModel,
) {
    val files: LazyPagingItems<BookItem> = viewModel.files.collectAsLazyPagingItems()
    // Keyed on the count, so the effect runs again whenever it changes. For example, when the
    // first page of 20 items loads, 0 becomes 20 and updateTotalCount(20) is called.
    LaunchedEffect(files.itemCount) {
        viewModel.updateTotalCount(files.itemCount)
    }
    val resultEventBus: ResultEventBus = LocalResultEventBus.current
    // Results are matched by this string key, so only a ChooseBooksSavedResult published under the
    // same key string reaches this handler.
    ResultEffect(ChooseBooksSavedResult::class.toString(), resultEventBus) { result: ChooseBooksSavedResult ->
        val selectedBooks: ArrayList<BookItem> = result.parseSelectedBooks()
        // The books already loaded are passed alongside the new selection, so the view model can
        // combine the two lists.
        viewModel.addBooks(
            list = selectedBooks,
            currList = files.itemSnapshotList.items,
        )
    }
    // collectAsState turns these flows into Compose state, so toggling edit mode or changing the
    // selection recomposes the header, the grid cells and the delete bar.
    val edit: Boolean by viewModel.edit.collectAsState()
    val selectStatus: SelectStatusUiState by viewModel.selectStatusUiState.collectAsState()
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        // The overlay shows while viewModel.loading is true, and dismissing it clears the flag
        // directly on the view model.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = { viewModel.loading = false },
            modifier = Modifier.fillMaxSize(),
        ){
            // The bar title is left empty because the editable title is drawn inside the grid
            // header instead.
            TabScaffold(
                showTabBar = true,
                title = "",
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    ),
                onBackClick = onBackClick,
                actions = {
                    TextButton(
                        onClick = {
                            viewModel.createBookGroup(files.itemSnapshotList.items) {
                                // This lambda is handed to createBookGroup, which decides when to
                                // call it.
                                onSaveSucceeded()
                            }
                        },
                    ) {
                        BodyText(text = stringResource(R.string.save))
                    }
                },
            ){
                Column(Modifier.fillMaxSize()) {
                    LineSpacer()
                    // Adaptive cells fit as many columns of at least 100dp as the width allows.
                    // For example, a 360dp width minus 32dp of padding leaves 328dp, and
                    // (328+16)/(100+16) rounds down to 2 columns of 156dp each. Keys use fid, so
                    // each fid must be unique, because a lazy grid rejects duplicate keys.
                    PagingLazyVerticalGrid(
                        files,
                        GridCells.Adaptive(100.dp),
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        key = { bookItem -> bookItem.fid },
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(16.dp),
                        header = {
                            item(
                                span = { GridItemSpan(maxLineSpan) },
                            ) {
                                // The header item spans the full line (maxLineSpan), so the title
                                // and toolbar sit above the grid cells and scroll with them.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .ignoreHorizontalParentPadding(12.dp),
                                ) {
                                    TitleEdit(
                                        title = viewModel.title,
                                        onTitleChange = {
                                            viewModel.onTitleChanged(it)
                                        }
                                    )
                                    LineSpacer()
                                    Spacer(Modifier.height(12.dp))
                                    // In edit mode, the toolbar shows the selection count and a
                                    // select-all toggle. Leaving edit mode passes false together
                                    // with the loaded items.
                                    if (edit) {
                                        EditTop(
                                            selectStatus.selectNum,
                                            selectStatus.selectAll,
                                            { viewModel.toggleEdit(false, files.itemSnapshotList.items) },
                                            { viewModel.toggleSelectAll() },
                                        )
                                    } else {
                                        // itemCount counts only the items the pager has loaded so
                                        // far, so the number shown can grow as more pages arrive.
                                        AllTitle(
                                            title = files.itemCount,
                                            addClick = {
                                                onNavigateToChooseBooks(files.itemSnapshotList.items)
                                            },
                                            editClick = {
                                                viewModel.toggleEdit(true, files.itemSnapshotList.items)
                                            },
                                        )
                                    }
                                    Spacer(Modifier.height(12.dp))
                                    LineLight()
                                }
                            }
                        },
                        emptyContent = {},
                    ) { item ->
                        com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookItem(
                            item.name,
                            item.thumb,
                            edit,
                            item.isSelected,
                            {},
                            {
                                // Taps only change the selection while editing
                                if (edit) {
                                    viewModel.toggleSelect(item)
                                }
                            },
                        )
                    }
                    // The delete bar sits below the grid, in the height left over after the grid's
                    // weight(1f), and only appears in edit mode.
                    if(edit){
                        DeleteBottom(
                            enabled = selectStatus.selectNum > 0,
                            onClick = { viewModel.deleteSelect() },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Gson returns null for a null or empty input string, and the safe cast turns that case into an
 * empty list. Malformed JSON makes fromJson throw, and nothing here catches that exception.
 */
fun ChooseBooksSavedResult.parseSelectedBooks(): ArrayList<BookItem> =
    (FebBoxGsonHolder.instance
        .fromJson<Any?>(selectedBooksJson, chooseBooksSavedListType) as? ArrayList<BookItem>)
        ?: arrayListOf()

@Composable
private fun TitleEdit(
    title:String,
    onTitleChange: (String) -> Unit,
) {
    // The label takes its natural width, and the field after it takes the remaining width through
    // weight(1f).
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = stringResource(R.string.title))
        // IntrinsicSize.Min limits the field's height to the smallest height its content needs, so
        // the row stays as tall as a single line of text.
        TitleTextField(
            value = title,
            onValueChange = onTitleChange,
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min),
        )
    }
}

@Composable
private fun TitleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text is right-aligned, next to the label edge, and kept on one line. The IME shows a
    // Next action instead of a newline.
    CustomTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        Alignment.CenterEnd,
        TextAlign.End,
        placeholder = "",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true,
    )
}

@Composable
private fun LineSpacer(){
    // A 12dp band filled with the theme's container color separates sections, appearing above the
    // grid and again below the title.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container, RectangleShape),
    )
}

@Composable
private fun AllTitle(
    title: Int,
    addClick: () -> Unit,
    editClick: () -> Unit,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = stringResource(R.string.all))
        Spacer(Modifier.width(3.dp))
        // The count is shown in parentheses after the label, so 20 loaded books read as "(20)".
        BodyLightText(text = "($title)")
        // The weighted spacer takes up all the free width, which pushes the edit and add icons to
        // the end of the row.
        Spacer(Modifier.weight(1f))
        ImmutableImage(
            resId = R.mipmap.ic_edit_icon,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = editClick),
        )
        Spacer(Modifier.width(16.dp))
        Column {
            ImmutableImage(
                resId = R.mipmap.ic_tab_add,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClick = addClick),
            )
        }
    }
}

@Composable
private fun DeleteBottom(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
){
    // With no selection, for example when selectNum is 0, clicks are disabled and the text is
    // drawn at half opacity. It returns to full opacity once at least one book is selected.
    BodyRedText(
        stringResource(R.string.delete),
        modifier
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        TextAlign.Center,
    )
}
