/*
 * Adapts between the Cipher interface and a Function that takes a SparseArray request, in both
 * directions. Built with a handler, each Cipher method packs an operation code at key 0 and any
 * text at key 1, then casts the handler's reply. Built with a Cipher, apply unpacks such a request
 * and calls that cipher.
 */
package com.lorradex.crypto;

import android.util.SparseArray;

import com.lorradex.he.CipherVersions;
import com.lorradex.wn.ATSKeep;

import java.util.function.Function;

/**
 * Routes {@link Cipher} calls through a {@link Function} taking a {@link SparseArray}:
 * key 0 holds the operation (1 = encrypt, 2 = decrypt, 3 = type), key 1 the text.
 */
@CipherVersions(versions = {0,1,544,26})
@ATSKeep
public class CipherBridge implements Cipher, Function {

    public Cipher cipher;
    public Function handler;

    public CipherBridge(Function handler) {
        this.handler = handler;
    }

    public CipherBridge(Cipher proxy) {
        this.cipher = proxy;
    }

    @Override
    public Object apply(Object o) {
        SparseArray sa = (SparseArray) o;
        // Codes other than 1, 2 or 3 skip the switch, so apply returns null.
        int operation = (int) sa.get(0);
        switch (operation) {
            case 1:
                return cipher.encrypt((String) sa.get(1));
            case 2:
                return cipher.decrypt((String) sa.get(1));
            case 3:
                return cipher.type();
        }
        return null;
    }

    @Override
    public String decrypt(String data) {
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(0, 2);
        sa.put(1, data);
        return (String) handler.apply(sa);
    }

    @Override
    public String encrypt(String data) {
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(0, 1);
        sa.put(1, data);
        return (String) handler.apply(sa);
    }

    @Override
    public int type() {
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(0, 3);
        // The handler must answer code 3 with an Integer for this unboxing cast to succeed.
        return (int) handler.apply(sa);
    }
}
