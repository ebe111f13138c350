/*
 * Starts the app through Tinker's loader class, which hands application work to the named delegate
 * class.
 */
package com.quabenia;

import com.tencent.tinker.loader.app.TinkerApplication;

public class Application extends TinkerApplication {
    public Application() {
        super(7, "com.velbedor.golf.application.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
