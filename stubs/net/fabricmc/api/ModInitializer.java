package net.fabricmc.api;

// Stand-in for Fabric's common entrypoint.
public interface ModInitializer {
    void onInitialize();
}
