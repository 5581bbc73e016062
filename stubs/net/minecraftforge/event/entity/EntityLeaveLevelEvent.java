// Stand-in for Forge's EntityLeaveLevelEvent.
package net.minecraftforge.event.entity;
public record EntityLeaveLevelEvent(Object getEntity, net.minecraft.world.level.Level getLevel) {}
