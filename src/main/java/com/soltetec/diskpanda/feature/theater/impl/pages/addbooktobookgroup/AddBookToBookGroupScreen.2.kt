package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup

import androidx.compose.runtime.Composable
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Draws the add-file icon from the mipmap resource.
 */
@Composable
private fun drawAddFileIcon(){
	ImmutableImage(R.mipmap.ic_add_file)
}
