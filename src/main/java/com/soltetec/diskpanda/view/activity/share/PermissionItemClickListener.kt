/*
 * Turns a tap on a bottom selection list row into a permission change on the share members
 * activity.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.base.BottomSelectListDialog

/**
 * 权限点击监听
 */
internal class PermissionItemClickListener(private val activity: ShareMembersActivity) :
    BottomSelectListDialog.ItemClickListener<String> {
    override fun onItemClick(position: Int, item: String) {
        // Positions 0, 1 and 2 map to the same level, and any other position falls back to level
        // 0; for example, position 5 gives level 0.
        val permissionLevel = when (position) {
            0 -> {
                0
            }

            1 -> {
                1
            }

            2 -> {
                2
            }

            else -> {
                0;
            }
        }
        // The raw position is passed along as well, so it differs from the level when out of
        // range.
        activity.changePermission(permissionLevel, position);
    }

}
