/*
 * Presenter for the upload action dialog, tied to a lifecycle owner and adding no behaviour of its
 * own.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter

class UploadActionPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<UploadActionContract.View>(lifecycleOwner), UploadActionContract.Presenter
