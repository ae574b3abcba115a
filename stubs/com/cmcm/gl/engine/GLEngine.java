/*
 * Stand-in for the GL UI framework's engine, which can't be had here. It renders nothing: it
 * holds the application context and the root view, which the activity shows as a plain view.
 */
package com.cmcm.gl.engine;

import android.content.Context;
import android.view.View;

public class GLEngine {
    private static GLEngine instance;

    private final Context context;
    private View rootView;

    private GLEngine(Context context) {
        this.context = context;
    }

    public static GLEngine create(Context context, boolean translucent) {
        instance = new GLEngine(context);
        return instance;
    }

    public static GLEngine getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getView() {
        return rootView;
    }
}
