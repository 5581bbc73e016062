// Stand-in for Minecraft's client, under the names this mod calls.
package net.minecraft.client;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final net.minecraft.client.renderer.LevelRenderer f_91060_ = new net.minecraft.client.renderer.LevelRenderer();
    public static Minecraft m_91087_() { return INSTANCE; }
}
