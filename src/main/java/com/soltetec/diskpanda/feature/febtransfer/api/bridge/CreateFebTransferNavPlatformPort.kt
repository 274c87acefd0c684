/*
 * Declares three navigation actions that transfer creation hands to the platform: copy link, send
 * email and add files. Each action takes the Navigator to use, and the first two also take an id
 * and a list of fids.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface CreateFebTransferNavPlatformPort {
    fun navigateCreateCopyLink(
        navigator: Navigator,
        transferId: String,
        fids: List<String>,
        isNewWizard: Boolean,
    )

    fun navigateSendEmail(
        navigator: Navigator,
        id: String,
        fids: List<String>,
    )

    /**
     * Takes the binding view model rather than a file list, which exposes both the selection and
     * applySelectedFiles.
     */
    fun navigateAddFiles(
        navigator: Navigator,
        viewModel: CreateFebTransferBindingViewModel,
    )
}
