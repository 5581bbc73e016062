/*
 * Drives DynLightForge through its event handlers with Cheap Lighting loaded and checks backend
 * choice, light count, marked render sections and the mode toggle. Each frame() posts a client
 * tick, lets Cheap Lighting update every light it holds, and reports how many lights it holds.
 * ModList, Cheap Lighting, the renderer and the DynLightForge map are all static and shared
 * between tests, so each test that joins also leaves and restores any mode it changed.
 */
package top.pellatia.dynlight.forge;

import static org.junit.jupiter.api.Assertions.*;
import static top.pellatia.dynlight.dynamiclight.forge.DynamicLightsBackend.*;

import com.misanthropy.cheaplighting.CheapLighting;
import com.simibubi.create.content.contraptions.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import top.pellatia.dynlight.dynamiclight.forge.*;

class DynLightForgeTest {
    AbstractContraptionEntity entity;

    /**
     * Constructing DynLightForge reruns backend selection for the given mod ids, and the chosen
     * backend is returned for comparison.
     */
    Object start(String... mods) {
        ModList.setLoaded(mods);
        new DynLightForge();
        return DynamicLightsDelegateImpl.getBackend();
    }

    int join(String mod, int... lights) {
        start(mod);
        // A client-side Level is required, or onEntityJoinLevel ignores the entity; Contraption.of
        // places one block per luminance at y 0, 1, 2 and so on.
        entity = new AbstractContraptionEntity(new Level(true), Contraption.of(lights));
        DynLightForge.onEntityJoinLevel(new EntityJoinLevelEvent(entity, entity.level()));
        return frame();
    }

    int leave() {
        // A null level is enough here, since the leave handler reads only the entity.
        DynLightForge.onEntityLeaveLevel(new EntityLeaveLevelEvent(entity, null));
        return frame();
    }

    int frame() {
        DynLightForge.onClientTick(new TickEvent.ClientTickEvent());
        CheapLighting.get().updateAll(Minecraft.m_91087_().f_91060_);
        return CheapLighting.get().sources.size();
    }

    @Test
    void backendFollowsLoadedModsByPriority() {
        // Mod ids are listed lowest priority first, so loading order cannot explain the result:
        // Sodium beats Ryoamic, Ryoamic beats Cheap Lighting, and none of them gives NONE.
        assertEquals(List.of(SODIUM, RYOAMIC, CHEAP, NONE), List.of(start("cheaplighting", "ryoamiclights", "sodiumdynamiclights"),
                start("cheaplighting", "ryoamiclights"), start("cheaplighting"), start("create")));
    }

    @Test
    void litBlocksAreLightsUntilLeave() {
        // Luminances 15, 0 and 7 give two lights, because the 0 block gets none, and leaving
        // brings the count to 0.
        assertEquals(List.of(2, 0), List.of(join("cheaplighting", 15, 0, 7), leave()));
    }

    @Test
    void moveMarksSectionsAroundNewAndOldPosition() {
        join("cheaplighting", 15);
        var marked = Minecraft.m_91087_().f_91060_.dirtySections;
        // Clearing after the join frame isolates what later frames mark, and an unmoved light with
        // unchanged luminance marks nothing, hence 0.
        marked.clear();
        frame();
        int unmoved = marked.size();
        entity.setPos(16, 0, 0);
        // At (0.5,0.5,0.5) section() gives x sections 0 and -1, and at (16.5,0.5,0.5) it gives 1
        // and 0, with y and z at 0 and -1 both times; the 8 new sections plus the 4 old ones at x
        // -1 make 12, including (-1,-1,-1).
        assertEquals(List.of(0, 1, 12, true), List.of(unmoved, frame(), marked.size(),
                marked.contains(new BlockPos(-1, -1, -1).asLong())));
        leave();
    }

    @Test
    void modeOffRemovesLightsAndOnRestoresThem() {
        join("cheaplighting", 15);
        // While the mode is off the test expects Cheap Lighting to hold no light, and after it is
        // switched back on the one light should return on the next frame.
        CheapLighting.get().config.enabled = false;
        int whileOff = frame();
        CheapLighting.get().config.enabled = true;
        assertEquals(List.of(0, 1, 0), List.of(whileOff, frame(), leave()));
    }

    @Test
    void noBackendCreatesNoSource() {
        start("create");
        // The null entity and position are never used, because creation is expected to fail first
        // under NONE.
        assertThrows(IllegalStateException.class, () -> CreateDynLightSourceCreatorImpl.createDynLightSource(null, null, 15));
    }
}
