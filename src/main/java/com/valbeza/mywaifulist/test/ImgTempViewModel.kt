package com.valbeza.mywaifulist.test

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImgTempViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ImgTempRepository

    val allSave: LiveData<List<ImgTemp>>


    init {
        // Every ViewModel shares the one database instance from getDatabase.
        val imgTempDao = ImgTempRoomDatabase.getDatabase(application,viewModelScope).imgTempDao()
        repository = ImgTempRepository(imgTempDao)
        allSave = repository.allSave
    }


    /**
     * Room rejects blocking DAO calls on the main thread, so writes run on IO, one at a time in
     * the order they are asked for (a gallery's emptying before its inserts); the Job is
     * cancelled when the ViewModel is cleared.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val writes = Dispatchers.IO.limitedParallelism(1)

    fun insert(image: ImgTemp) = viewModelScope.launch(writes) {
        repository.insert(image)
    }
    fun deleteAll() = viewModelScope.launch(writes) {
        repository.deleteAll()
    }

    fun updateTrue(id:Int) = viewModelScope.launch(writes) {
        repository.updateTrue(id)
    }

    fun updateFalse(id:Int) = viewModelScope.launch(writes) {
        repository.updateFalse(id)
    }

    fun all(id:Int) : LiveData<List<ImgTemp>> {
       return repository.all(id)
    }
}
