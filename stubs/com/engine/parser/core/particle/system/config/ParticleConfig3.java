/*
 * Stand-in for the renderer's 2D particle system, which can't be had here. It simulates and draws
 * nothing: it keeps every setting it is given under the setting's name and records the actions
 * (start, startBoosting, killAllParticleItems, applyChanges, update, draw) in the order they came.
 */
package com.engine.parser.core.particle.system.config;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;
import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticleConfig3 extends SceneObject {
    private final Map<String, Object> values = new HashMap<>();
    private final List<String> actions = new ArrayList<>();

    public ParticleConfig3(String filename, int textureId) {
        values.put("filename", filename);
        values.put("textureId", textureId);
    }

    /** The value last given to the setting with this name (setter name without "set"). */
    public Object get(String name) {
        return values.get(name);
    }

    public List<String> getActions() {
        return actions;
    }

    public void setParticleEndColor(GLColor value) { values.put("particleEndColor", value); }
    public void setMaxParticles(int value) { values.put("maxParticles", value); }
    public void setGeneratorInterval(int value) { values.put("generatorInterval", value); }
    public void setGeneratorPercentagePerFrame(float value) { values.put("generatorPercentagePerFrame", value); }
    public void setIsTextureDoubleSide(boolean value) { values.put("isTextureDoubleSide", value); }
    public void setIsParticleSquareSize(boolean value) { values.put("isParticleSquareSize", value); }
    public void setParticleLifespan(int value) { values.put("particleLifespan", value); }
    public void setParticleLifeVariance(float value) { values.put("particleLifeVariance", value); }
    public void setParticleStartPositionXMin(float value) { values.put("particleStartPositionXMin", value); }
    public void setParticleStartPositionXMax(float value) { values.put("particleStartPositionXMax", value); }
    public void setParticleStartPositionYMin(float value) { values.put("particleStartPositionYMin", value); }
    public void setParticleStartPositionYMax(float value) { values.put("particleStartPositionYMax", value); }
    public void setParticleStartPositionZMin(float value) { values.put("particleStartPositionZMin", value); }
    public void setParticleStartPositionZMax(float value) { values.put("particleStartPositionZMax", value); }
    public void setParticleStartSpeedXMin(float value) { values.put("particleStartSpeedXMin", value); }
    public void setParticleStartSpeedXMax(float value) { values.put("particleStartSpeedXMax", value); }
    public void setParticleStartSpeedYMin(float value) { values.put("particleStartSpeedYMin", value); }
    public void setParticleStartSpeedYMax(float value) { values.put("particleStartSpeedYMax", value); }
    public void setParticleStartSpeedZMin(float value) { values.put("particleStartSpeedZMin", value); }
    public void setParticleStartSpeedZMax(float value) { values.put("particleStartSpeedZMax", value); }
    public void setParticleAbsAngularSpeedX(float value) { values.put("particleAbsAngularSpeedX", value); }
    public void setParticleAbsAngularSpeedY(float value) { values.put("particleAbsAngularSpeedY", value); }
    public void setParticleAbsAngularSpeedZ(float value) { values.put("particleAbsAngularSpeedZ", value); }
    public void setParticleAbsAngularSpeedXVariance(float value) { values.put("particleAbsAngularSpeedXVariance", value); }
    public void setParticleAbsAngularSpeedYVariance(float value) { values.put("particleAbsAngularSpeedYVariance", value); }
    public void setParticleAbsAngularSpeedZVariance(float value) { values.put("particleAbsAngularSpeedZVariance", value); }
    public void setParticleStartRotationMin(float value) { values.put("particleStartRotationMin", value); }
    public void setParticleStartRotationMax(float value) { values.put("particleStartRotationMax", value); }
    public void setParticleFadingInAnimationTime(int value) { values.put("particleFadingInAnimationTime", value); }
    public void setParticleFadingOutAnimationTime(int value) { values.put("particleFadingOutAnimationTime", value); }
    public void setParticleWidth(float value) { values.put("particleWidth", value); }
    public void setParticleWidthVariance(float value) { values.put("particleWidthVariance", value); }
    public void setParticleHeight(float value) { values.put("particleHeight", value); }
    public void setParticleHeightVariance(float value) { values.put("particleHeightVariance", value); }
    public void setIsParticleCrossFlip(boolean value) { values.put("isParticleCrossFlip", value); }
    public void setParticleStartSizeScale(float value) { values.put("particleStartSizeScale", value); }
    public void setParticleStartSizeScaleVariance(float value) { values.put("particleStartSizeScaleVariance", value); }
    public void setParticleEndSizeScale(float value) { values.put("particleEndSizeScale", value); }
    public void setParticleEndSizeScaleVariance(float value) { values.put("particleEndSizeScaleVariance", value); }
    public void setParticleGravityX(float value) { values.put("particleGravityX", value); }
    public void setParticleGravityY(float value) { values.put("particleGravityY", value); }
    public void setParticleGravityZ(float value) { values.put("particleGravityZ", value); }
    public void setParticleFloatingSpeedX(float value) { values.put("particleFloatingSpeedX", value); }
    public void setParticleFloatingSpeedXVariance(float value) { values.put("particleFloatingSpeedXVariance", value); }
    public void setParticleFloatingSpeedY(float value) { values.put("particleFloatingSpeedY", value); }
    public void setParticleFloatingSpeedYVariance(float value) { values.put("particleFloatingSpeedYVariance", value); }
    public void setParticleStartColor(GLColor value) { values.put("particleStartColor", value); }
    public void setEmitterParticleCount(int value) { values.put("emitterParticleCount", value); }
    public void setIsParticleDisappearedIfOutofScreen(boolean value) { values.put("isParticleDisappearedIfOutofScreen", value); }
    public void setParticleStartAlphaMin(int value) { values.put("particleStartAlphaMin", value); }
    public void setParticleStartAlphaMax(int value) { values.put("particleStartAlphaMax", value); }
    public void setParticleType(String value) { values.put("particleType", value); }

    public void start() { actions.add("start"); }
    public void startBoosting() { actions.add("startBoosting"); }
    public void killAllParticleItems(boolean killAll) { actions.add("killAllParticleItems " + killAll); }
    public void applyChanges() { actions.add("applyChanges"); }
    public void update() { actions.add("update"); }

    @Override
    public void dispatchDraw() {
        actions.add("draw");
    }
}
