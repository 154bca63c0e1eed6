package com.lorradex.crypto;

/** A text cipher: its two directions and the kind of cipher it is. */
public interface Cipher {
    String encrypt(String data);

    String decrypt(String data);

    int type();
}
