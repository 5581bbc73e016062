/*
 * Creates contraption light sources for the Cheap Lighting backend, typed as CreateDynLightSource
 * so the backend-neutral creator can return them.
 */
package top.pellatia.dynlight.dynamiclight.forge.cheap;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class CheapLightSourceFactory {
    /**
     * Private so the class is only used through its static method.
     */
    private CheapLightSourceFactory() {
    }

    public static CreateDynLightSource create(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        return new CheapDynamicLightSource(contraptionEntity, blockPos, luminance);
    }
}
