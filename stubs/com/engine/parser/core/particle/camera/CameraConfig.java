/*
 * Stand-in for the camera preview node, which needs a device camera that can't be had here. It
 * opens no camera: it keeps the settings it is given and records each request in order.
 */
package com.engine.parser.core.particle.camera;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

import java.util.ArrayList;
import java.util.List;

public class CameraConfig extends SceneObject {
    public final int previewWidth;
    public final int previewHeight;
    public final boolean landscape;
    public final int maxFPS;
    private boolean frontCamera;
    private String colorEffect;
    private final List<String> requests = new ArrayList<>();

    public CameraConfig(int previewWidth, int previewHeight, boolean landscape,
            boolean frontCamera, int maxFPS, String colorEffect) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.landscape = landscape;
        this.frontCamera = frontCamera;
        this.maxFPS = maxFPS;
        this.colorEffect = colorEffect;
    }

    public void pause() {
        requests.add("pause");
    }

    public void resume() {
        requests.add("resume");
    }

    public void rotate() {
        requests.add("rotate");
    }

    public void takePicture() {
        requests.add("takePicture");
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public String getColorEffect() {
        return colorEffect;
    }

    public List<String> getRequests() {
        return requests;
    }
}
