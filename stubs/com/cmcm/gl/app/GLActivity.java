/*
 * Stand-in for the GL UI framework's activity, which can't be had here: a plain Activity that
 * shows the GL root as an ordinary view.
 */
package com.cmcm.gl.app;

import android.app.Activity;

public class GLActivity extends Activity {
}
