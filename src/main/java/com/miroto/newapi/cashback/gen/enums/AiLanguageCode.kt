package com.miroto.newapi.cashback.gen.enums

/** The languages the translation API knows, by their lower-case codes. */
@Suppress("EnumEntryName")
enum class AiLanguageCode {
    ar, az, bg, bn, ca, cs, da, de, el, en, eo, es, et, eu, fa, fi, fr, ga, gl, he, hi, hu, id, it,
    ja, ko, lt, lv, ms, nb, nl, pb, pl, pt, ro, ru, sk, sl, sq, sv, th, tl, tr, uk, ur, zh, zt;
}
