// Stand-in.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M extends net.minecraft.client.model.EntityModel<T>> { M getModel(); }
