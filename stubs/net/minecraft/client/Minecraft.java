// Stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.LivingEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Player is set from the start here; in Minecraft it stays null until a level is joined.
     */
    public LivingEntity player = new LivingEntity();
    public static Minecraft getInstance() { return INSTANCE; }
}
