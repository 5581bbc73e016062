// Stand-in for Create's Contraption: its blocks by local position; of(...) builds a column of blocks with those lights.
package com.simibubi.create.content.contraptions;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
public record Contraption(Map<BlockPos, StructureBlockInfo> getBlocks) {
    public static Contraption of(int... lights) {
        var blocks = new HashMap<BlockPos, StructureBlockInfo>();
        for (int light : lights) blocks.put(new BlockPos(0, blocks.size(), 0), new StructureBlockInfo(null, new BlockState(light)));
        return new Contraption(blocks);
    }
}
