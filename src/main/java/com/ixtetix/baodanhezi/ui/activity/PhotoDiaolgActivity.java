/*
 * Plain Activity that only inflates the activity_photo_diaolg layout on creation, with no binding
 * or logic of its own.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ixtetix.baodanhezi.R;

public class PhotoDiaolgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_diaolg);
    }
}
