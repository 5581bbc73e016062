/*
 * Builds the light source used with the Sodium Dynamic Lights backend from a contraption entity, a
 * contraption-local block position and its luminance, and returns a plain CreateDynLightSource.
 */
package top.pellatia.dynlight.dynamiclight.forge.sdl;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class SodiumLightSourceFactory {
    private SodiumLightSourceFactory() {
    }

    /** SodiumDynamicLightsDelegate skips this plain source. */
    public static CreateDynLightSource create(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        // The world position is computed in the constructor, so the entity should already be
        // placed.
        return new CreateDynLightSource(contraptionEntity, blockPos, luminance);
    }
}
