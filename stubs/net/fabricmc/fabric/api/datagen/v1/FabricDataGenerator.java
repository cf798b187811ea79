package net.fabricmc.fabric.api.datagen.v1;

// Stand-in for Fabric API's data generator: it counts the packs, which hold nothing here.
public class FabricDataGenerator {
    public int packs;

    public FabricDataGenerator createPack() { this.packs++; return this; }
}
