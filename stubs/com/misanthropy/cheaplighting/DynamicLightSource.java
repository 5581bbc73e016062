// Stand-in for Cheap Lighting's light source interface.
package com.misanthropy.cheaplighting;
import net.minecraft.client.renderer.LevelRenderer;
public interface DynamicLightSource {
    double cl$getDynamicLightX();
    double cl$getDynamicLightY();
    double cl$getDynamicLightZ();
    net.minecraft.world.level.Level cl$getDynamicLightLevel();
    void cl$resetDynamicLight();
    int cl$getLuminance();
    void cl$dynamicLightTick();
    boolean cl$shouldUpdateDynamicLight();
    boolean cheaplighting$updateDynamicLight(LevelRenderer renderer);
    void cheaplighting$scheduleTrackedChunksRebuild(LevelRenderer renderer);
}
