/*
 * Checks the two DAOs and WaifuViewModel against real Room databases built fresh for each test.
 * The tests cover full-row round trips, favourites, name search and its order, and which pictures
 * survive deleteAll.
 */
package com.valbeza.mywaifulist

import android.app.Application
import com.valbeza.mywaifulist.test.ImgTemp
import com.valbeza.mywaifulist.test.ImgTempRoomDatabase
import com.valbeza.mywaifulist.test.Waifu
import com.valbeza.mywaifulist.test.WaifuRoomDatabase
import com.valbeza.mywaifulist.test.WaifuViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.concurrent.thread

class DatabaseTest : AppTest() {

    /**
     * Compares every declared field by reflection, so a column that does not round-trip shows up
     * by name in the failure.
     */
    private fun fields(waifu: Waifu) = Waifu::class.java.declaredFields.map { it.isAccessible = true; it.name + "=" + it.get(waifu) }

    @Test
    fun storedRowsComeBackWholeAndSaveMarksAFavourite() {
        val dao = WaifuRoomDatabase.getDatabase(context, GlobalScope).waifuDao()
        val full = Waifu(7, 120, "原", "Hara", "Hara Mio", "https://mywaifulist.moe/waifus/120/picture.png", "https://mywaifulist.moe/waifu/hara",
            "Osaka", 17, 158, 48, "B", "Supporting", 80, 58, 84, 3, 5, 9, 140, 12, "Made up.", "series*/Blue Comet*/tv", "04-02", false, false)
        // Aoi, the only saved sample, is left out, so after save(7) the favourites are exactly
        // [7].
        val rows = sample.filter { !it.saved } + full
        thread { dao.insertAll(rows) }.join()
        val stored = dao.getAll().await { it.size == rows.size }
        assertEquals(rows.map(::fields), stored.map(::fields))
        thread { dao.save(7) }.join()
        assertEquals(listOf(7), dao.getAllFavourite().await { it.isNotEmpty() }.map { it.id })
    }

    @Test
    fun viewModelInsertPagesAllAndSearchesByNameWithAnyOtherSortAsPopularity() {
        store(sample)
        val model = WaifuViewModel(context as Application)
        // insert returns a job; joining it inside runBlocking means Yui is stored before the
        // checks run.
        runBlocking { model.insert(Waifu(id = 8, name = "Yui Hoshino", popularity = 4, likePlace = 4, trashPlace = 4)).join() }
        assertEquals(sample.size + 1, model.allPaged().await { it.size == sample.size + 1 }.size)
        // The lowercase query finds the names with a capital H. Rin Hoshino, a husbando, is
        // absent, and the rest come in popularity order: 1, 2, 4.
        assertEquals(listOf("Mei Hoshino", "Aoi Hoshino", "Yui Hoshino"), model.all("hoshino").await().map { it.name })
        model.searchNameChanged("", "Newest")
        // A blank name with Newest lists the waifus by popularity: Mei 1, Aoi 2, Sakura 3, Yui 4.
        model.allSearch.await { list -> list.map { it.name } == listOf("Mei Hoshino", "Aoi Hoshino", "Sakura Amano", "Yui Hoshino") }
    }

    @Test
    fun savedPicturesAreTheSavedOnesDeleteAllKeepsThemAndAllKeepsThatEntrysPictures() {
        val dao = ImgTempRoomDatabase.getDatabase(context, GlobalScope).imgTempDao()
        thread {
            // The last argument is the entry that getAll filters on: pictures 1 and 2 belong to
            // 101, and 3 belongs to 102.
            listOf(ImgTemp(1, "a", "a", 0, 101), ImgTemp(2, "b", "b", 0, 101), ImgTemp(3, "c", "c", 0, 102)).forEach(dao::insert)
        }.join()
        assertEquals(listOf(1, 2), dao.getAll(101).await().map { it.id })
        thread { dao.updatetrue(2) }.join()
        assertEquals(listOf(2), dao.getAllSave().await().map { it.id })
        thread { dao.deleteAll() }.join()
        // Only picture 2, the saved one, survives deleteAll. Entry 102 had no saved picture, so it
        // comes back empty.
        assertEquals(listOf(2), dao.getAll(101).await().map { it.id })
        assertEquals(listOf<Int>(), dao.getAll(102).await().map { it.id })
    }
}
