/*
 * File helpers that read a name's extension and join a relative path onto a base; a rooted second
 * path replaces the base outright.
 */
package app.file

import java.io.File

public fun File.getExtension(): String {
    // Takes the text after the last dot, so "a.tar.gz" gives "gz" and "README" gives an empty
    // string.
    return name.substringAfterLast(delimiter = '.', missingDelimiterValue = "")
}

public fun File.resolveName(relative: String): File {
    return resolve(relative = File(relative))
}

public fun File.resolve(relative: File): File {
    if (relative.isRooted()) return relative

    val baseName = toString()
    // A separator is added only when the base is non-empty and lacks one, so "dir" and "dir/" both
    // give "dir/a.txt", and an empty base gives "a.txt".
    val needsSeparator = baseName.isNotEmpty() && !baseName.endsWith(File.separatorChar)
    return if (needsSeparator) File(baseName + File.separatorChar + relative) else File(baseName + relative)
}
