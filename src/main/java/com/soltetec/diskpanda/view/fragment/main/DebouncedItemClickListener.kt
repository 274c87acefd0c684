/*
 * Posts every adapter item with view type 0x01 that is not a directory to the shared
 * FileListLiveData, as a new ArrayList.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel

class DebouncedItemClickListener(private val fragment: FileListPreviewFragment) {
    fun run(){
        try{
            val list= FileListLiveData.get()
            val d=fragment.mAdapter.data
            val r=d.filter { (it as FilePreviewModel).viewType==0x01 && it.is_dir!=1 }
            list.postValue(ArrayList(r))
        }catch (e:Exception){

        }

    }

}
