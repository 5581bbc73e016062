// Stand-in for Sodium Dynamic Lights and its light source interface.
package toni.sodiumdynamiclights;
public class SodiumDynamicLights extends dynlights.DynamicLightsMod<SodiumDynamicLights.DynamicLightSource> {
    private static final SodiumDynamicLights INSTANCE = new SodiumDynamicLights();
    public static SodiumDynamicLights get() { return INSTANCE; }
    public interface DynamicLightSource {}
}
