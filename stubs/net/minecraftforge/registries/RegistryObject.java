// Stand-in for Forge's registry object: empty until registration creates its value.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Offers no getId or isPresent, unlike Forge's.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final String name;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String name, Supplier<? extends T> supplier) {
        this.name = name;
        this.supplier = supplier;
    }

    void create() {
        value = supplier.get();
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> name + " is not registered yet");
    }
}
