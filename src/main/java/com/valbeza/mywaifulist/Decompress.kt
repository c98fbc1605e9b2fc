/*
 * Extracts the zip archive at path zip into the directory loc, creating loc when the object is
 * built. unzip walks the entries in order and skips any that resolve outside loc. It creates
 * directory entries and copies file entries byte by byte. Any exception is logged and ends the
 * extraction.
 */
package com.valbeza.mywaifulist

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class Decompress(private val zip: String, private val loc:String) {

    init {
        dirChecker("")
    }

    fun unzip() {
        try {
            val fin = FileInputStream(zip)
            val zin = ZipInputStream(fin)
            var ze: ZipEntry? = null
            while (zin.nextEntry.also { ze = it } != null) {
                Log.v("Decompress", "Unzipping " + ze!!.name)
                if (!isInsideLocation(ze!!.name)) {
                    Log.w("Decompress", "Skipping entry outside target location: " + ze!!.name)
                    continue
                }
                if (ze!!.isDirectory) {
                    dirChecker(ze!!.name)
                } else {
                    // Target paths are plain concatenation, so loc needs a trailing separator: loc
                    // "/out/" and entry "a.json" give "/out/a.json".
                    val fout = FileOutputStream("$loc${ze!!.name}")
                    var c: Int = zin.read()
                    while (c != -1) {
                        fout.write(c)
                        c = zin.read()
                    }
                    zin.closeEntry()
                    fout.close()
                }
            }
            zin.close()
        } catch (e: Exception) {
            Log.e("Decompress", "unzip", e)
        }
    }

    // Tells whether the given entry name resolves to a path below the target location
    private fun isInsideLocation(name: String): Boolean {
        val base = File(loc).canonicalFile
        val target = File(loc + name).canonicalFile
        // The separator is appended so that a sibling such as "/out2" does not pass as inside base
        // "/out".
        return target == base || target.path.startsWith(base.path + File.separator)
    }

    // Creates the given directory below the target location
    private fun dirChecker(dir: String) {
        val f = File(loc + dir)
        if (!f.isDirectory) {
            f.mkdirs()
        }
    }
}
