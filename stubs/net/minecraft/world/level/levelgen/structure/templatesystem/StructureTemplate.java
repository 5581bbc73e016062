// Stand-in for Minecraft's StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;
public class StructureTemplate {
    /**
     * Minecraft's record also has an nbt component.
     */
    public record StructureBlockInfo(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {}
}
