package com.lorradex.wn;

/** Marks a class that code shrinking must keep as it is. */
public @interface ATSKeep {
}
