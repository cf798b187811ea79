package net.fabricmc.api;

// Stand-in for Fabric's side of the game.
public enum EnvType { CLIENT, SERVER }
