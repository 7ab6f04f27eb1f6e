// Stand-in for the host mod's registry: entries by key, in registration order.
package mod.bespectacled.modernbetaforge.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ModernBetaRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, T entry) {
        this.entries.put(key, entry);
    }

    public T get(ResourceLocation key) {
        return this.entries.get(key);
    }

    public Set<ResourceLocation> getKeys() {
        return this.entries.keySet();
    }
}
