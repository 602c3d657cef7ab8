package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;

// Stand-in for Create's PonderTagIndexScreen: the registered tags.
public class PonderTagIndexScreen extends PonderUI {
    public PonderTagIndexScreen() { super("Ponder Tags", PonderIndex.getTagAccess().keySet(), id -> new PonderTagScreen(PonderIndex.getTagAccess().get(id))); }
}
