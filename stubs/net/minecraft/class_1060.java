package net.minecraft;

// Stand-in for Minecraft's texture manager.
public class class_1060 {}
