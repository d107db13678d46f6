// Stand-in.
package com.minecolonies.core.client.render.worldevent;

public class WorldEventContext { public net.minecraft.world.entity.LivingEntity clientPlayer; }
