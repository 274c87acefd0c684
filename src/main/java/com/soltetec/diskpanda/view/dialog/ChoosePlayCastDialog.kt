/*
 * Shows a bottom-free, centered choice dialog whose content is drawn with Compose, offering three
 * rows: play immediately, add to queue, and close. onCreateView returns a ComposeView whose
 * content remembers three click lambdas and hands them to OnContent, which wraps onContentBody in
 * FebTheme. The play and add lambdas notify the listener stored by setListener and then dismiss
 * the dialog, while close only dismisses. If setListener was never called, play and add just close
 * the dialog without any callback.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

class ChoosePlayCastDialog : BaseBindingCenterDialogFragment() {

    /**
     * Held only in this field; null until setListener runs, and the safe calls below turn a
     * missing listener into a plain dismiss.
     */
    private var choosePlayListener: ChoosePlayListener? = null

    @Composable
    private fun OnContent(
        onPlay: () -> Unit,
        onAdd: () -> Unit,
        onClose: () -> Unit,
    ) {
        // The theme is forced to its light variant by passing darkTheme = false rather than
        // following the system setting.
        FebTheme(darkTheme = false) {
            onContentBody(
                onPlay = onPlay,
                onAdd = onAdd,
                onClose = onClose,
            )
        }
    }

    @Composable
    private fun onContentBody(
        onPlay: () -> Unit,
        onAdd: () -> Unit,
        onClose: () -> Unit,
    ) {
        // Fills the dialog width and paints the theme background inside the medium shape, so the
        // rows sit on one rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = MaterialTheme.shapes.medium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clickable comes before padding, so the whole row including its 16dp and 20dp padding
            // is the tap target, not only the icon and text.
            Row(
                modifier = Modifier
                    .clickable(onClick = onPlay)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_cast_play,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(width = 30.dp))
                // The label comes from com.android.resources.R rather than the app's own R, which
                // supplies only the icon.
                BodyText(text = stringResource(id = com.android.resources.R.string.play_immediately))
            }
            // Separator between the play and add rows; another sits between add and close.
            LineLight()
            Row(
                modifier = Modifier
                    .clickable(onClick = onAdd)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_cast_add,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(width = 30.dp))
                BodyText(text = stringResource(id = com.android.resources.R.string.add_to_queue))
            }
            LineLight()
            // Close row is wired to onClose, which dismisses without calling the listener.
            Row(
                modifier = Modifier
                    .clickable(onClick = onClose)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_close_cha,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(width = 30.dp))
                BodyText(text = stringResource(id = com.android.resources.R.string.close))
            }
        }
    }


    /**
     * Left empty; all UI is built in onCreateView instead.
     */
    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * Listener is notified before dismissing; dismissAllowingStateLoss avoids the exception a
     * plain dismiss throws after the host state has been saved.
     */
    private fun onPlayClicked() {
        choosePlayListener?.onPlay()
        dismissAllowingStateLoss()
    }

    private fun onAddClicked() {
        choosePlayListener?.onAdd()
        dismissAllowingStateLoss()
    }

    /**
     * No listener callback exists for close, matching ChoosePlayListener's two methods.
     */
    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    /**
     * Returns a ComposeView instead of inflating a layout, so inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {

            // 视图树的 Lifecycle 销毁时再 dispose Compose
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // remember keyed on this fragment instance keeps the same lambda across
                // recompositions, so the clickable rows receive a stable onClick instead of a new
                // one each time.
                val onPlay = remember(this@ChoosePlayCastDialog) {
                    { onPlayClicked() }
                }
                val onAdd = remember(this@ChoosePlayCastDialog) {
                    { onAddClicked() }
                }
                val onClose = remember(this@ChoosePlayCastDialog) {
                    { onCloseClicked() }
                }
                OnContent(
                    onPlay = onPlay,
                    onAdd = onAdd,
                    onClose = onClose,
                )
            }
        }


    }

    /**
     * Overwrites any earlier listener; it must be set before the user taps for play or add to
     * reach the caller.
     */
    fun setListener(choosePlayListener: ChoosePlayListener) {
        this.choosePlayListener = choosePlayListener
    }

    /**
     * Only play and add are reported; closing is silent to the caller.
     */
    interface ChoosePlayListener {
        fun onPlay()
        fun onAdd()
    }
}
