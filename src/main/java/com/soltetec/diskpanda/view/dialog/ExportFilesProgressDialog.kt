/*
 * A dialog fragment that shows export progress as text and a progress bar. Its stop button only
 * forwards to the listener set through setListener and does not dismiss the dialog itself.
 * updateProgress can be called from any thread, because it posts its view updates to the UI
 * thread.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.diskpanda.databinding.DialogExportFilesProgressBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.tool.ThreadUtils

class ExportFilesProgressDialog : BaseBindingCenterDialogFragment() {

    /**
     * Assigned in onCreateView; calling updateProgress before the view is created throws on this
     * lateinit read.
     */
    private lateinit var binding: DialogExportFilesProgressBinding
    private var listener: DialogAction.ActionListener? = null

    override fun initView() {

    }

    override fun initListener() {
        binding.tvStop.setOnClickListener { onStopClick(it) }
    }

    override fun initData() {

    }

    private fun onStopClick(view: View){
        listener?.onClick()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExportFilesProgressBinding.inflate(inflater,container,false)
        return binding.root
    }

    fun setListener(listener: DialogAction.ActionListener){
        this.listener = listener
    }


    fun updateProgress(progressText: String,progress: Int,max: Int){
        // The binding is read on the calling thread, so the posted block updates the views that
        // existed when the call was made.
        val binding = this.binding
        ThreadUtils.runOnUiThread {
            binding.tvSizeProgress.text = progressText
            binding.pbExport.progress = progress
            binding.pbExport.max = max
        }
    }
}
