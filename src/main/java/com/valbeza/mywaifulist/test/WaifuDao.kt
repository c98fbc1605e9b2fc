/*
 * Room data-access interface over the waifu table. Reads filter by originPlace, and some also keep
 * only rows whose type is "h". Each read comes either as LiveData holding the whole list or as a
 * DataSource.Factory for paging, and Room refreshes both when the table changes. save and saveUn
 * set or clear the "h" marker by id, and both inserts replace a row on a key conflict.
 */
package com.valbeza.mywaifulist.test

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WaifuDao {
    /**
     * This paged source has no filter and no ORDER BY, so rows arrive in whatever order SQLite
     * returns them.
     */
    @Query("SELECT * FROM waifu")
    fun getAllPaged(): DataSource.Factory<Int, Waifu>

    @Query("SELECT * FROM waifu WHERE originPlace=:name")
    fun get(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY popularity DESC")
    fun getPopularity(name: String): LiveData<List<Waifu>>

    /**
     * like is backquoted because LIKE is an SQL keyword; unquoted it would not parse as a column
     * name.
     */
    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY `like` DESC")
    fun getLike(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY popularity DESC")
    fun getPopularityPaged(name: String): DataSource.Factory<Int, Waifu>

    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY `like` DESC")
    fun getLikePaged(name: String): DataSource.Factory<Int, Waifu>
    /**
     * The paged trash lists sort by dislike count, highest first, while getTrash and getTrashH
     * sort by trashPlace ascending, so the two can order rows differently.
     */
    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY dislike DESC")
    fun getTrashPaged(name: String): DataSource.Factory<Int, Waifu>

    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY popularity DESC")
    fun getPopularityH(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY `like` DESC")
    fun getLikeH(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY popularity DESC")
    fun getPopularityHPaged(name: String): DataSource.Factory<Int, Waifu>

    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY `like` DESC")
    fun getLikeHPaged(name: String): DataSource.Factory<Int, Waifu>
    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY dislike DESC")
    fun getTrashHPaged(name: String): DataSource.Factory<Int, Waifu>

    @Query("SELECT * FROM waifu WHERE originPlace=:name ORDER BY trashPlace ASC")
    fun getTrash(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu WHERE originPlace=:name AND type=\"h\" ORDER BY trashPlace ASC")
    fun getTrashH(name: String): LiveData<List<Waifu>>

    @Query("SELECT * FROM waifu")
    fun getAll(): LiveData<List<Waifu>>

    /**
     * Here "favourite" means type equals "h", the same marker that save sets and saveUn clears.
     */
    @Query("SELECT * FROM waifu WHERE type=\"h\"")
    fun getAllFavourite(): LiveData<List<Waifu>>

    /**
     * REPLACE deletes any row with the same id and inserts the new one; with id 0 Room generates a
     * fresh id, so nothing is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(waifu: Waifu)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(waifu: List<Waifu>)

    /**
     * If no row has this id, the update changes nothing and raises no error.
     */
    @Query("UPDATE waifu SET type=\"h\" WHERE id=:id")
    fun save(id: Int): Unit

    @Query("UPDATE waifu SET type=\"\" WHERE id=:id")
    fun saveUn(id: Int): Unit
}
