/*
 * Ignores its argument and returns null for every input.
 */
package com.miroto.flygo.views

object CurrencyConverterVoidLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
