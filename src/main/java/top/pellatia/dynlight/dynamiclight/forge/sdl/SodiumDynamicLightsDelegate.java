/*
 * Forwards this mod's light-source and chunk-rebuild calls to the static helpers and singleton of
 * Sodium Dynamic Lights. Registration and removal act only on sources that implement the Sodium
 * Dynamic Lights DynamicLightSource interface; any other source is ignored by both. Mode and delay
 * come fresh from that mod's config on each call, so toggling the mode there affects the very next
 * update check.
 */
package top.pellatia.dynlight.dynamiclight.forge.sdl;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;

import toni.sodiumdynamiclights.SodiumDynamicLights;
import toni.sodiumdynamiclights.SodiumDynamicLights.DynamicLightSource;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class SodiumDynamicLightsDelegate {
    private SodiumDynamicLightsDelegate() {
    }

    public static void scheduleChunkRebuild(LevelRenderer levelRenderer, long chunkPos) {
        SodiumDynamicLights.scheduleChunkRebuild(levelRenderer, chunkPos);
    }

    public static void updateTrackedChunks(BlockPos.MutableBlockPos lastBlockPos, LongOpenHashSet trackedLitChunkPositions, LongOpenHashSet toKeep) {
        SodiumDynamicLights.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions, toKeep);
    }

    public static void addLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource sodiumLight) {
            SodiumDynamicLights.get().addLightSource(sodiumLight);
        }
    }

    public static void removeLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource sodiumLight) {
            SodiumDynamicLights.get().removeLightSource(sodiumLight);
        }
    }

    /**
     * Checked before every light update; while false,
     * CreateDynLightSource.shouldUpdateDynamicLight refuses every update without stamping its
     * timer.
     */
    public static boolean getDynamicLightsModeEnabled() {
        return SodiumDynamicLights.get().config.getDynamicLightsMode().isEnabled();
    }

    public static int getDynamicLightsModeDelay() {
        return SodiumDynamicLights.get().config.getDynamicLightsMode().getDelay();
    }
}
