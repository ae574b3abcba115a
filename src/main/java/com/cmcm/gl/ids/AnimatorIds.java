/*
 * Two int constants with high half 0x010B, each named by its value in hexadecimal.
 */
package com.cmcm.gl.ids;

public final class AnimatorIds {
    public static final int ID_010B0001 = 17498113;
    public static final int ID_010B0000 = 17498112;
}
