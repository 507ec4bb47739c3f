/*
 * Connects MyDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view under the given root, which defaults to the window's decor view. It
 * casts each view into the matching activity field. The six clickable views are stored and given
 * debouncing listeners that all forward to onViewClicked. unbind reverses this once, clearing
 * fields and listeners, and throws if called again.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDetailActivity_ViewBinding implements Unbinder {
        /**
         * Nulled by unbind; a null value marks the bindings as already cleared.
         */
        private MyDetailActivity target;
        /**
         * Only the six clickable views are kept, so unbind can remove their listeners.
         */
        private View viewLeftLayout;
        private View viewCivHead;
        private View viewEtName;
        private View viewTxtPhone;
        private View viewTxtSex;
        private View viewBtnSubmit;

        @UiThread
        public MyDetailActivity_ViewBinding(MyDetailActivity target) {
                // Binding against the decor view lets every id in the activity's content be found.
                this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public MyDetailActivity_ViewBinding(final MyDetailActivity target, View source) {
                this.target = target;

                View view;
                // findRequiredView throws when the id is absent, with a message naming the field
                // and method that needed it.
                view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
                target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
                viewLeftLayout = view;
                // The debouncing listener drops a tap that arrives while an earlier one is still
                // being handled, so a double tap calls onViewClicked once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
                // The title views get no click listener, so no reference to them is stored.
                target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
                target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
                view = Utils.findRequiredView(source, R.id.civ_head, "field 'CivHead' and method 'onViewClicked'");
                target.CivHead = Utils.castView(view, R.id.civ_head, "field 'CivHead'", CircleImageView.class);
                viewCivHead = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.et_name, "field 'EdName' and method 'onViewClicked'");
                target.EdName = Utils.castView(view, R.id.et_name, "field 'EdName'", EditText.class);
                viewEtName = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onViewClicked'");
                target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
                viewTxtPhone = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txtSex' and method 'onViewClicked'");
                target.txtSex = Utils.castView(view, R.id.txt_sex, "field 'txtSex'", TextView.class);
                viewTxtSex = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
                view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
                target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
                viewBtnSubmit = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                });
        }

        @Override
        @CallSuper
        public void unbind() {
                MyDetailActivity target = this.target;
                // A second unbind finds target null and throws instead of clearing twice.
                if (target == null)
                        throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.leftLayout = null;
                target.centerTv = null;
                target.rightTv = null;
                target.CivHead = null;
                target.EdName = null;
                target.txtPhone = null;
                target.txtSex = null;
                target.btnSubmit = null;

                // Removing the listeners drops the views' references to the anonymous classes that
                // hold the activity.
                viewLeftLayout.setOnClickListener(null);
                viewLeftLayout = null;
                viewCivHead.setOnClickListener(null);
                viewCivHead = null;
                viewEtName.setOnClickListener(null);
                viewEtName = null;
                viewTxtPhone.setOnClickListener(null);
                viewTxtPhone = null;
                viewTxtSex.setOnClickListener(null);
                viewTxtSex = null;
                viewBtnSubmit.setOnClickListener(null);
                viewBtnSubmit = null;
        }
}
