// Stand-in for Firebase Messaging's registrar: a(container) builds the messaging instance from the container's Context.
package com.google.firebase.messaging;

import android.content.Context;

public final class FirebaseMessagingRegistrar {
    public static final class Messaging {
        public final Context context;

        public Messaging(Context context) {
            this.context = context;
        }
    }

    public static Messaging a(components.Container container) {
        Context context = container.get(Context.class);
        if (context == null) throw new IllegalStateException("No Context in the container");
        return new Messaging(context);
    }
}
