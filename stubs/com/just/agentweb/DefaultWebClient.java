/*
 * Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, written from its
 * callers. It loads its URL into a real android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The page client AgentWeb uses when the caller gives none.
 */
public class DefaultWebClient extends WebViewClient {

    /** How a link to another app (a non-http scheme) is opened. */
    public enum OpenOtherPageWays {
        /** Hand the link straight to the app that handles it. */
        DERECT
    }
}
