/*
 * Fetches a file's review count and passes it to the view as text, with the request tied to the
 * lifecycle owner through transform.
 */
package com.soltetec.diskpanda.view.activity.file

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.RxUtils

class FileDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<FileDetailContract.View>(lifecycleOwner),
    FileDetailContract.Presenter {
    /**
     * The count entry is converted with toString, so a missing entry is shown as the text null; no
     * error handler is given.
     */
    override fun getReviewNum(fid: String?, uid: String?) {
        Api.getReviewNum(fid, uid).request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onNext = {
                    logD("")
                    view.showReviewNum(it["count"].toString())
                }
            )
    }


}
