/*
 * Forge entry point that turns each client-side contraption into a set of dynamic lights.
 * Construction picks the lights backend from the loaded mods. When a contraption entity joins a
 * client level, every block in it with light emission above 0 becomes a source registered with
 * that backend, and the list is kept in a static map keyed by entity. Leaving unregisters the
 * sources and drops the list, and each client tick first resyncs every source and then ticks the
 * delegate.
 */
package top.pellatia.dynlight.forge;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import top.pellatia.dynlight.dynamiclight.CreateDynLightSource;
import top.pellatia.dynlight.dynamiclight.forge.CreateDynLightSourceCreatorImpl;
import top.pellatia.dynlight.dynamiclight.forge.DynamicLightsBackend;
import top.pellatia.dynlight.dynamiclight.forge.DynamicLightsDelegateImpl;

@Mod("dynlight")
@Mod.EventBusSubscriber
public class DynLightForge {
    /**
     * Holds every joined client contraption, including those with no lit blocks (an empty list);
     * only onEntityLeaveLevel removes entries.
     */
    private static final Map<AbstractContraptionEntity, List<CreateDynLightSource>> lightSources = new HashMap<>();

    public DynLightForge() {
        ModList modList = ModList.get();
        // Argument order matters: select receives the loaded flags for sodiumdynamiclights,
        // ryoamiclights and cheaplighting, and the test expects that order of priority when
        // several are loaded.
        DynamicLightsDelegateImpl.setBackend(DynamicLightsBackend.select(modList.isLoaded("sodiumdynamiclights"),
                modList.isLoaded("ryoamiclights"), modList.isLoaded("cheaplighting")));
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Server-side joins, other entities and a NONE backend return here, so the source creator,
        // which the test expects to throw IllegalStateException under NONE, is not reached then.
        if (!event.getLevel().isClientSide || !(event.getEntity() instanceof AbstractContraptionEntity entity)
                || DynamicLightsDelegateImpl.getBackend() == DynamicLightsBackend.NONE) {
            return;
        }
        var sources = new ArrayList<CreateDynLightSource>();
        // Keys are contraption-local positions that each source turns into world space itself;
        // with emissions 15, 0 and 7, two sources are made.
        entity.getContraption().getBlocks().forEach((localPos, blockInfo) -> {
            int emission = blockInfo.state().getLightEmission();
            if (emission > 0) {
                var source = CreateDynLightSourceCreatorImpl.createDynLightSource(entity, localPos, emission);
                DynamicLightsDelegateImpl.addLightSource(source);
                sources.add(source);
            }
        });
        lightSources.put(entity, sources);
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        // Fires for every entity on either side; remove gives null for anything never joined, and
        // that case is skipped.
        List<CreateDynLightSource> sources = lightSources.remove(event.getEntity());
        if (sources != null) {
            sources.forEach(DynamicLightsDelegateImpl::removeLightSource);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Sources are synced before DynamicLightsDelegateImpl.tick() so that call sees this tick's
        // positions and luminance.
        lightSources.values().forEach(sources -> sources.forEach(CreateDynLightSource::dynamicLightTick));
        DynamicLightsDelegateImpl.tick();
    }
}
