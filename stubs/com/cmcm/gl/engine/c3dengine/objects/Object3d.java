/*
 * Stand-in for the 3D engine's scene node, which can't be had here. It keeps its transform, alpha,
 * children and depth-test flag, and draws nothing, so face type, shader and light are dropped.
 * With no geometry it counts as a unit square around its position, sized by its scale; calAABB
 * takes the bounds of that square and of the children, and the hit test checks a screen point,
 * turned to GL coordinates, against them.
 */
package com.cmcm.gl.engine.c3dengine.objects;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;
import com.cmcm.gl.engine.math.Number3d;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.cmcm.gl.render.Renderer;

import java.util.ArrayList;

public class Object3d {
    private final Number3d position = new Number3d(0, 0, 0);
    private final Number3d rotation = new Number3d(0, 0, 0);
    private final Number3d scale = new Number3d(1, 1, 1);
    private float alpha = 255;
    private float scaleUnit = 1;
    private boolean depthTestEnabled;
    private final ArrayList<Object3d> children = new ArrayList<>();
    // minX, minY, maxX, maxY in GL coordinates, or null before calAABB
    private float[] bounds;

    public Number3d position() {
        return position;
    }

    public Number3d rotation() {
        return rotation;
    }

    public Number3d scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleUnit(float scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    public boolean depthTestEnabled() {
        return depthTestEnabled;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTestEnabled = enabled;
    }

    public void setRenderFaceType(int faceType) {
    }

    public void setCustomShader(CustomShader shader) {
    }

    public void setLightPosition(float x, float y, float z) {
    }

    public void addChild(Object3d child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public Object3d getChildAt(int index) {
        return children.get(index);
    }

    public void prepare(Renderer renderer) {
    }

    public void dispatchDraw() {
        for (Object3d child : children) {
            child.dispatchDraw();
        }
    }

    public void calAABB() {
        float halfWidth = scale.x * scaleUnit / 2;
        float halfHeight = scale.y * scaleUnit / 2;
        bounds = new float[]{position.x - halfWidth, position.y - halfHeight,
                position.x + halfWidth, position.y + halfHeight};
        for (Object3d child : children) {
            child.calAABB();
            bounds[0] = Math.min(bounds[0], position.x + child.bounds[0]);
            bounds[1] = Math.min(bounds[1], position.y + child.bounds[1]);
            bounds[2] = Math.max(bounds[2], position.x + child.bounds[2]);
            bounds[3] = Math.max(bounds[3], position.y + child.bounds[3]);
        }
    }

    /** This node when the screen point falls inside the bounds, else null. */
    public Object3d getHittingObjectTarget(float x, float y, boolean deep) {
        float[] point = CoordinateUtils.conversionCoordinatesSG(x, y);
        if (bounds != null && point[0] >= bounds[0] && point[0] <= bounds[2]
                && point[1] >= bounds[1] && point[1] <= bounds[3]) {
            return this;
        }
        return null;
    }

    public void destroy() {
        children.clear();
        bounds = null;
    }
}
