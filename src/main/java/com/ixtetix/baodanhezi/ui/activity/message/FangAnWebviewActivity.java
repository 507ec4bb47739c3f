package com.ixtetix.baodanhezi.ui.activity.message;

/**
 * Plan customisation page of the butler services: shows the web page passed in the "url" extra,
 * titled by the page itself.
 */
public class FangAnWebviewActivity extends H5WebviewActivity {
}
