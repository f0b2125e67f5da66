/*
 * Static wrappers over platform APIs: creating and offsetting a RenderNode named "Compose", opting
 * a view out of force dark, enabling TLS session tickets on a socket, and marking a RenderNode as
 * rendering with overlap.
 */
package compose.render;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.view.View;

import javax.net.ssl.SSLSocket;

public abstract class RenderCompat {
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void offsetTopAndBottom(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        // Passes back the platform's boolean result unchanged.
        return renderNode.setHasOverlappingRendering(true);
    }
}
