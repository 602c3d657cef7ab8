package com.zurrtum.create.client.ponder.foundation;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderTags;
import com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry;
import com.zurrtum.create.client.ponder.enums.PonderConfig;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;
import java.util.*;
import net.minecraft.class_2960;

// Stand-in for Create's PonderIndex: empty until reload(). gearbox/vertical has no schematic: it is broken.
public class PonderIndex {
    private static final PonderSceneRegistry SCENES = new PonderSceneRegistry();
    private static final TagAccess TAGS = new TagAccess();

    /**
     * Ponder's reload gathers scenes and tags from its registered plugins; this one fills in a
     * fixed scene list and a single tag.
     */
    public static void reload() {
        LogUtils.getLogger().info("Reloading ponder index");
        SCENES.getRegisteredEntries().clear();
        PonderTag relays = new PonderTag(AllCreatePonderTags.KINETIC_RELAYS, new LinkedHashSet<>());
        TAGS.put(relays.id(), relays);
        for (String scene : "shaft/relay shaft/encasing cogwheel/small cogwheel/large gearbox/relay gearbox/vertical gearbox/reversing".split(" ")) {
            class_2960 item = new class_2960("create", scene.split("/")[0]);
            relays.items().add(item);
            SCENES.getRegisteredEntries().add(Map.entry(item, new StoryBoardEntry(new class_2960("create", scene))));
        }
    }

    public static boolean editingModeActive() { return PonderConfig.client().editingMode.get(); }
    public static void gatherSharedText() { LogUtils.getLogger().info("Gathering shared ponder text"); }
    public static TagAccess getTagAccess() { return TAGS; }
    public static PonderSceneRegistry getSceneAccess() { return SCENES; }

    public static class TagAccess extends LinkedHashMap<class_2960, PonderTag> {
        public PonderTag getRegisteredTag(class_2960 id) { return get(id); }
    }
}
