/*
 * Shows a dialog for editing an image's labels, with the current labels as filled chips carrying a
 * remove icon and suggested ones as outlined chips carrying an add icon. newInstance packs an id
 * and two label lists into the fragment arguments. OnContent gets an ImageLabelsViewModel and
 * draws from its labels and otherLabels flows, so the chips redraw whenever those flows emit. A
 * tap on a chip's icon passes the label's name, not its displayName, to deleteLabel or addLabel.
 * The view model's loading flag drives the loading container.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.view.vm.ImageLabelsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The class extends Hilt_ImageLabelsDialog directly instead of naming a base in the annotation, so
 * that class name must match what Hilt generates for this one; renaming either breaks the build.
 */
@AndroidEntryPoint
class ImageLabelsDialog : Hilt_ImageLabelsDialog() {

    companion object {

        /**
         * The lists are ArrayList so bundleOf can store them. ImageLabel must be Parcelable or
         * Serializable, or bundleOf throws IllegalArgumentException at runtime. Keeping the values
         * in arguments lets them survive recreation of the fragment.
         */
        fun newInstance(
            fid: String,
            labels: ArrayList<ImageLabel>,
            otherLabels: ArrayList<ImageLabel>,
        ): ImageLabelsDialog = ImageLabelsDialog().apply {
            // Any code that reads these values back must use these exact key strings: "fid",
            // "labels" and "otherLabels".
            arguments = bundleOf(
                "fid" to fid,
                "labels" to labels,
                "otherLabels" to otherLabels,
            )
        }
    }

    @Composable
    override fun OnContent() {
        FebTheme {
            // hiltViewModel returns the same instance on every recomposition, so state held in the
            // view model outlives these redraws.
            val viewModel = hiltViewModel<ImageLabelsViewModel>()
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // Reading through the delegate makes this content recompose each time the list
            // changes.
            val labels by viewModel.labels.collectAsStateWithLifecycle()
            val otherLabels by viewModel.otherLabels.collectAsStateWithLifecycle()
            // The dismiss callback only resets loading back to false; it does not close this
            // fragment.
            LoadingDialogContainer(loading = viewModel.loading, onDismissRequest = {
                viewModel.loading = false
            }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This is the close icon, aligned to the end of the column.
                    ImmutableImage(
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.End)
                            .clickable {
                                // The AllowingStateLoss variant avoids an IllegalStateException
                                // when the tap lands after the fragment's state has already been
                                // saved.
                                dismissAllowingStateLoss()
                            },
                        resId = R.mipmap.ic_blue_close
                    )
                    TitleText(
                        text = stringResource(ResourcesR.string.edit_label),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LabelLightText(
                        text = stringResource(ResourcesR.string.image_label_desc),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    LineLight()
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText(
                        text = stringResource(ResourcesR.string.label_added),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // FlowRow wraps chips onto new lines, with 8dp between chips and 12dp between
                    // rows. An empty list leaves only the heading above it.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // forEach gives the chips no stable keys, so a removal recomposes the
                        // chips by position.
                        labels.forEach { label ->
                            Row (
                                modifier = Modifier
                                    .background(FebTheme.colors.container, RoundedCornerShape(16.dp))
                                    .padding(
                                        horizontal = 12.dp,
                                        vertical = 4.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = label.displayName, fontSize = 14.sp, color = FebTheme.colors.onContainer)
                                Spacer(modifier = Modifier.width(4.dp))
                                ImmutableImage(
                                    resId = R.mipmap.ic_close,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable {
                                            // The label is removed by its name, while displayName
                                            // is only what the user sees. If two labels shared a
                                            // displayName, they would still differ here.
                                            viewModel.deleteLabel(label.name)
                                        },
                                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    BodyText(
                        text = stringResource(ResourcesR.string.other_possible_labels),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // These chips use a border instead of the filled background of the added
                        // labels, which is the only visual cue separating suggested labels from
                        // ones already added.
                        otherLabels.forEach { label ->
                            Row (
                                modifier = Modifier
                                    .border(1.dp, FebTheme.colors.container, RoundedCornerShape(16.dp))
                                    .padding(
                                        horizontal = 12.dp,
                                        vertical = 4.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = label.displayName, fontSize = 14.sp, color = FebTheme.colors.onContainer)
                                Spacer(modifier = Modifier.width(4.dp))
                                ImmutableImage(
                                    resId = R.mipmap.ic_add_action,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable {
                                            // The add action sends name, like deleteLabel does.
                                            // Moving the label between the two lists is left to
                                            // the view model's flows, since this code only
                                            // re-reads them.
                                            viewModel.addLabel(label.name)
                                        },
                                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * This override gives the base dialog's width hook 0.9F; its effect depends on how the base
     * class applies initWidth.
     */
    override fun initWidth(): Float = 0.9F
}
