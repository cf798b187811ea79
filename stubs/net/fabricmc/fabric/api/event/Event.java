package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

// Stand-in for Fabric API's event: its listeners.
public class Event<T> extends ArrayList<T> {
    public void register(T listener) { this.add(listener); }
}
