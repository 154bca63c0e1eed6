package com.miroto.flygo.views

/**
 * Discards whatever value it receives and always returns null.
 */
object QueryScreenDiscardLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
