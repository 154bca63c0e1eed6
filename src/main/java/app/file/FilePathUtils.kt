/*
 * Measures a path's root prefix with rootLength; isRooted treats any nonzero length as rooted,
 * which resolve relies on.
 */
package app.file

import java.io.File

public fun File.isRooted(): Boolean {
    val pathText = path
    return rootLength(path = pathText) > 0
}

// Length of the root prefix of the path, 0 when the path is relative.
public fun rootLength(path: String): Int {
    val separator = File.separatorChar
    val firstSeparator = path.indexOf(separator)
    return when {
        firstSeparator == 0 -> {
            // With / as separator, "//server/share/x" gives 15, covering both names and the slash
            // after the share; "//server/share" gives its full length 14, and "//server" gives 1.
            if (path.length > 1 && path[1] == separator) {
                val nextSeparator = path.indexOf(separator, startIndex = 2)
                if (nextSeparator >= 0) {
                    path.indexOf(separator, startIndex = nextSeparator + 1).let { if (it >= 0) it + 1 else path.length }
                } else {
                    1
                }
            } else {
                // A single leading separator, as in "/usr", gives 1.
                1
            }
        }
        // A drive prefix such as "C:/x" gives 3: the letter, the colon and the separator.
        firstSeparator > 0 && path[firstSeparator - 1] == ':' -> firstSeparator + 1
        // A bare drive such as "C:", with no separator, counts wholly as root and gives 2.
        firstSeparator == -1 && path.endsWith(':') -> path.length
        else -> 0
    }
}
