package net.fabricmc.fabric.impl.resource;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

// Stand-in for Fabric API's ResourceLoaderImpl.
public class ResourceLoaderImpl {
    public static final ResourceLoaderImpl CLIENT = new ResourceLoaderImpl();
    private final Map<class_2960, Object> reloaders = new HashMap<>();

    public void registerReloader(class_2960 id, Object reloader) {
        checkUniqueResourceReloader(id);
        reloaders.put(id, reloader);
    }

    protected boolean hasResourceReloader(class_2960 id) { return reloaders.containsKey(id); }

    protected void checkUniqueResourceReloader(class_2960 id) {
        if (hasResourceReloader(id)) throw new IllegalStateException("Reloader " + id + " is registered already");
    }
}
