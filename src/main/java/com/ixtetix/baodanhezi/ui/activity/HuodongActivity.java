package com.ixtetix.baodanhezi.ui.activity;

import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;

/**
 * Campaign page opened from a server popup: shows the web page passed in the "url" extra, titled
 * by the page itself.
 */
public class HuodongActivity extends H5WebviewActivity {
}
