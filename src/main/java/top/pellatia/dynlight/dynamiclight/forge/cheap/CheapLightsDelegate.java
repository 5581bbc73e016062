/*
 * Bridges the backend-neutral lighting calls to Cheap Lighting: chunk rebuild and tracking calls
 * pass straight through, while added sources are both registered with Cheap Lighting and
 * remembered in a local set. tick walks that set and keeps Cheap Lighting's registrations in step
 * with its dynamic lights mode, re-adding sources when the mode is on and withdrawing them when it
 * is off, so toggling the setting does not lose contraption lights.
 */
package top.pellatia.dynlight.dynamiclight.forge.cheap;

import com.misanthropy.cheaplighting.CheapLighting;
import com.misanthropy.cheaplighting.DynamicLightSource;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;

public final class CheapLightsDelegate {
    /**
     * Sources this delegate owns, kept even while Cheap Lighting has withdrawn them so tick can
     * restore them; adding the same source twice keeps one entry.
     */
    private static final Set<CreateDynLightSource> sources = new HashSet<>();

    private CheapLightsDelegate() {
    }

    public static void scheduleChunkRebuild(LevelRenderer levelRenderer, long chunkPos) {
        CheapLighting.scheduleChunkRebuild(levelRenderer, chunkPos);
    }

    public static void updateTrackedChunks(BlockPos.MutableBlockPos lastBlockPos, LongOpenHashSet trackedLitChunkPositions, LongOpenHashSet toKeep) {
        CheapLighting.updateTrackedChunks(lastBlockPos, trackedLitChunkPositions, toKeep);
    }

    /**
     * A source that does not implement Cheap Lighting's interface is ignored and never tracked.
     */
    public static void addLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource cheapLight) {
            sources.add(source);
            CheapLighting.get().addLightSource(cheapLight);
        }
    }

    /**
     * Removing from the local set as well stops tick from re-adding the source later.
     */
    public static void removeLightSource(CreateDynLightSource source) {
        if (source instanceof DynamicLightSource cheapLight) {
            sources.remove(source);
            CheapLighting.get().removeLightSource(cheapLight);
        }
    }

    public static boolean getDynamicLightsModeEnabled() {
        return CheapLighting.get().config.getDynamicLightsMode().isEnabled();
    }

    public static int getDynamicLightsModeDelay() {
        return CheapLighting.get().config.getDynamicLightsMode().getDelay();
    }

    /**
     * Runs through DynamicLightsDelegateImpl.tick only while CHEAP is the backend; the mode
     * setting is read once per call and applied to every source.
     */
    public static void tick(){
        var cl = CheapLighting.get();
        var enabled = getDynamicLightsModeEnabled();
        for (CreateDynLightSource source : sources) {
            DynamicLightSource light = (DynamicLightSource) source;
            // Before re-adding, position and luminance are synced, and afterwards the tracked
            // chunks are scheduled for rebuild with the client's level renderer.
            if(enabled && !cl.containsLightSource(light)){
                source.syncPositionAndLuminance();
                cl.addLightSource(light);
                source.scheduleTrackedChunksRebuild(Minecraft.m_91087_().f_91060_);
            } else if (!enabled && cl.containsLightSource(light)) {
                cl.removeLightSource(light);
            }
        }

    }
}
