/*
 * Room database holding only the Waifu table, at schema version 1. getDatabase returns one
 * process-wide instance built on the application context. A version change without a migration
 * drops and recreates the table, so stored rows are lost.
 */
package com.valbeza.mywaifulist.test

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

@androidx.room.Database(entities = arrayOf(Waifu::class), version = 1)
abstract class WaifuRoomDatabase : RoomDatabase() {
    abstract fun waifuDao(): WaifuDao


    companion object {
        /**
         * Volatile makes the instance written inside the synchronized block visible to threads
         * that read it outside the block.
         */
        @Volatile
        private var INSTANCE: WaifuRoomDatabase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): WaifuRoomDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Create database here
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            WaifuRoomDatabase::class.java, "Waifu")
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return INSTANCE!!
        }
    }
}
