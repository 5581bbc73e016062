// Stand-in for Minecraft's LevelRenderer: the sections marked for a rebuild.
package net.minecraft.client.renderer;
/**
 * Minecraft's LevelRenderer has no such public set; it marks sections through setSectionDirty.
 */
public class LevelRenderer { public final it.unimi.dsi.fastutil.longs.LongOpenHashSet dirtySections = new it.unimi.dsi.fastutil.longs.LongOpenHashSet(); }
