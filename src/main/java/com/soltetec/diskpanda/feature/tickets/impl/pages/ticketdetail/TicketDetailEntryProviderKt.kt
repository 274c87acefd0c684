/*
 * Registers the navigation entry for the ticket detail key and builds its content. The content has
 * three parts: a Hilt view model created for the key's ticket id, a listener for speed test
 * results, and the screen wired to back and speed-test navigation. Results from the speed test
 * page arrive through the result event bus and are turned into a reply.
 */
@file:JvmName("TicketDetailEntryProviderKt")
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.TestSpeedNavResult
import com.soltetec.diskpanda.feature.settings.api.navigation.navigateTestSpeed
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketDetailNavKey
import compose.EntryScope

fun EntryScope.ticketDetailEntry(navigator: Navigator) {
    entry<TicketDetailNavKey> { key -> ticketDetailContent(navigator, key) }
}

@Composable
internal fun ticketDetailContent(navigator: Navigator, key: TicketDetailNavKey) {
    // remember(key) keeps one creation lambda across recompositions and builds a new one only when
    // the navigation key changes; Hilt calls it only when the view model is first created.
    val factoryLambda: (TicketDetailViewModel.Factory) -> TicketDetailViewModel =
        remember(key) { { factory -> factory.create(key.ticketId) } }
    val vm: TicketDetailViewModel =
        hiltViewModel<TicketDetailViewModel, TicketDetailViewModel.Factory>(creationCallback = factoryLambda)
    val resultBus = LocalResultEventBus.current
    // 来自测速页：收到非空结果后自动发送答复
    ResultEffect<TestSpeedNavResult>(TestSpeedNavResult::class.toString(), resultBus) { result ->
        val text = result.speedTestText.trim()
        // Trimming makes whitespace-only text such as "  " empty, so nothing is sent for it.
        if (text.isNotEmpty()) {
            vm.sendReplyWithContent(text)
        }
    }
    TicketDetailScreen(
        viewModel = vm,
        onBack = { navigator.goBack() },
        onSpeedTestClick = { navigator.navigateTestSpeed(true) },
    )
}
