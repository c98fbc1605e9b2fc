/*
 * Room queries over ImgTemp: the LiveData reads re-emit whenever the table changes, while the
 * writes block and must run off the main thread.
 */
package com.valbeza.mywaifulist.test

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ImgTempDao {
    /**
     * Matches only the row whose primary key equals id, so the list holds zero or one entry.
     */
    @Query("SELECT * FROM ImgTemp WHERE id = :id" )
    fun getAll(id:Int): LiveData<List<ImgTemp>>

    @Query("SELECT * FROM ImgTemp Where save IS 'true'")
    fun getAllSave(): LiveData<List<ImgTemp>>

    /**
     * IGNORE skips an insert whose id already exists rather than replacing that row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(image: ImgTemp)

    /**
     * Removes every row, whatever its save value.
     */
    @Query("DELETE FROM ImgTemp")
    fun deleteAll()

    @Query("UPDATE ImgTemp SET save='true' WHERE id = :id")
    fun updatetrue(id:Int)

    @Query("UPDATE ImgTemp SET save='false' WHERE id = :id")
    fun updatefalse(id:Int)
}
