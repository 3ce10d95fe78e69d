// Stand-in for the WebView support library boundary interface of the same name (androidx.webkit is
// not served): only the members the code calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
