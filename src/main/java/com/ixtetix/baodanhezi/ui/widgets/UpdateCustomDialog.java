package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The version-update dialog, put together by its Builder from a theme, a layout and click
 * listeners for views in that layout. Its views are reachable through findViewById once built.
 */
public class UpdateCustomDialog extends Dialog {

    private UpdateCustomDialog(Builder builder) {
        super(builder.activity, builder.resStyle);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
    }

    public static final class Builder {
        private Activity activity;
        private int resStyle;
        private boolean cancelTouchout;
        private View view;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The dialog theme.
         */
        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        /**
         * Whether a tap outside the dialog closes it.
         */
        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        /**
         * Inflates the layout that becomes the dialog's content. Call before addViewOnclick.
         */
        public Builder view(int resView) {
            this.view = LayoutInflater.from(activity).inflate(resView, null);
            return this;
        }

        /**
         * Sets the click listener of the view with this id in the layout.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public UpdateCustomDialog build() {
            return new UpdateCustomDialog(this);
        }
    }
}
