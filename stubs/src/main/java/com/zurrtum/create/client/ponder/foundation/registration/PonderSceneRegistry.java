package com.zurrtum.create.client.ponder.foundation.registration;

import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import java.io.*;
import java.util.*;
import net.minecraft.*;

// Stand-in for Create's PonderSceneRegistry; a schematic is a text file, "x y z block" a block.
public class PonderSceneRegistry {
    private final PonderLocalization localization = new PonderLocalization();
    private final List<Map.Entry<class_2960, StoryBoardEntry>> entries = new ArrayList<>();

    public List<Map.Entry<class_2960, StoryBoardEntry>> getRegisteredEntries() { return entries; }

    public static class_3499 loadSchematic(class_2960 id) throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/ponder/" + id.path() + ".txt");
        if (in == null) throw new FileNotFoundException("schematic " + id);
        class_3499 template = new class_3499();
        try (Scanner blocks = new Scanner(in)) {
            while (blocks.hasNext()) template.blocks.put(new class_2338(blocks.nextInt(), blocks.nextInt(), blocks.nextInt()), blocks.next());
        }
        return template;
    }

    public static PonderScene compileScene(PonderLocalization localization, StoryBoardEntry entry, PonderLevel level) { return new PonderScene(entry.getSchematicLocation(), level); }

    // Both compile methods are overwritten by the mod.
    public List<PonderScene> compile(class_2960 id) { return null; }
    public List<PonderScene> compile(Collection<StoryBoardEntry> entries) { return null; }
}
