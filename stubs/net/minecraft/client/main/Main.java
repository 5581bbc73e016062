// Example in the host's place: loads the mod beside the mods named in the arguments, moves a contraption with
// two lamps and a plain block, and prints the lights Cheap Lighting holds and the sections marked.
package net.minecraft.client.main;
import com.misanthropy.cheaplighting.CheapLighting;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.*;
import top.pellatia.dynlight.forge.DynLightForge;
public class Main {
    public static void main(String[] args) {
        net.minecraftforge.fml.ModList.setLoaded(args);
        new DynLightForge();
        var entity = new AbstractContraptionEntity(new Level(true), Contraption.of(15, 0, 15));
        DynLightForge.onEntityJoinLevel(new EntityJoinLevelEvent(entity, entity.level()));
        var renderer = net.minecraft.client.Minecraft.m_91087_().f_91060_;
        for (int step = 1; step <= 3; step++) {
            entity.setPos(step * 10, 64, 0);
            DynLightForge.onClientTick(new TickEvent.ClientTickEvent());
            CheapLighting.get().updateAll(renderer);
            System.out.println(CheapLighting.get().sources.size() + " lights, " + renderer.dirtySections.size() + " sections marked");
            renderer.dirtySections.clear();
        }
        DynLightForge.onEntityLeaveLevel(new EntityLeaveLevelEvent(entity, entity.level()));
        System.out.println("after leaving: " + CheapLighting.get().sources.size() + " lights");
    }
}
