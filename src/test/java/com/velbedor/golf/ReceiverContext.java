package com.velbedor.golf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Android hands a receiver that a screen registered the screen itself as its context (the context's
 * outer context), which the app's BackToHomeReceiver casts to Activity; Robolectric hands it the
 * base context. This shadow hands on the outer context, as Android does; with the system property
 * robolectric.createActivityContexts set to true (TestBackend sets it) each screen has a base context
 * of its own whose outer context is the screen. Every test has it, through robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ReceiverContext extends ShadowContextImpl {
    static final String ACTIVITY_CONTEXTS = "robolectric.createActivityContexts";

    @RealObject
    private Context real;
    private final Map<BroadcastReceiver, BroadcastReceiver> registered = new HashMap<>();

    @Implementation
    @Override
    protected Intent registerReceiver(final BroadcastReceiver receiver, IntentFilter filter) {
        final Context outer = outer();
        BroadcastReceiver relay = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receiver.onReceive(outer, intent);
            }
        };
        registered.put(receiver, relay);
        return super.registerReceiver(relay, filter);
    }

    @Implementation
    @Override
    protected void unregisterReceiver(BroadcastReceiver receiver) {
        BroadcastReceiver relay = registered.remove(receiver);
        super.unregisterReceiver(relay != null ? relay : receiver);
    }

    private Context outer() {
        try {
            java.lang.reflect.Method outer = real.getClass().getDeclaredMethod("getOuterContext");
            outer.setAccessible(true);
            return (Context) outer.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
