// Stand-in for Cheap Lighting; updateAll is its per-frame update of every light it holds.
package com.misanthropy.cheaplighting;
public class CheapLighting extends dynlights.DynamicLightsMod<DynamicLightSource> {
    private static final CheapLighting INSTANCE = new CheapLighting();
    public static CheapLighting get() { return INSTANCE; }
    public void updateAll(net.minecraft.client.renderer.LevelRenderer renderer) { sources.forEach(s -> s.cheaplighting$updateDynamicLight(renderer)); }
}
