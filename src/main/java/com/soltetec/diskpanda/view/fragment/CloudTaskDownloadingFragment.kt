/*
 * Hosts the cloud task downloading screen as Compose content inside a plain fragment. Each
 * navigation request from CloudTaskDownloadingHost becomes a MainActivityNavLauncher dispatch, and
 * each toast request goes to ToastUtils. The view model is resolved with hiltViewModel against the
 * activity, so it is shared across that activity and outlives this fragment's view.
 */
package com.soltetec.diskpanda.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDownloadingHost
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel
import com.soltetec.diskpanda.feature.file.api.navigation.AddCloudDownloadNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * The cloud download tab of the transfer screen: the cloud task list, whose completed list, task
 * details, add-download and pay screens open in the main shell. The view model belongs to the
 * hosting (Hilt) activity.
 */
class CloudTaskDownloadingFragment : Fragment() {

    /**
     * A new ComposeView is returned each time the view is created; the fragment itself holds no
     * fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each callback calls requireContext() at click time, and the detail callback
                // passes the files JSON string straight into its nav key.
                CloudTaskDownloadingHost(
                    onOpenCompleteClick = { MainActivityNavLauncher.dispatch(requireContext(), CloudTaskCompleteNavKey) },
                    onOpenDetailClick = { filesJson ->
                        MainActivityNavLauncher.dispatch(requireContext(), CloudTaskDetailNavKey(filesJson))
                    },
                    onAddCloudDownloadClick = { MainActivityNavLauncher.dispatch(requireContext(), AddCloudDownloadNavKey) },
                    onStartPay = { MainActivityNavLauncher.dispatch(requireContext(), PayDialogNavKey()) },
                    onShowToast = { ToastUtils.showShort(it) },
                    viewModel = hiltViewModel<CloudTaskDownloadingViewModel>(requireActivity()),
                )
            }
        }
}
