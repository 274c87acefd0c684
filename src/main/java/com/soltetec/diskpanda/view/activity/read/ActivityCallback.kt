package com.soltetec.diskpanda.view.activity.read

import com.soltetec.diskpanda.listener.DialogAction

/**
 * Receives the timer dialog's events for the read screen: cancel stops the presenter's sleep timer,
 * and a chosen time (in minutes, as text) becomes the presenter's close time.
 */
class ActivityCallback(private val activity: ReadActivity) :
    DialogAction.ActionListener, DialogAction.EditActionListener {

    override fun onClick() {
        TtsControllerListener.cancelPresenterTimer(activity)
    }

    override fun onClick(input: String?) {
        TtsControllerListener.setPresenterCloseTime(activity, input)
    }
}
