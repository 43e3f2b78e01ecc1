// Stand-in for Fabric API: adds a mod's key bindings to those listed in Controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> ADDED = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        ADDED.add(binding);
        return binding;
    }
}
