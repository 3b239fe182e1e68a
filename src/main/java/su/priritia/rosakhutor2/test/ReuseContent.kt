/*
 * Random-data helpers for tests: pick a list element, capitalise a first character, and draw
 * random letters with optional random capitals.
 */
package su.priritia.rosakhutor2.test

import java.util.Random

/**
 * Throws IllegalArgumentException on an empty list, because nextInt(0) rejects a zero bound.
 */
fun <T> List<T>.randomElement() = this[Random().nextInt(this.size)]
fun String.firstCharToUpper(): String = TestUtils.firstCharToUpper(this)
fun kotlin.random.Random.nextChar(randomUppercase: Boolean = true): Char {
    return if (randomUppercase && nextBoolean())
        ('a' + nextInt(26)).toUpperCase()
    else
        'a' + nextInt(26)
}

fun kotlin.random.Random.nextCharRu(randomUppercase: Boolean = true): Char {
    return (1072..1103).toMutableList().map { it.toChar() }.randomElement()
}
