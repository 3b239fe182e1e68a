/*
 * Builds random filler text from single Cyrillic letters drawn by nextCharRu, joins words and
 * capitalises the first with firstCharToUpper, and makes random image addresses.
 */
package su.priritia.rosakhutor2.test

import kotlin.random.Random

/**
 * Random Russian words and image URLs for generated test content (Generator); built on ReuseContent.kt's helpers.
 */
object ReuseContent {

    /** One lowercase Cyrillic word of 2 to 10 letters. */
    @JvmStatic
    fun randomWord(): String {
        // The upper bound of nextInt is exclusive, so lengths run from 2 to 10.
        val length = Random.nextInt(2, 11)
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            sb.append(Random.nextCharRu(false))
        }
        return sb.toString()
    }

    /** n words separated by spaces, the first one capitalised; empty for n <= 0. */
    @JvmStatic
    fun randomWords(n: Int): String {
        if (n <= 0) return ""
        // n = 3 gives three words joined by two spaces.
        return (0 until n).joinToString(" ") { randomWord() }.firstCharToUpper()
    }

    /** A placeholder photo URL (picsum.photos) that differs per call. */
    @JvmStatic
    fun randomImageUrl(): String = "https://picsum.photos/seed/${Random.nextInt(1, 100000)}/800/600"
}
