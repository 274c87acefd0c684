package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.soltetec.diskpanda.livedata.UserInfoLiveData

@Composable
fun drawContent(){
    // Reads the user LiveData as Compose state; the value is null until the first emission.
    val user = UserInfoLiveData.get().observeAsState()

}
