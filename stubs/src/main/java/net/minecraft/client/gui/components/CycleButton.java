// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final List<T> values;
    private final Function<T, Component> valueStringifier;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component name, List<T> values, Function<T, Component> valueStringifier, T value) {
        super(x, y, width, height, name);
        this.values = values;
        this.valueStringifier = valueStringifier;
        setValue(value);
    }

    public static Builder<Boolean> onOffBuilder(boolean initialValue) {
        return new Builder<>(List.of(true, false), value -> value ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF, initialValue);
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
        setMessage(this.valueStringifier.apply(value));
    }

    public void onPress() {
        setValue(this.values.get((this.values.indexOf(this.value) + 1) % this.values.size()));
    }

    public static class Builder<T> {
        private final List<T> values;
        private final Function<T, Component> valueStringifier;
        private final T initialValue;

        private Builder(List<T> values, Function<T, Component> valueStringifier, T initialValue) {
            this.values = values;
            this.valueStringifier = valueStringifier;
            this.initialValue = initialValue;
        }

        /**
         * Does nothing here, since this stub's message is always just the value; in Minecraft the
         * button shows the name and the value unless this is called.
         */
        public Builder<T> displayOnlyValue() {
            return this;
        }

        public CycleButton<T> create(int x, int y, int width, int height, Component name) {
            return new CycleButton<>(x, y, width, height, name, this.values, this.valueStringifier, this.initialValue);
        }
    }
}
