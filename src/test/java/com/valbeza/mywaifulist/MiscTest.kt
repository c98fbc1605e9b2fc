/*
 * Runs two checks outside any screen. One runs Decompress.unzip on a zip built in a temp folder.
 * The other feeds the same JSON text to the helpers of FragmentInsert and BlankFragment and
 * requires both to produce the same fields.
 */
package com.valbeza.mywaifulist

import com.valbeza.mywaifulist.Main.Waifu.BlankFragment
import com.valbeza.mywaifulist.test.Waifu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class MiscTest : AppTest() {

    @Test
    fun unzipExtractsEntriesAndSkipsThoseOutsideItsFolder() {
        val root = Files.createTempDirectory("unzip").toFile()
        val zip = File(root, "pack.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("a.txt" to "A", "sub/" to "", "sub/b.txt" to "B", "../evil.txt" to "E")) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        val target = File(root, "out")
        // The target folder does not exist beforehand, so unzip must create it. The path passed
        // ends in a slash.
        Decompress(zip.path, target.path + "/").unzip()
        assertEquals("A", File(target, "a.txt").readText())
        assertEquals("B", File(target, "sub/b.txt").readText())
        // If "../" were followed, evil.txt would land in root next to the zip. It must not exist.
        assertFalse(File(root, "evil.txt").exists())
    }

    @Test
    fun jsonHelpersReadTheBundledAndPictureShapes() {
        val insert = FragmentInsert()
        val blank = BlankFragment(Waifu())
        // Rows sit under "data", and an explicit false isWaifu must survive parsing.
        val rows = """{"data":[{"id":4,"name":"Rin Hoshino","isWaifu":false}]}"""
        for (parsed in listOf(insert.getWaifu(rows), blank.getWaifu(rows))) {
            assertEquals("Rin Hoshino", parsed.waifus.single().name)
            assertFalse(parsed.waifus.single().isWaifu)
        }
        val pictures = """{"data":[{"url":"https://mywaifulist.moe/gallery/1.png","id":5,"nsfw":false}]}"""
        for (stored in listOf(insert.insertImg(insert.getImg(pictures).listImg.single()), blank.insertImg(blank.getImg(pictures).listImg.single()))) {
            assertEquals(5, stored.id)
            assertEquals("https://mywaifulist.moe/gallery/1.png", stored.url)
            assertFalse(stored.nsfw)
        }
        // A picture object with no nsfw field comes out with nsfw true.
        assertTrue(insert.getImg("""{"data":[{}]}""").listImg.single().nsfw)
    }
}
