package com.miroto.newapi.cashback.gen.models

/**
 * The three strings may be null; both flags and NewVersionNo always have values.
 */
data class UpGradeRsp(
    val IsUpGrade: Boolean,
    val IsForceUpGrade: Boolean,
    val DownloadLink: String?,
    val NewVersionNo: Int,
    val NewVersionDesc: String?
)
