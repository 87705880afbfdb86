// Stand-in for Forge's event bus: a Class registers its static listeners, any other object its instance ones.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    void post(Event event);
}
