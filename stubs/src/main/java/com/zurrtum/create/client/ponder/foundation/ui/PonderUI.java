package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.catnip.gui.ScreenOpener;
import com.zurrtum.create.client.ponder.foundation.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.*;

// Stand-in for Create's PonderUI: its title tells its scenes. The ponder list screens extend it.
public class PonderUI extends class_437 {
    private final Collection<class_2960> rows;
    private final Function<class_2960, class_437> open;

    public PonderUI(List<PonderScene> scenes) { this(scenes.size() + " scenes " + scenes, List.of(), null); }

    PonderUI(String title, Collection<class_2960> rows, Function<class_2960, class_437> open) {
        super(class_2561.method_43470(title));
        if (open != null && rows.isEmpty()) throw new IllegalStateException(title + " is empty");
        this.rows = rows;
        this.open = open;
    }

    protected void method_25426() {
        for (class_2960 id : rows) method_37063(class_4185.method_46430(class_2561.method_43470("" + id), b -> ScreenOpener.transitionTo(open.apply(id))).method_46434(60, 40 + 24 * children.size(), 200, 20));
    }

    static class_437 of(class_2960 item) { return new PonderUI(PonderIndex.getSceneAccess().compile(item)); }
}
