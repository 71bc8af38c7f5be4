package com.selsafen.spatialite;

public final class R {
    private R() {}
}
