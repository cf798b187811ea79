package net.fabricmc.loader.impl;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for Fabric Loader's class loader: it defines the class path's folders' classes, mixed in.
public class KnotClassLoader extends ClassLoader {
    public static JsonObject mod;
    private IMixinTransformer transformer;

    public KnotClassLoader(ClassLoader parent) { super(parent); }

    /** Starts Mixin with fabric.mod.json's configs: it can't while the VM starts. */
    private IMixinTransformer transformer() throws IOException, ReflectiveOperationException {
        if (this.transformer != null) return this.transformer;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mod = JsonParser.parseString(new String(this.getParent().getResourceAsStream("fabric.mod.json").readAllBytes())).getAsJsonObject();
        // Each entry is read as a string; fabric.mod.json also allows objects naming a config and
        // an environment.
        mod.getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration(c.getAsString()));
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return this.transformer = ((Service) MixinService.getService()).transformer();
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = this.findLoadedClass(name);
        if (loaded != null) return loaded;
        var url = this.getResource(name.replace('.', '/') + ".class");
        // This package stays with the parent, where Mixin finds its service.
        if (url == null || !url.getProtocol().equals("file") || name.startsWith(this.getClass().getPackageName())) return super.loadClass(name, resolve);
        try (InputStream in = url.openStream()) {
            byte[] bytes = this.transformer().transformClassBytes(name, name, in.readAllBytes());
            return this.defineClass(name, bytes, 0, bytes.length);
        } catch (IOException | ReflectiveOperationException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Mixin's service and global properties. */
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<String, Object> properties = new HashMap<>();

        IMixinTransformer transformer() { return this.getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public String getName() { return "Knot stand-in"; }

        public boolean isValid() { return true; }

        // Mixin asks only for class bytes here.
        public IClassProvider getClassProvider() { return null; }

        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        public ITransformerProvider getTransformerProvider() { return null; }

        public IClassTracker getClassTracker() { return null; }

        public IMixinAuditTrail getAuditTrail() { return null; }

        public Collection<String> getPlatformAgents() { return List.of(); }

        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(this.getName()); }

        public InputStream getResourceAsStream(String name) { return this.getClass().getClassLoader().getResourceAsStream(name); }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return this.getClassNode(name, true, 0); }

        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return this.getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            try (InputStream in = this.getResourceAsStream(name.replace('.', '/') + ".class")) {
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, flags);
                return node;
            } catch (Exception e) { throw new ClassNotFoundException(name, e); }
        }

        public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }

        public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }

        public void setProperty(IPropertyKey key, Object value) { this.properties.put(key.toString(), value); }

        public <T> T getProperty(IPropertyKey key, T orElse) { return (T) this.properties.getOrDefault(key.toString(), orElse); }

        public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(this.properties.getOrDefault(key.toString(), orElse), null); }
    }
}
