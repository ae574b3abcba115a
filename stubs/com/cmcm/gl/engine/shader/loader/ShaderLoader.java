/*
 * Stand-in for the 3D engine's shader loader, which can't be had here: it reads a raw resource's
 * text.
 */
package com.cmcm.gl.engine.shader.loader;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ShaderLoader {

    public static String loadShader(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
