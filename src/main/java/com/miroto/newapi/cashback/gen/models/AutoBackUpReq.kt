/*
 * Request model holding one nullable string property named File.
 */
package com.miroto.newapi.cashback.gen.models

data class AutoBackUpReq(
        val File: String?
)
