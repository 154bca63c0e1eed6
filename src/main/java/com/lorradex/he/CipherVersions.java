package com.lorradex.he;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The cipher versions a class serves. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CipherVersions {
    int[] versions();
}
