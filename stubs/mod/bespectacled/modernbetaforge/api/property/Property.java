// Stand-in for the host mod's world setting property: a value that the settings JSON holds.
package mod.bespectacled.modernbetaforge.api.property;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public abstract class Property<T> {
    private T value;

    protected Property(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * A new property of the same kind, holding the value read from the settings JSON.
     */
    public abstract Property<T> fromJson(JsonElement element);

    public JsonElement toJson() {
        return new Gson().toJsonTree(this.value);
    }
}
