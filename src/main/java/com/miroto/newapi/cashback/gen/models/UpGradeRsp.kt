/*
 * Reads an upgrade check result; each @SerializedName ties a capitalized JSON key to its camelCase
 * property.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

data class UpGradeRsp(
    @SerializedName("IsUpGrade") val isUpGrade: Boolean,
    @SerializedName("IsForceUpGrade") val isForceUpGrade: Boolean,
    @SerializedName("DownloadLink") val downloadLink: String?,
    @SerializedName("NewVersionNo") val newVersionNo: Int,
    @SerializedName("NewVersionDesc") val newVersionDesc: String?
)
