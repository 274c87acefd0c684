/*
 * Tells DiffUtil how to match and compare FilePreviewModel rows by viewType. DiffUtil calls
 * areContentsTheSame only on pairs areItemsTheSame has matched, so both items there share one
 * viewType.
 */
package com.soltetec.diskpanda.adapter

import com.soltetec.diskpanda.model.isSelected
import androidx.recyclerview.widget.DiffUtil

import com.soltetec.diskpanda.model.FilePreviewModel

class FileListDiffCallback : DiffUtil.ItemCallback<FilePreviewModel>() {
    override fun areItemsTheSame(oldItem: FilePreviewModel, newItem: FilePreviewModel): Boolean {

        // Rows of different types never match, even with equal fid or path.
        if (oldItem.viewType != newItem.viewType) {
            return false
        }
        // Types 1 and 3 are keyed on fid, type 2 on path plus parent_id; any other type never
        // matches, so such rows are always removed and reinserted.
        return when (newItem.viewType) {
            1, 3 -> oldItem.fid == newItem.fid
            2 -> {
                (oldItem.path == newItem.path
                        && oldItem.parent_id == newItem.parent_id)
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: FilePreviewModel, newItem: FilePreviewModel): Boolean {
        return when (newItem.viewType) {
            // Only these fields count; a change limited to others, such as remark or quality,
            // leaves contents equal and the row is not rebound.
            1 -> {
                (oldItem.isSelected == newItem.isSelected
                        && oldItem.file_name == newItem.file_name
                        && oldItem.is_dir == newItem.is_dir
                        && oldItem.add_time == newItem.add_time
                        && oldItem.file_size == newItem.file_size
                        && oldItem.downloadStatus == newItem.downloadStatus
                        && oldItem.thumb == newItem.thumb
                        && oldItem.is_shared == newItem.is_shared
                        && oldItem.from_uid == newItem.from_uid
                        && oldItem.read_only == newItem.read_only
                        && oldItem.fid_org == newItem.fid_org
                        && oldItem.is_collect == newItem.is_collect
                        && oldItem.video_progress == newItem.video_progress
                        )
            }

            2 -> {
                (oldItem.file_name == newItem.file_name
                        && oldItem.path == newItem.path
                        && oldItem.thumb == newItem.thumb
                        && oldItem.uploadStatus == newItem.uploadStatus
                        && oldItem.uploadingSize == newItem.uploadingSize
                        && oldItem.file_size == newItem.file_size)
            }

            // A matched type 3 row is rebound on every diff.
            3 -> {
                false
            }

            else -> {
                false
            }
        }

    }
}
