package com.zurrtum.create.client.ponder.foundation.registration;

// Stand-in for Create's PonderLocalization: it holds no shared text.
public class PonderLocalization {
    public void clearShared() { }
}
