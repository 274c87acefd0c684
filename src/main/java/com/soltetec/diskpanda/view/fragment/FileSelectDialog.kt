/*
 * A bottom-sheet dialog fragment that inflates its layout with data binding and returns the
 * binding's root as its view. The base class's data, view and listener setup hooks are left empty.
 */
package com.soltetec.diskpanda.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFileSelectBinding

class FileSelectDialog : BaseBindingBottomDialogFragment() {
	private lateinit var binding: DialogFileSelectBinding
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment framework attaches the returned root itself.
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_file_select,
			container,
			false
		)
		return binding.root
	}
	
	override fun initData() {
	}
	
	override fun initView() {
	}
	
	override fun initListener() {
	}
}
