package param

/** The kind of value an IPC event intent carries; its ordinal travels as the value_type extra. */
enum class ValueType {
    STRING, INTEGER, BOOLEAN, LONG, FLOAT, DOUBLE, PARCELABLE, SERIALIZABLE, BUNDLE, JSON, UNKNOWN
}
