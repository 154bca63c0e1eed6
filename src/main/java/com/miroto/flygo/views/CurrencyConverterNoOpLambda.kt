/*
 * A shared callback that does nothing when invoked.
 */
package com.miroto.flygo.views

object CurrencyConverterNoOpLambda : () -> Unit {
    override fun invoke() {}
}
