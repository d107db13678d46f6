// Stand-in.
package com.minecolonies.api.items;

public class ModItems { public static net.minecraft.world.item.Item buildGoggles = new net.minecraft.world.item.Item(); }
