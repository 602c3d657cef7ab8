package com.zurrtum.create.client.ponder.enums;

import com.zurrtum.create.client.ponder.config.CClient;

// Stand-in for Create's PonderConfig.
public class PonderConfig {
    public static CClient loaded = new CClient();

    public static CClient client() {
        if (loaded == null) throw new IllegalStateException("not loaded");
        return loaded;
    }
}
