// Stand-in.
package com.minecolonies.core.client.render.worldevent;

public class ColonyBlueprintRenderer {
    public static boolean blueprintsShown;
    public static boolean willRenderBlueprints() { return blueprintsShown; }
}
