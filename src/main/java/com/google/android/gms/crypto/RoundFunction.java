package com.google.android.gms.crypto;

/**
 * One round of the cipher; BlockMixer implements it.
 */
interface RoundFunction
{

    void transform(byte input[], byte output[]);
}
