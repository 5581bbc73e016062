// Stand-in for Create's contraption entity; it moves without rotating and is never removed.
package com.simibubi.create.content.contraptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class AbstractContraptionEntity {
    private final Level level;
    private final Contraption contraption;
    private Vec3 position = new Vec3(0, 0, 0);
    public AbstractContraptionEntity(Level level, Contraption contraption) { this.level = level; this.contraption = contraption; }
    public Level level() { return level; }
    public boolean isAlive() { return true; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Contraption getContraption() { return contraption; }
    /**
     * partialTicks is ignored here, unlike Create, which passes it to the contraption's rotation.
     */
    public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) { return localVec.add(position); }
}
