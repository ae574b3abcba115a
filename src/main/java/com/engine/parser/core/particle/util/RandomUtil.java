package com.engine.parser.core.particle.util;

import java.util.Random;

/**
 * Random numbers for effects and scripts.
 */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** A float from min (inclusive) toward max. */
    public static float randomRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }
}
