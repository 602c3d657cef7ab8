package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderTag;

// Stand-in for Create's PonderTagScreen: the items of one tag.
public class PonderTagScreen extends PonderUI {
    public PonderTagScreen(PonderTag tag) { super("Ponder Tag " + tag.id(), tag.items(), PonderUI::of); }
}
