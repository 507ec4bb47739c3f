/*
 * Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, written from its
 * callers. It loads its URL into a real android.webkit.WebView.
 */
package com.just.agentweb;

import android.webkit.WebView;

/**
 * The browser-chrome client callers extend. Its own part: load progress drives AgentWeb's
 * default indicator.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The AgentWeb this client serves; set when the AgentWeb is created. */
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }
}
