/*
 * Thin layer passing the DAO's queries and writes to callers, one method per DAO call with no
 * added logic. The two LiveData properties are built once, at construction, and shared by every
 * observer. The methods that take a name run a new query on each call. Writes are suspend
 * functions, so they can only be called from a coroutine or another suspend function.
 */
package com.valbeza.mywaifulist.test

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

class WaifuRepository(private val waifuDao: WaifuDao) {
    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    val all: LiveData<List<Waifu>>
    /**
     * Holds the rows whose type is "h".
     */
    val allFavourite: LiveData<List<Waifu>>

    init {
        all = waifuDao.getAll()
        allFavourite = waifuDao.getAllFavourite()
    }

    /**
     * The rows come unordered, and each call returns a separate LiveData tied to that name.
     */
    fun all(name: String): LiveData<List<Waifu>> {
        return waifuDao.get(name);
    }

    fun allPopularity(name: String): LiveData<List<Waifu>> {
        return waifuDao.getPopularity(name);
    }

    fun allLike(name: String): LiveData<List<Waifu>> {
        return waifuDao.getLike(name);
    }

    fun allPopularityPaged(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getPopularityPaged(name);
    }

    fun allLikePaged(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getLikePaged(name);
    }

    fun allTrashPaged(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getTrashPaged(name);
    }


    /**
     * The H variants add the type "h" filter on top of the same ordering.
     */
    fun allPopularityPagedH(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getPopularityHPaged(name);
    }

    fun allLikePagedH(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getLikeHPaged(name);
    }

    fun allTrashPagedH(name: String): DataSource.Factory<Int, Waifu> {
        return waifuDao.getTrashHPaged(name);
    }

    suspend fun insert(waifu: Waifu) {
        waifuDao.insert(waifu)
    }


    suspend fun insertAll(waifu: List<Waifu>) {
        waifuDao.insertAll(waifu)
    }

    /**
     * save sets type to "h"; saveUn sets it to an empty string, which drops the row from
     * allFavourite and from every H list.
     */
    suspend fun save(id: Int) {
        waifuDao.save(id)
    }

    suspend fun saveUn(id: Int) {
        waifuDao.saveUn(id)
    }

    fun getAllPaged(): DataSource.Factory<Int, Waifu> {
        return waifuDao.getAllPaged();
    }
}
