/*
 * Hosts a Compose drawer whose view model is built by a factory from the fragment's context and
 * the fragment itself. newInstance sets the popup flag through an argument delegate. Once the view
 * exists, refreshNotice asks the view model for the notice count and user info, and outside code
 * may call it again.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.soltetec.diskpanda.livedata.UserInfoLiveData
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.soltetec.diskpanda.compose.base.BaseComposeFragment
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.arg

@Composable
fun drawContent(){
    val user = UserInfoLiveData.get().observeAsState()

}

class DrawerFragment : BaseComposeFragment() {

    private var popupWindow: Boolean by arg()

    private var closeDrawerListener: DialogAction.ActionListener? = null

    /**
     * Created lazily on first use, so the factory and requireContext only run then; calling
     * refreshNotice before the fragment is attached would throw.
     */
    private val viewModel: DrawerViewModel by viewModels {
        provideViewModelFactory()
    }

    @Composable
    override fun OnContent() {
        FebTheme {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshNotice()
    }

    fun refreshNotice() {
        viewModel.getNoticeCount()
        viewModel.refreshUserInfo()
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setDrawerListener(closeDrawerListener: DialogAction.ActionListener) {
        this.closeDrawerListener = closeDrawerListener
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        val context = requireContext()
        return DrawerViewModel.provideFactory(context, this, this)
    }

    companion object {
        fun newInstance(popupWindow: Boolean): DrawerFragment {
            val fragment = DrawerFragment()
            fragment.popupWindow = popupWindow
            return fragment
        }
    }
}
