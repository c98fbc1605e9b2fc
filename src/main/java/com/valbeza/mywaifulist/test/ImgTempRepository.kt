/*
 * Passes calls straight to ImgTempDao: reads return the DAO's LiveData, and the suspend writes
 * call blocking DAO methods on whatever dispatcher the caller launched them on.
 */
package com.valbeza.mywaifulist.test

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

class ImgTempRepository(private val imgTempDao: ImgTempDao) {

    /**
     * Built once per repository, so all observers share this single LiveData.
     */
    val allSave: LiveData<List<ImgTemp>> = imgTempDao.getAllSave()
    /**
     * Each call returns a new LiveData for that id.
     */
    fun all(id:Int): LiveData<List<ImgTemp>>{
        return imgTempDao.getAll(id)
    }

    @WorkerThread
    suspend fun insert(image: ImgTemp) {
        imgTempDao.insert(image)
    }

    @WorkerThread
    suspend fun deleteAll() {
        imgTempDao.deleteAll()
    }

    suspend fun updateTrue(id:Int) {
        imgTempDao.updatetrue(id)
    }

    suspend fun updateFalse(id:Int) {
        imgTempDao.updatefalse(id)
    }
}
