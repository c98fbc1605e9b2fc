package com.valbeza.mywaifulist.test

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

class ImgTempRepository(private val waifuDao: ImgTempDao) {

    /**
     * Built once per repository; the query runs while the LiveData is observed.
     */
    val allSave: LiveData<List<ImgTemp>> = waifuDao.getAllSave()
    fun all(id:Int): LiveData<List<ImgTemp>>{
        return waifuDao.getAll(id)
    }

    @WorkerThread
    suspend fun insert(waifu: ImgTemp) {
        waifuDao.insert(waifu)
    }

    @WorkerThread
    suspend fun deleteAll() {
        waifuDao.deleteAll()
    }

    /**
     * The DAO call is blocking, so callers must not run this on the main thread.
     */
    suspend fun updateTrue(id:Int) {
        waifuDao.updatetrue(id)
    }

    suspend fun updateFalse(id:Int) {
        waifuDao.updatefalse(id)
    }
}
