package com.ixtetix.baodanhezi.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;

/**
 * Shows the progress of the APK download that the caller runs (AutoUpdate, MeFragment): setData
 * takes a percentage from 0 to 100. Back and outside taps do not close it; the caller dismisses it
 * when the download ends.
 */
public class DownloadDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView tvPercent;

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Built here rather than in onCreate, so setData works whether or not the dialog is showing.
        setContentView(R.layout.dialog_download);
        progressBar = (ProgressBar) findViewById(R.id.download_dialog_progress);
        tvPercent = (TextView) findViewById(R.id.download_dialog_percent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the download progress in percent.
     */
    public void setData(int progress) {
        progressBar.setProgress(progress);
        tvPercent.setText(progress + "%");
    }
}
