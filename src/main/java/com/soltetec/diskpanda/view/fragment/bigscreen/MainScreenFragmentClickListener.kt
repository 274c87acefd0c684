/*
 * Dialog action listener whose click handler performs no action.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.listener.DialogAction

class MainScreenFragmentClickListener() : DialogAction.ActionListener {
    override fun onClick() {
    }

}
