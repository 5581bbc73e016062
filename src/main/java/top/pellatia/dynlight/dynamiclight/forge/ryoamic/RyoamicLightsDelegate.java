/*
 * Forwards this mod's light-source and chunk-rebuild calls to the static helpers and singleton of
 * Ryoamic Lights. A source is registered or removed only when it implements the Ryoamic
 * DynamicLightSource interface; any other source passes through both calls with no effect. The
 * mode flag and delay are read from the Ryoamic config on every call, and nothing is cached here,
 * so a change there counts at the next check.
 */
package top.pellatia.dynlight.dynamiclight.forge.ryoamic;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;

import org.thinkingstudio.ryoamiclights.RyoamicLights;
import org.thinkingstudio.ryoamiclights.RyoamicLights.DynamicLightSource;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class RyoamicLightsDelegate {
    private RyoamicLightsDelegate() {
    }

    public static void scheduleChunkRebuild(LevelRenderer levelRenderer, long chunkPos) {
        RyoamicLights.scheduleChunkRebuild(levelRenderer, chunkPos);
    }

    public static void updateTrackedChunks(BlockPos.MutableBlockPos lastBlockPos, LongOpenHashSet trackedLitChunkPositions, LongOpenHashSet toKeep) {
        RyoamicLights.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions, toKeep);
    }

    public static void addLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource ryoamicLight) {
            RyoamicLights.get().addLightSource(ryoamicLight);
        }
    }

    public static void removeLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource ryoamicLight) {
            RyoamicLights.get().removeLightSource(ryoamicLight);
        }
    }

    public static boolean getDynamicLightsModeEnabled() {
        return RyoamicLights.get().config.getDynamicLightsMode().isEnabled();
    }

    /**
     * Used as the minimum number of milliseconds between updates in
     * CreateDynLightSource.shouldUpdateDynamicLight.
     */
    public static int getDynamicLightsModeDelay() {
        return RyoamicLights.get().config.getDynamicLightsMode().getDelay();
    }
}
