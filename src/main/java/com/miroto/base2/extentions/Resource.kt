/*
 * Resource lookups that take no Context argument. Colors and drawables resolve against the top
 * activity when one exists, so its theme is used, and against the application context otherwise.
 */
@file:JvmName("ResourceKt")

package com.miroto.base2.extentions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.miroto.base2.manager.ActivityStackManager

@Keep
fun getColor(
    @ColorRes integer: Int,
): Int =
    ContextCompat.getColor(
        ActivityStackManager.getTopActivity() ?: ActivityStackManager.getApplicationContext(),
        integer,
    )

/**
 * Unlike getColor and getDrawable, always uses the application context.
 */
@Keep
fun getString(
    @StringRes integer: Int,
): String = ActivityStackManager.getApplicationContext().getString(integer)

@Keep
fun getDrawable(
    @DrawableRes intDrawable: Int,
): Drawable? =
    ContextCompat.getDrawable(
        ActivityStackManager.getTopActivity() ?: ActivityStackManager.getApplicationContext(),
        intDrawable,
    )
