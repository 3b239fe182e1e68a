/*
 * Test helpers: debugJson turns an object into Gson JSON and re-indents it with newlines and tabs
 * in a single character pass; firstCharToUpper capitalises the first character using Russian
 * locale rules and rejects null or empty input.
 */
package su.priritia.rosakhutor2.test

import com.google.gson.Gson
import java.util.Locale

object TestUtils {

    fun <T> debugJson(item: T?): String {
        if (item !== null) {
            val json = Gson().toJson(item)

            val sb = StringBuilder()
            var depth = 0
            var quote = false

            // For {"a":[1,2]} the output is {, then "a":[ at one tab, 1, and 2 at two tabs, ] at
            // one tab and } at none; depth counts open brackets and quote tracks whether the scan
            // is inside a string.
            for (char in json) {
                if (char == '"') {
                    quote = !quote
                    sb.append(char)
                } else if (char == ',' || char == '[' || char == '{') {
                    sb.append(char)

                    // commas inside quoted strings don't start a new line
                    if (char == ',' && !quote || char == '[' || char == '{') {
                        sb.append("\n")
                        if (char == '[' || char == '{')
                            depth++

                        for (i in 0 until depth) {
                            sb.append("\t")
                        }
                    }
                } else if (char == ']' || char == '}') {
                    depth--
                    sb.append("\n")
                    for (i in 0 until depth) {
                        sb.append("\t")
                    }
                    sb.append(char)

                } else
                    sb.append(char)
            }
            return sb.toString()
        } else
            return "object is null"

    }

    /**
     * Both the empty branch and the null elvis throw the same IllegalArgumentException, so either
     * case fails the same way.
     */
    fun firstCharToUpper(string: String?): String = string?.run {
        return@run if (this.isNotEmpty())
            StringBuilder()
                    .append(this[0].toString().toUpperCase(Locale("ru")))
                    .append(this.substring(1, this.length)).toString()
        else
            throw IllegalArgumentException("null or empty string")
    } ?: throw IllegalArgumentException("null or empty string")

}
