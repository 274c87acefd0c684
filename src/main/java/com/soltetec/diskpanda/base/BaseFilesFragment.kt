/*
 * A base for file-list fragments on BaseListFragment with FilePreviewModel items, holding host-set
 * listeners, a sort-order string and an edit-mode flag. changeOrder refreshes only on an actual
 * change, and setEdit toggles edit mode, blocks pull-to-refresh while editing and redraws every
 * row. getSelectFiles reads selection straight from adapter data.
 */
package com.soltetec.diskpanda.base

import com.soltetec.diskpanda.model.isSelected
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.soltetec.diskpanda.listener.FileListListener
import com.soltetec.diskpanda.listener.FileSelectChangeListener
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * base创建fragment
 */
abstract class BaseFilesFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {
	/**
	 * Each listener is set through its own setter; this one through setClickListener.
	 */
	var mClickListener: OnDirClickListener? = null
	var mDirClickListener: OnDirClickListener? = null
	var mDirClickJumpListener: OnDirClickListener? = null
	fun setDirJumpListener(dirClickJumpListener: OnDirClickListener? ) {
		mDirClickJumpListener = dirClickJumpListener
	}

	fun setDirListener(dirClickListener: OnDirClickListener? ) {
		mDirClickListener = dirClickListener
	}
	fun setSelectChangeListener(mSelectChangeListener: FileSelectChangeListener?) {
		this.mSelectChangeListener = mSelectChangeListener
	}

	fun setFileListListener(mFileListListener: FileListListener) {
		this.mFileListListener = mFileListListener
	}

	/**
	 * Starts empty, so an initial changeOrder("") triggers no refresh.
	 */
	var order = ""
	var mSelectChangeListener: FileSelectChangeListener? = null
	var mFileListListener: FileListListener? = null
	abstract fun updateLayout()
	var editMode = false
	fun changeOrder(order: String) {
		// For example, with order "name", changeOrder("name") does nothing, while
		// changeOrder("time") stores it and calls startRefresh.
		if (this.order!=order){
			this.order = order
			startRefresh()
		}
	}

	fun getSelectFiles():List<FilePreviewModel>{
		// Returns a new list in adapter order, empty when nothing is selected.
		return mAdapter.data.filter { it.isSelected }
	}

	@SuppressLint("NotifyDataSetChanged")
	fun setEdit(edit:Boolean){
		if (mAdapter!=null){
			editMode =edit
			setRefreshViewEnable(!edit)
			// Every row is rebound so each can read the new editMode.
			mAdapter.notifyDataSetChanged()
		}
	}
	fun setClickListener(clickListener: OnDirClickListener){
		mClickListener = clickListener
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}
}
