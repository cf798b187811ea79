/*
 * Common Fabric entry point; onInitialize has an empty body, so all setup happens in the client
 * initializer.
 */
package me.talsalix.lcegamma;

import net.fabricmc.api.ModInitializer;

public class LceGamma implements ModInitializer {
    @Override
    public void onInitialize() {}
}
