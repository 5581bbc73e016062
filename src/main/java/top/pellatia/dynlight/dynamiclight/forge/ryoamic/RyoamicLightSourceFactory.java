/*
 * Builds the light source used with the Ryoamic Lights backend from a contraption entity, a
 * contraption-local block position and that block's luminance, and returns the shared
 * CreateDynLightSource type as it is.
 */
package top.pellatia.dynlight.dynamiclight.forge.ryoamic;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class RyoamicLightSourceFactory {
    private RyoamicLightSourceFactory() {
    }

    /** RyoamicLightsDelegate skips this plain source. */
    public static CreateDynLightSource create(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        // The constructor already syncs the world position from the entity, so the entity's
        // position must be set before this call.
        return new CreateDynLightSource(contraptionEntity, blockPos, luminance);
    }
}
