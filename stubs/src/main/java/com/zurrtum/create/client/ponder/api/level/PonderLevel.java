package com.zurrtum.create.client.ponder.api.level;

import net.minecraft.*;

// Stand-in for Create's PonderLevel; it keeps no backup.
public class PonderLevel extends class_1937 {
    public PonderLevel(class_2338 anchor, class_1937 world) { }
    public void createBackup() { }
}
