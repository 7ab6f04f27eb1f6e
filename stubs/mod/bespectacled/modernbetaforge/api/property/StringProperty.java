// Stand-in for the host mod's string property.
package mod.bespectacled.modernbetaforge.api.property;

import com.google.gson.JsonElement;

public class StringProperty extends Property<String> {
    public StringProperty(String value) {
        super(value);
    }

    @Override
    public Property<String> fromJson(JsonElement element) {
        return new StringProperty(element.getAsString());
    }
}
