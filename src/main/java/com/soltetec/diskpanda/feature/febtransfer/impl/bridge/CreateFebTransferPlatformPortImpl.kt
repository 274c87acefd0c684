/*
 * Connects the create-transfer screen to navigation, clipboard and toast ports, and handles
 * results that other flows post on the navigation result event bus. A send-email result closes
 * this screen. A copy-link result inside the new-transfer wizard tells the transfer list that it
 * changed, then closes this screen. Outside the wizard, the same result reloads the view model and
 * announces that the transfer detail changed. The icon sets are fetched from the icon port each
 * time this content composes.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferBindingViewModel
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferNavPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferCreateFebTransferPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateCopyLinkTransferDoneResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferListChangedResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailChangedResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferSendEmailDoneResult
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel
import androidx.navigation3.runtime.result.ResultEffect
import javax.inject.Inject

/**
 * The three injected ports are used only inside the composable, and the class keeps no other
 * state.
 */
internal class CreateFebTransferPlatformPortImpl @Inject constructor(
    private val iconSetPort: FebTransferIconSetPlatformPort,
    private val navPlatformPort: CreateFebTransferNavPlatformPort,
    private val uiFeedbackPort: FebTransferUiFeedbackPlatformPort,
) : FebTransferCreateFebTransferPlatformPort {
    @Composable
    override fun CreateFebTransferContent(
        viewModel: CreateFebTransferBindingViewModel,
        navigator: Navigator,
    ) {
        // The bus is kept in a local so that the copy-link handler can post follow-up results,
        // which listeners on the same bus pick up by their class keys.
        val resultBus = getResultEventBus()
        // Results are keyed by the string form of their class.
        ResultEffect(TransferSendEmailDoneResult::class.toString(), getResultEventBus()) { _: TransferSendEmailDoneResult ->
            navigator.goBack()
        }
        ResultEffect(CreateCopyLinkTransferDoneResult::class.toString(), getResultEventBus()) { result: CreateCopyLinkTransferDoneResult ->
            if (result.isNewTransferWizard) {
                resultBus.sendResult(FebTransferListChangedResult, FebTransferListChangedResult::class.toString())
                navigator.goBack()
            } else {
                // Reloading updates this screen in place, and the detail-changed result lets any
                // listener on that key refresh as well.
                viewModel.reload()
                resultBus.sendResult(TransferDetailChangedResult, TransferDetailChangedResult::class.toString())
            }
        }
        // The binding view model is cast to the concrete type, so the caller must pass a
        // CreateFebTransferViewModel or the cast throws. The screen's isTransferCenter flag is
        // forwarded as isNewWizard, and it later returns in the copy-link result.
        CreateFebTransferScreen(
            iconSet = iconSetPort.createFebTransferIconSet(),
            linksIconSet = iconSetPort.febTransferLinksIconSet(),
            onBackClick = navigator::goBack,
            onAddFileClick = { navPlatformPort.navigateAddFiles(navigator, viewModel) },
            onCreateCopyLink = { transferId, fids, isTransferCenter ->
                navPlatformPort.navigateCreateCopyLink(
                    navigator = navigator,
                    transferId = transferId,
                    fids = fids,
                    isNewWizard = isTransferCenter,
                )
            },
            onSendEmailClick = { id, fids ->
                navPlatformPort.navigateSendEmail(navigator, id, fids)
            },
            onLinkClick = { item ->
                uiFeedbackPort.copyToClipboard(item.clipboardText)
                uiFeedbackPort.showToast("Link Copied")
            },
            model = viewModel as CreateFebTransferViewModel,
        )
    }
}
