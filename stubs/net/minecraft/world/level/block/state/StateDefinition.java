// Stand-in for Minecraft's StateDefinition: every combination of an owner's property values, one state each.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final List<Map<Property<?>, Comparable<?>>> valueMaps = new ArrayList<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> maps = List.of(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : maps)
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(m);
                    copy.put(p, v);
                    next.add(copy);
                }
            maps = next;
        }
        for (Map<Property<?>, Comparable<?>> m : maps) {
            valueMaps.add(m);
            states.add(factory.apply(owner, m));
        }
    }

    public List<S> getPossibleStates() { return states; }
    public S any() { return states.get(0); }

    S find(Map<Property<?>, Comparable<?>> values) {
        int i = valueMaps.indexOf(values);
        if (i < 0) throw new IllegalArgumentException("No state with " + values);
        return states.get(i);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Properties are added as given. Minecraft's builder throws IllegalArgumentException on a
         * duplicate property name. Here a repeated property only yields duplicate value maps, and
         * find returns the first.
         */
        public Builder<O, S> add(Property<?>... props) {
            properties.addAll(List.of(props));
            return this;
        }
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, List.copyOf(properties), factory);
        }
    }
}
