package com.cmcm.gl.ids;

/**
 * Has no members; the ID constants are held in the per-type classes of this package.
 */
public final class ResourceIds {}
