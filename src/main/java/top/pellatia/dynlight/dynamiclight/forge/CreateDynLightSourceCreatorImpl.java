/*
 * Builds the contraption light source object for whichever dynamic lighting backend
 * DynamicLightsDelegateImpl currently holds, handing the entity, block position and luminance
 * unchanged to that backend's factory.
 */
package top.pellatia.dynlight.dynamiclight.forge;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;
import top.pellatia.dynlight.dynamiclight.forge.cheap.CheapLightSourceFactory;
import top.pellatia.dynlight.dynamiclight.forge.ryoamic.RyoamicLightSourceFactory;
import top.pellatia.dynlight.dynamiclight.forge.sdl.SodiumLightSourceFactory;

public class CreateDynLightSourceCreatorImpl {
    public static CreateDynLightSource createDynLightSource(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        return switch (DynamicLightsDelegateImpl.getBackend()) {
            case SODIUM -> SodiumLightSourceFactory.create(contraptionEntity, blockPos, luminance);
            case RYOAMIC -> RyoamicLightSourceFactory.create(contraptionEntity, blockPos, luminance);
            case CHEAP -> CheapLightSourceFactory.create(contraptionEntity, blockPos, luminance);
            // With NONE there is no factory to call, so creation fails with an exception rather
            // than returning null; a real backend must be set before any source is created.
            case NONE -> throw new IllegalStateException("No dynamic lighting backend selected");
        };
    }
}
