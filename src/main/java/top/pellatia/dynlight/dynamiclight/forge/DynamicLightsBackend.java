/*
 * Names the dynamic lighting backends and picks one from which lighting mods are loaded,
 * preferring Sodium, then Ryoamic, then Cheap.
 */
package top.pellatia.dynlight.dynamiclight.forge;

public enum DynamicLightsBackend {
    NONE,
    SODIUM,
    RYOAMIC,
    CHEAP;

    /**
     * Example: (false, true, true) returns RYOAMIC even though Cheap is also loaded; all three
     * false returns NONE.
     */
    public static DynamicLightsBackend select(boolean sodiumLoaded, boolean ryoamicLoaded, boolean cheapLoaded) {
        if (sodiumLoaded) {
            return SODIUM;
        }
        if (ryoamicLoaded) {
            return RYOAMIC;
        }
        if (cheapLoaded) {
            return CHEAP;
        }
        return NONE;
    }
}
