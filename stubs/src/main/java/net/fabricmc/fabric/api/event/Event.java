// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(this.handlers);
    }

    /**
     * No phase overload, unlike Fabric's Event.
     */
    public void register(T listener) {
        this.handlers.add(listener);
    }

    public T invoker() {
        return this.invoker;
    }
}
