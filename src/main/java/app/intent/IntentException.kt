/*
 * Exception that IntentValueReader raises when it cannot read an intent's value.
 */
package app.intent

class IntentException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
