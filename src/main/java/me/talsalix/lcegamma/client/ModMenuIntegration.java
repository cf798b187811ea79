/*
 * Supplies Mod Menu with a config screen factory; the constructor reference builds a
 * LegacyGammaPopup whose parent is the screen Mod Menu passes in.
 */
package me.talsalix.lcegamma.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return LegacyGammaPopup::new;
    }
}
