package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

/**
 * 应用全局设置 DTO
 * 包含升级信息、应用设置、横幅及其他设置，统一返回
 */
data class AppGlobalSettingDTO(
        @SerializedName("UpGrade") val upGrade: UpGradeRsp,
        @SerializedName("AppSetting") val appSetting: AppSettingRsp,
        @SerializedName("Banners") val banners: List<BannerInfo>,
        @SerializedName("AppUrlSetting") val appUrlSetting: Map<String, String>?,
        @SerializedName("OtherInfoSetting") val otherInfoSetting: Map<String, String>?
)
