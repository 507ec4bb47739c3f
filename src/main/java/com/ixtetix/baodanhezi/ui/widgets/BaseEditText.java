/*
 * EditText whose keyboard shows a Done action and hides itself when any editor action fires. Each
 * constructor stores the context, sets IME_ACTION_DONE and registers the view as its own editor
 * action listener.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class BaseEditText extends EditText implements TextView.OnEditorActionListener {

    private Context context;

    /**
     * This four-argument View constructor is only available from API 21.
     */
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The view is its own listener, so a later setOnEditorActionListener call replaces it and
        // the keyboard is then no longer hidden.
        setOnEditorActionListener(this);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(this);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(this);
    }

    public BaseEditText(Context context) {
        super(context);
        this.context = context;
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after the keyboard is hidden.
        return false;
    }
}
