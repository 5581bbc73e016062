// Stand-in for Forge's ModList: the launcher says which mods are loaded.
package net.minecraftforge.fml;
public class ModList {
    private static java.util.List<String> loaded = java.util.List.of();
    public static ModList get() { return new ModList(); }
    public static void setLoaded(String... modIds) { loaded = java.util.List.of(modIds); }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
