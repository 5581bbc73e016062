// Stand-in base for the three dynamic lights mods: lights held, mode (config is its own mode), chunk helpers.
package dynlights;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import net.minecraft.client.renderer.LevelRenderer;
public class DynamicLightsMod<S> {
    public final java.util.Set<S> sources = new java.util.LinkedHashSet<>();
    public final DynamicLightsMod<S> config = this;
    public boolean enabled = true;
    public int delay;
    public void addLightSource(S source) { sources.add(source); }
    public void removeLightSource(S source) { sources.remove(source); }
    public boolean containsLightSource(S source) { return sources.contains(source); }
    public DynamicLightsMod<S> getDynamicLightsMode() { return this; }
    public boolean isEnabled() { return enabled; }
    public int getDelay() { return delay; }
    public static void scheduleChunkRebuild(LevelRenderer renderer, long chunkPos) { renderer.dirtySections.add(chunkPos); }
    /**
     * A null set throws here, while the real mods' method skips a null set.
     */
    public static void updateTrackedChunks(net.minecraft.core.BlockPos chunkPos, LongOpenHashSet old, LongOpenHashSet now) {
        old.remove(chunkPos.asLong());
        now.add(chunkPos.asLong());
    }
}
