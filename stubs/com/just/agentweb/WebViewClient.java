/*
 * Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, written from its
 * callers. It loads its URL into a real android.webkit.WebView.
 */
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The page client callers extend. Its own part: links with a scheme other than http(s) are
 * handed to the app that handles them (OpenOtherPageWays.DERECT) or, with interceptUnkownUrl,
 * kept from loading; a main-frame load error shows AgentWeb's error view.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /** The AgentWeb this client serves; set when the AgentWeb is created. */
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherScheme(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherScheme(view, url);
    }

    /**
     * Called by the platform for main-frame errors only (from API 23 through the default
     * request/error overload).
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (agentWeb != null) {
            agentWeb.showErrorView();
        }
    }

    private boolean handleOtherScheme(WebView view, String url) {
        if (agentWeb == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (agentWeb.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                view.getContext().startActivity(intent);
                return true;
            }
        }
        return agentWeb.interceptUnknownUrl;
    }
}
