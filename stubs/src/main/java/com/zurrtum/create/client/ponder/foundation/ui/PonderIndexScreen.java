package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import java.util.Map;

// Stand-in for Create's PonderIndexScreen: the items that have scenes.
public class PonderIndexScreen extends PonderUI {
    public PonderIndexScreen() { super("Ponder Index", PonderIndex.getSceneAccess().getRegisteredEntries().stream().map(Map.Entry::getKey).distinct().toList(), PonderUI::of); }
}
