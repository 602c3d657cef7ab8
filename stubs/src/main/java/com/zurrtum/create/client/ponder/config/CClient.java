package com.zurrtum.create.client.ponder.config;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Create's CClient: the ponder client options.
public class CClient {
    public final AtomicReference<Boolean> comfyReading = new AtomicReference<>(false), editingMode = new AtomicReference<>(false);
    public final AtomicReference<PlacementIndicatorSetting> placementIndicator = new AtomicReference<>(PlacementIndicatorSetting.TEXTURE);
    public final AtomicReference<Float> indicatorScale = new AtomicReference<>(1f);

    public enum PlacementIndicatorSetting { TEXTURE, TRIANGLE, NONE }
}
