/*
 * Adapts a Create contraption light source to Cheap Lighting's light source interface by extending
 * CreateDynLightSource and forwarding each cl$ and cheaplighting$ method to the inherited
 * implementation. No state is added: position, level, luminance, ticking and chunk rebuild
 * scheduling all come from the superclass, so Cheap Lighting's calls run the superclass logic
 * directly.
 */
package top.pellatia.dynlight.dynamiclight.forge.cheap;

import com.misanthropy.cheaplighting.DynamicLightSource;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public class CheapDynamicLightSource
        extends CreateDynLightSource
        implements DynamicLightSource {
    public CheapDynamicLightSource(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        super(contraptionEntity, blockPos, luminance);
    }

    @Override
    public double cl$getDynamicLightX() {
        return super.getDynamicLightX();
    }

    @Override
    public double cl$getDynamicLightY() {
        return super.getDynamicLightY();
    }

    @Override
    public double cl$getDynamicLightZ() {
        return super.getDynamicLightZ();
    }

    /**
     * Unlike the other forwarders this calls getDynamicLightLevel without super, so an override in
     * a subclass would be used here.
     */
    @Override
    public Level cl$getDynamicLightLevel() {
        return getDynamicLightLevel();
    }

    @Override
    public void cl$resetDynamicLight() {
        super.resetDynamicLight();
    }

    @Override
    public int cl$getLuminance() {
        return super.getLuminance();
    }

    @Override
    public void cl$dynamicLightTick() {
        super.dynamicLightTick();
    }

    @Override
    public boolean cl$shouldUpdateDynamicLight() {
        return super.shouldUpdateDynamicLight();
    }

    /**
     * Hands the renderer Cheap Lighting supplies to the inherited update and returns its result
     * unchanged.
     */
    @Override
    public boolean cheaplighting$updateDynamicLight(@NotNull LevelRenderer levelRenderer) {
        return updateDynamicLight(levelRenderer);
    }

    @Override
    public void cheaplighting$scheduleTrackedChunksRebuild(@NotNull LevelRenderer levelRenderer) {
        scheduleTrackedChunksRebuild(levelRenderer);
    }
}
