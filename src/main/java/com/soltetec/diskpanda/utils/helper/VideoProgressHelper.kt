package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import kotlin.LazyThreadSafetyMode

class VideoProgressHelper private constructor(){
    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): VideoProgressHelper = instance

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private lateinit var videoPlayProgressDao: VideoPlayProgressDao
        private fun createInstance(): VideoProgressHelper = (VideoProgressHelper().also {
            videoPlayProgressDao = appDb.videoPlayProgressDao
        })
    }
    fun get(fid:String?):VideoPlayProgress?{
        // Progress is keyed by file id and the current original uid, so each account keeps its own
        // position.
        return videoPlayProgressDao.getByFidUid(fid?:"",UserDataHelper.instance.getOriUid())
    }
    fun save(fid:String?,progress:Long,duration:Long){
        val info = get(fid)
        if(info!=null){
            info.progress = progress
            // lastTime is stored in seconds, e.g. 1700000000123 ms becomes 1700000000.
            info.lastTime = System.currentTimeMillis()/1000
            info.duration = duration
            videoPlayProgressDao.update(info)
        }else{
            // A new row is created only when no row exists for this fid and uid; a null fid is
            // stored as an empty string, the key that get looks up.
            val i = VideoPlayProgress()
            i.fid = fid ?: ""
            i.progress = progress
            i.uid = UserDataHelper.instance.getOriUid()
            i.duration = duration
            i.lastTime =System.currentTimeMillis()/1000
            videoPlayProgressDao.insert(i)
        }
    }
}
