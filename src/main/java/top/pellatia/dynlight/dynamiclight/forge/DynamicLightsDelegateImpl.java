/*
 * Holds one static choice of dynamic lighting backend and routes each lighting call to that
 * backend's delegate through a switch on it. The backend starts as NONE, under which every call
 * does nothing and the queries report disabled with zero delay. setBackend must therefore run
 * before light sources are added for them to have any effect. Only the Cheap backend gets a
 * per-tick call from here.
 */
package top.pellatia.dynlight.dynamiclight.forge;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;
import top.pellatia.dynlight.dynamiclight.forge.cheap.CheapLightsDelegate;
import top.pellatia.dynlight.dynamiclight.forge.ryoamic.RyoamicLightsDelegate;
import top.pellatia.dynlight.dynamiclight.forge.sdl.SodiumDynamicLightsDelegate;

public class DynamicLightsDelegateImpl {
    /**
     * Written through setBackend or useRyoamicLights and read on every dispatch; changing it later
     * sends removals to the new backend, not the one that received the add.
     */
    private static DynamicLightsBackend backend = DynamicLightsBackend.NONE;

    public static void setBackend(DynamicLightsBackend selectedBackend) {
        backend = selectedBackend;
    }

    public static DynamicLightsBackend getBackend() {
        return backend;
    }

    public static void useRyoamicLights() {
        setBackend(DynamicLightsBackend.RYOAMIC);
    }

    public static boolean isUsingRyoamicLights(){
        return backend==DynamicLightsBackend.RYOAMIC;
    }

    /**
     * Only CHEAP is ticked: its delegate keeps its sources' registration in step with the mode
     * setting each call; the other backends get no tick from here.
     */
    public static void tick() {
        if (backend == DynamicLightsBackend.CHEAP) {
            CheapLightsDelegate.tick();
        }
    }

    /**
     * The long chunk key is passed through unchanged; under NONE the rebuild request is dropped.
     */
    public static void scheduleChunkRebuild(LevelRenderer levelRenderer, long chunkPos) {
        switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.scheduleChunkRebuild(levelRenderer, chunkPos);
            case RYOAMIC -> RyoamicLightsDelegate.scheduleChunkRebuild(levelRenderer, chunkPos);
            case CHEAP -> CheapLightsDelegate.scheduleChunkRebuild(levelRenderer, chunkPos);
            case NONE -> {
            }
        }
    }

    /**
     * Both chunk sets and the position go to the active backend unchanged, and that backend
     * decides how they are updated; NONE leaves both sets untouched.
     */
    public static void updateTrackedChunks(BlockPos.MutableBlockPos lastBlockPos,
                                    LongOpenHashSet trackedLitChunkPositions,
                                    LongOpenHashSet toKeep) {
        switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions,
                    toKeep);
            case RYOAMIC -> RyoamicLightsDelegate.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions, toKeep);
            case CHEAP -> CheapLightsDelegate.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions, toKeep);
            case NONE -> {
            }
        }

    }

    /**
     * Under NONE the source is registered nowhere and is not remembered, so it gives no light even
     * if a backend is set afterwards unless it is added again.
     */
    public static void addLightSource(CreateDynLightSource lightSource) {
        switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.addLightSource(lightSource);
            case RYOAMIC -> RyoamicLightsDelegate.addLightSource(lightSource);
            case CHEAP -> CheapLightsDelegate.addLightSource(lightSource);
            case NONE -> {
            }
        }
    }

    public static void removeLightSource(CreateDynLightSource lightSource){
        switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.removeLightSource(lightSource);
            case RYOAMIC -> RyoamicLightsDelegate.removeLightSource(lightSource);
            case CHEAP -> CheapLightsDelegate.removeLightSource(lightSource);
            case NONE -> {
            }
        }
    }

    /**
     * The answer comes from the active backend's own config; NONE reports false without consulting
     * anything.
     */
    public static boolean getDynamicLightsModeEnabled() {
        return switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.getDynamicLightsModeEnabled();
            case RYOAMIC -> RyoamicLightsDelegate.getDynamicLightsModeEnabled();
            case CHEAP -> CheapLightsDelegate.getDynamicLightsModeEnabled();
            case NONE -> false;
        };
    }

    /**
     * The delay comes from the active backend's dynamic lights mode setting; NONE gives 0.
     */
    public static int getDynamicLightsModeDelay() {
        return switch (backend) {
            case SODIUM -> SodiumDynamicLightsDelegate.getDynamicLightsModeDelay();
            case RYOAMIC -> RyoamicLightsDelegate.getDynamicLightsModeDelay();
            case CHEAP -> CheapLightsDelegate.getDynamicLightsModeDelay();
            case NONE -> 0;
        };
    }

}
