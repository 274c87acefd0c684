/*
 * Two composable lazy-list item functions, each emitting the same 12 dp vertical spacer to put a
 * gap between list items.
 */
@file:JvmName("ComposableSingletonsChooseCleanFolderScreenKt")
package com.soltetec.diskpanda.compose.ui.account.clean

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being LazyItemScope extensions, both can only be called from inside a lazy list's item content.
 */
@Composable
public fun LazyItemScope.invokeSecondSpacerItem() {
  Spacer(Modifier.height(12.dp))
}

@Composable
public fun LazyItemScope.invokeFirstSpacerItem() {
  Spacer(Modifier.height(12.dp))
}
