package com.soltetec.diskpanda.view.fragment.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * The list adapter of the fragment, for the row-update helpers of this package.
 */
internal fun accessMAdapter(fragment: FileListPreviewFragment): BaseQuickAdapter<FilePreviewModel, BaseViewHolder> =
    fragment.mAdapter
