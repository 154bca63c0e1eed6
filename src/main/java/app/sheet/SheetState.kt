package app.sheet

/** Whether a sheet covers the home tabs. */
sealed class SheetState {
    object Hidden : SheetState()

    data class Visible(val key: String) : SheetState()
}
