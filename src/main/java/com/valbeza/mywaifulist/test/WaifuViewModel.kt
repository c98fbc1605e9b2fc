/*
 * Exposes Room data through a repository as plain and paged LiveData lists, and writes through it
 * on background coroutines. Two independent searches run side by side: one built from
 * searchStringLiveData and sort, one built from searchStringLiveDataH and sortH. Setting a search
 * name reruns a switchMap, which picks a paged repository query from the current sort key. The
 * sort values are only read, never observed, so each search function sets the sort first and the
 * query second.
 */
package com.valbeza.mywaifulist.test

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WaifuViewModel (application: Application) : AndroidViewModel(application) {

    private val search: MutableLiveData<String> = MutableLiveData()

    val allSearch : LiveData<PagedList<Waifu>>
    val allSearchH : LiveData<PagedList<Waifu>>
    private val repository: WaifuRepository
    val all : LiveData<List<Waifu>>
    val allFavourite : LiveData<List<Waifu>>

    /**
     * Starts as "", so an observer gets a popularity-ordered, unfiltered paged list straight away,
     * because sort is also "".
     */
    private val searchStringLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * Changing sort alone triggers nothing; the new value takes effect the next time the search
     * string is set.
     */
    private val sort: MutableLiveData<String> = MutableLiveData("")

    private val searchStringLiveDataH: MutableLiveData<String> = MutableLiveData("")
    private val sortH: MutableLiveData<String> = MutableLiveData("")

    init {
        val waifuDao = WaifuRoomDatabase.getDatabase(application, viewModelScope).waifuDao()
        repository = WaifuRepository(waifuDao)
        all = repository.all
        allFavourite = repository.allFavourite

        // Each new query value builds a fresh paged source, and switchMap drops the previous one,
        // so observers only see results for the latest query.
        allSearch = Transformations.switchMap(searchStringLiveData) { searchQuery ->
            val sortQuery = sort.value

            // Loads 10 items per page and starts the next load once the user is within 10 items of
            // the end.
            val config =
                PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).setPrefetchDistance(10).build()

            // Only the exact keys "Like" and "Trash" pick their own queries; any other value,
            // including "" or null, falls through to popularity. For example, sortBy "Name" gives
            // allPopularityPaged.
            if (sortQuery == "Like") {
                // TextUtils.isEmpty is also true for null, so a null query is passed to the
                // repository as "".
                if (TextUtils.isEmpty(searchQuery)) {
                    LivePagedListBuilder(repository.allLikePaged(""), config).build()
                } else {
                    LivePagedListBuilder(repository.allLikePaged(searchQuery), config).build()

                }
            } else {
                if (sortQuery == "Trash" ) {
                    if (TextUtils.isEmpty(searchQuery)) {
                        LivePagedListBuilder(repository.allTrashPaged(""), config).build()
                    } else {
                        LivePagedListBuilder(repository.allTrashPaged(searchQuery), config).build()

                    }
                }else{
                    if (TextUtils.isEmpty(searchQuery)) {
                        LivePagedListBuilder(repository.allPopularityPaged(""), config).build()

                    } else {
                        LivePagedListBuilder(repository.allPopularityPaged(searchQuery), config).build()

                    }
                }
            }
        }



        // Mirrors allSearch, but uses the repository's H queries and its own query and sort pair,
        // so the two searches never change each other's results.
        allSearchH = Transformations.switchMap(searchStringLiveDataH) { searchQuery ->
            val sortQuery = sortH.value

            val config =
                PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).setPrefetchDistance(10).build()

            if (sortQuery == "Like") {
                if (TextUtils.isEmpty(searchQuery)) {
                    LivePagedListBuilder(repository.allLikePagedH(""), config).build()
                } else {
                    LivePagedListBuilder(repository.allLikePagedH(searchQuery), config).build()

                }
            } else {
                if (sortQuery == "Trash" ) {
                    if (TextUtils.isEmpty(searchQuery)) {
                        LivePagedListBuilder(repository.allTrashPagedH(""), config).build()
                    } else {
                        LivePagedListBuilder(repository.allTrashPagedH(searchQuery), config).build()

                    }
                }else{
                    if (TextUtils.isEmpty(searchQuery)) {
                        LivePagedListBuilder(repository.allPopularityPagedH(""), config).build()

                    } else {
                        LivePagedListBuilder(repository.allPopularityPagedH(searchQuery), config).build()

                    }
                }
            }
        }
    }

    fun getSearch(): MutableLiveData<String> {
        return search
    }


    /**
     * Every call creates a new LiveData and paged source with 20-item pages, so separate calls
     * don't share loaded pages.
     */
    fun allPaged(): LiveData<PagedList<Waifu>> {
        val config =
            PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).setPrefetchDistance(10).build()
        return LivePagedListBuilder(repository.getAllPaged(), config).build()
    }

    fun searchNameChanged(name: String, sortBy: String) {
        // the sort must be set first, since the search string change triggers the query
        sort.value = sortBy
        searchStringLiveData.value = name
    }
    /**
     * Keeps the same order as searchNameChanged: sortH must be set before the query that triggers
     * allSearchH.
     */
    fun searchNameChangedH(name: String, sortBy: String) {
        sortH.value = sortBy
        searchStringLiveDataH.value = name
    }


     fun all(name : String): LiveData<List<Waifu>> {
        return  repository.all(name)
    }

   /**
    * Runs on Dispatchers.IO, so database writes stay off the main thread. The returned Job lets
    * callers wait on the write or cancel it, and the write is also cancelled when the ViewModel is
    * cleared.
    */
   fun insert(waifu : Waifu) : Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(waifu)
    }
    fun insertAll(waifus : List<Waifu>) : Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insertAll(waifus)
    }
   /**
    * save and saveUn act on a single row chosen by id, using the same IO coroutine pattern as
    * insert.
    */
   fun save(id : Int) : Job = viewModelScope.launch(Dispatchers.IO) {
        repository.save(id)
    }
    fun saveUn(id : Int) : Job = viewModelScope.launch(Dispatchers.IO) {
        repository.saveUn(id)
    }
}
