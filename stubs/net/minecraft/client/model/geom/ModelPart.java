// Stand-in.
package net.minecraft.client.model.geom;

public class ModelPart { public float x, y, z, xRot, yRot; }
