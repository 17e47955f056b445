// Plain stand-in for fabric-loader, written for this project: not the real loader.
package net.fabricmc.api;

/** The main entrypoint of a mod, named in its fabric.mod.json. */
public interface ModInitializer {
    void onInitialize();
}
