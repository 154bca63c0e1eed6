package logging

/** How a config-driven adapter prints: the lowest level it lets through, the format, the tag. */
interface LogConfig {
    val level: Int
    val format: Int
    val tag: String
}
