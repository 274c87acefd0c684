/*
 * Shows the music player screen in a bottom sheet that opens fully expanded. newInstance stores
 * the music files on the fragment. onCreateView hosts MusicPlayScreen in a ComposeView under
 * FebTheme. onStart reaches into the dialog's sheet container to size and expand it.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.music.play.MusicPlayScreen
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.argOrDefault
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point so the fragment can receive injected members.
 */
@AndroidEntryPoint
class MusicPlayComposeDialogFragment : BottomSheetDialogFragment() {

    /**
     * MusicFiles.Empty() is the default when nothing was set through newInstance.
     */
    private var musicFiles: MusicFiles by argOrDefault(MusicFiles.Empty())

    /**
     * Looked up on each onStart, and stays null when the dialog has no view with that id.
     */
    private var bottomSheet: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Wrap-content height lets the sheet size itself to the composed content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { FebTheme { MusicPlayScreen(musicFiles) } }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Keeps the soft keyboard hidden when the sheet appears.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds.
            // design_bottom_sheet is Material's sheet container.
            bottomSheet = (dialog as BottomSheetDialog).delegate.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val param = it.layoutParams as CoordinatorLayout.LayoutParams
                // Keeps the sheet container no taller than the content it holds.
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Open fully expanded and close without passing through the collapsed state
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    companion object {

        fun newInstance(musicFiles: MusicFiles): MusicPlayComposeDialogFragment {
            return MusicPlayComposeDialogFragment().apply {
                this.musicFiles = musicFiles
            }
        }
    }
}
