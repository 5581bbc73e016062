// Stand-in for Ryoamic Lights and its light source interface.
package org.thinkingstudio.ryoamiclights;
public class RyoamicLights extends dynlights.DynamicLightsMod<RyoamicLights.DynamicLightSource> {
    private static final RyoamicLights INSTANCE = new RyoamicLights();
    public static RyoamicLights get() { return INSTANCE; }
    public interface DynamicLightSource {}
}
