// Stand-in.
package net.minecraft.client.model;

public class HumanoidModel<T> extends EntityModel<T> { public final net.minecraft.client.model.geom.ModelPart head = new net.minecraft.client.model.geom.ModelPart(); }
