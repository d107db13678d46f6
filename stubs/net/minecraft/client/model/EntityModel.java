// Stand-in.
package net.minecraft.client.model;

/**
 * Concrete and empty here; Minecraft's EntityModel is abstract.
 */
public class EntityModel<T> {}
