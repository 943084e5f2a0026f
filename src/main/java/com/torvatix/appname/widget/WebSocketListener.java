/*
 * Callback contract for connection open and close (with code, reason and remote flag), errors, and
 * text or binary messages.
 */
package com.torvatix.appname.widget;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public interface WebSocketListener {
    void onConnectionOpened();
    void onConnectionClosed(int code, @Nullable String reason, boolean remote);

    void onError(@Nullable Exception ex);

    void onMessageReceived(@Nullable String message);

    void onBinaryMessageReceived(@Nullable ByteBuffer data);
}
