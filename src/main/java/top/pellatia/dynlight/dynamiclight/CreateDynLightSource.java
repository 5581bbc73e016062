/*
 * Tracks one light-emitting block of a moving contraption as a point light in world space and
 * decides when the render sections around it must be rebuilt. Each tick, syncPositionAndLuminance
 * refreshes the current position and luminance. updateDynamicLight later compares them with the
 * last pair it acted on. When they differ, it marks the eight sections nearest the light and every
 * section lit last time but not now, then keeps the new set for the next comparison. The throttle
 * timestamp, the last pair and the tracked section set all belong to this instance.
 */
package top.pellatia.dynlight.dynamiclight;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import top.pellatia.dynlight.dynamiclight.forge.DynamicLightsDelegateImpl;

/**
 * A light-emitting block carried by a contraption, lit at its centre in world space.
 */
public class CreateDynLightSource {
    private final AbstractContraptionEntity contraptionEntity;
    private final BlockPos blockPos;
    private final int blockLuminance;
    private Vec3 position;
    private int luminance;
    private Vec3 lastPosition;
    private int lastLuminance;
    private long lastUpdate;
    /**
     * Packed section positions marked on the previous update; after an update, the sections the
     * light has left are rebuilt from here so its old area goes dark.
     */
    private LongOpenHashSet trackedLitChunkPositions = new LongOpenHashSet();

    public CreateDynLightSource(AbstractContraptionEntity contraptionEntity, BlockPos blockPos, int luminance) {
        this.contraptionEntity = contraptionEntity;
        this.blockPos = blockPos;
        this.blockLuminance = luminance;
        syncPositionAndLuminance();
    }

    public void syncPositionAndLuminance() {
        // A partial tick of 1.0F takes the entity's current transform, and atCenterOf puts the
        // light at the block centre; with no rotation, local (0,2,0) on an entity at (10,64,0)
        // becomes (10.5,66.5,0.5).
        position = contraptionEntity.toGlobalVector(Vec3.atCenterOf(blockPos), 1.0F);
        // A dead entity drops luminance to 0 instead of dropping the source, so the next update
        // still rebuilds the sections it lit and empties the tracked set.
        luminance = contraptionEntity.isAlive() ? blockLuminance : 0;
    }

    public double getDynamicLightX() {
        return position.x();
    }

    public double getDynamicLightY() {
        return position.y();
    }

    public double getDynamicLightZ() {
        return position.z();
    }

    public Level getDynamicLightLevel() {
        return contraptionEntity.level();
    }

    /**
     * Clearing only lastLuminance forces the next updateDynamicLight to run whenever luminance is
     * above 0, even if the light has not moved.
     */
    public void resetDynamicLight() {
        lastLuminance = 0;
    }

    public int getLuminance() {
        return luminance;
    }

    public void dynamicLightTick() {
        syncPositionAndLuminance();
    }

    public boolean shouldUpdateDynamicLight() {
        // Rate limit in milliseconds: with a delay of 100 and a last update at 1000, a call at
        // 1050 gives false, and one at 1100 gives true and moves lastUpdate to 1100; lastUpdate
        // starts at 0, so the first call passes while the mode is on.
        long now = System.currentTimeMillis();
        if (!DynamicLightsDelegateImpl.getDynamicLightsModeEnabled()
                || now - lastUpdate < DynamicLightsDelegateImpl.getDynamicLightsModeDelay()) {
            return false;
        }
        lastUpdate = now;
        return true;
    }

    public boolean updateDynamicLight(LevelRenderer levelRenderer) {
        // shouldUpdateDynamicLight runs first and stamps lastUpdate, even when an unchanged
        // position and luminance then make this return false.
        if (!shouldUpdateDynamicLight() || (position.equals(lastPosition) && luminance == lastLuminance)) {
            return false;
        }
        lastPosition = position;
        lastLuminance = luminance;
        LongOpenHashSet newPositions = new LongOpenHashSet();
        if (luminance > 0) {
            BlockPos.MutableBlockPos section = new BlockPos.MutableBlockPos();
            // Each i from 0 to 7 picks step 0 or 1 per axis from its bits (x from bit 0, y from
            // bit 1, z from bit 2), giving the 2x2x2 block made of the light's own section and its
            // nearer neighbour on each axis.
            for (int i = 0; i < 8; i++) {
                // section() returns section coordinates, so this MutableBlockPos holds a section
                // position and asLong packs it as the key used by scheduleChunkRebuild and the
                // tracked sets.
                section.set(section(position.x(), i & 1), section(position.y(), i >> 1 & 1), section(position.z(), i >> 2));
                DynamicLightsDelegateImpl.scheduleChunkRebuild(levelRenderer, section.asLong());
                // Gets the old and new sets for each lit section; with a helper that moves the key
                // from old to new, as DynamicLightsMod does, only sections the light has left
                // remain in the old set.
                DynamicLightsDelegateImpl.updateTrackedChunks(section, trackedLitChunkPositions, newPositions);
            }
        }
        // Must run before the swap below: it rebuilds whatever is still in the old set, which with
        // luminance 0 is every section lit last time.
        scheduleTrackedChunksRebuild(levelRenderer);
        trackedLitChunkPositions = newPositions;
        return true;
    }

    // The coordinate's section, or with step 1 its neighbour on the nearer side.
    private static int section(double coordinate, int step) {
        // floor rather than a plain cast, so negative coordinates round down: -0.5 gives block -1,
        // section -1 (arithmetic shift) and offset 15, so the neighbour is section 0; 16.5 gives
        // section 1, offset 0, neighbour 0.
        int block = (int) Math.floor(coordinate);
        return (block >> 4) + ((block & 15) < 8 ? -step : step);
    }

    public void scheduleTrackedChunksRebuild(LevelRenderer levelRenderer) {
        for (long chunkPos : trackedLitChunkPositions) {
            DynamicLightsDelegateImpl.scheduleChunkRebuild(levelRenderer, chunkPos);
        }
    }
}
