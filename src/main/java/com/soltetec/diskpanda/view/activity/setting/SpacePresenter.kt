/*
 * Presenter for the Space screen that adds nothing to BasePresenter; the activity fills in its own
 * views.
 */
package com.soltetec.diskpanda.view.activity.setting

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter

class SpacePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<SpaceContract.View>(lifecycleOwner), SpaceContract.Presenter {

}
