package com.valbeza.mywaifulist.test

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

@Database(entities = [ImgTemp::class], version = 1 , exportSchema = false)
abstract class ImgTempRoomDatabase : RoomDatabase() {

    abstract fun imgTempDao(): ImgTempDao

    companion object {
        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: ImgTempRoomDatabase? = null

        /**
         * The scope argument is not used while building.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): ImgTempRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    ImgTempRoomDatabase::class.java,
                    "ImgTemp"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
