/*
 * Hands composables the read session ports by fetching the Hilt-injected
 * ReadSessionPortsAccessViewModel for the current ViewModelStoreOwner, so calls under one owner
 * share one instance.
 */
package com.soltetec.diskpanda.feature.book.impl.di

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionPortsAccessViewModel

@Composable
fun rememberReadSessionCompositionPorts(): ReadSessionCompositionPorts =
    hiltViewModel<ReadSessionPortsAccessViewModel>().compositionPorts
