/*
 * Interface with one void method that takes two byte arrays.
 */
package com.google.android.gms.c;

interface j {

    void b(byte[] input, byte[] output);
}
