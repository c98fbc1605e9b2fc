package com.valbeza.mywaifulist.test

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImgTempViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ImgTempRepository

    val allSave: LiveData<List<ImgTemp>>


    init {
        // Every ViewModel shares the one database instance from getDatabase.
        val waifuDao = ImgTempRoomDatabase.getDatabase(application,viewModelScope).catrgoryDao()
        repository = ImgTempRepository(waifuDao)
        allSave = repository.allSave
    }


    /**
     * Room rejects blocking DAO calls on the main thread, so writes run on IO; the Job is
     * cancelled when the ViewModel is cleared.
     */
    fun insert(waifu: ImgTemp) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(waifu)
    }
    fun deleteAll() = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteall()
    }

    fun updateTrue(id:Int) = viewModelScope.launch(Dispatchers.IO) {
        repository.updateTrue(id)
    }

    fun updateFalse(id:Int) = viewModelScope.launch(Dispatchers.IO) {
        repository.updateFalse(id)
    }

    fun all(id:Int) : LiveData<List<ImgTemp>> {
       return repository.all(id)
    }
}
