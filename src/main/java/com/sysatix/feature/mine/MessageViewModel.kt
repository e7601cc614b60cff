package com.sysatix.feature.mine

import androidx.lifecycle.ViewModel

import com.sysatix.database.AppDatabase
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.entity.resbody.GetUnreadMessageAmountResBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

class MessageViewModel : ViewModel() {

    val mMessageAmountResBody = MutableStateFlow<GetUnreadMessageAmountResBody>(GetUnreadMessageAmountResBody())

    private val interactiveMsgDao by lazy {
        AppDatabase.getInstance().interactiveMsgDao
    }

    fun getInteractiveMsg() : Flow<List<InteractiveMsgBean>> {
        return interactiveMsgDao.queryAllInteractiveMsg().flowOn(Dispatchers.IO)
    }

    fun insertInteractiveMsg(data: List<InteractiveMsgBean>) {
        interactiveMsgDao.insertInteractiveMsg(data)
    }

    fun readMsg(id: String) {
        interactiveMsgDao.readMsg(id)
    }

    fun readAllMsg() {
        interactiveMsgDao.readAllMsg()
    }

    fun deleteMsg(data: InteractiveMsgBean) {
        interactiveMsgDao.deleteMsg(data)
    }

}
