/*
 * Shows a file's cover as either an audio list or a single image, chosen from the FilePreviewModel
 * passed to setData.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.diskpanda.databinding.FileCoverViewLayoutBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class FileCoverView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  FrameLayout(context, attrs, defStyleAttr) {

  private val binding: FileCoverViewLayoutBinding =
    FileCoverViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  fun setData(filePreviewModel: FilePreviewModel) {
    // An is_music_list of 0 or more selects the audio list fed with thumb. A value of -1 or less
    // selects ivCover, loaded through GlideUtils with the result of CommonUtils.getFileIcon.
    // Either way, exactly one of the two views is left visible.
    if (filePreviewModel.is_music_list > -1) {
      binding.audioListView.visible()
      binding.ivCover.gone()
      binding.audioListView.setData(filePreviewModel.thumb)
    } else {
      binding.ivCover.visible()
      GlideUtils.load(context, CommonUtils.getFileIcon(filePreviewModel), binding.ivCover)
      binding.audioListView.gone()
    }
  }
}
