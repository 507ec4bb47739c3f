package com.ixtetix.sdk.base.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtetix.sdk.utils.StatusBarUtils;
import com.ixtetix.sdk.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base activity: sets the layout from {@link #getLayoutId()}, binds the views with ButterKnife,
 * colours the status bar and offers toasts, a wait dialog, keyboard hiding, navigation helpers,
 * a date picker and a contact picker.
 */
public abstract class BaseCompatActivity extends SupportActivity {

    /**
     * Request code of the contact picker started by {@link #getNativeAddressBook}.
     */
    private static final int REQUEST_NATIVE_ADDRESS_BOOK = 0x2b01;

    protected Context mContext;

    private Unbinder mUnbinder;
    private ProgressDialog mWaitDialog;
    private boolean mIsTransAnim = true;
    private OnNativeAddressBookListener mAddressBookListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        int statusBarColor = setStatusBarColor();
        if (statusBarColor != 0) {
            StatusBarUtils.setBarColor(this, statusBarColor);
        }
        initPresenterAndView(savedInstanceState);
    }

    /**
     * Hook for subclasses that attach a presenter before the screen is set up; here it calls
     * {@link #initData()}, then {@link #initView(Bundle)}.
     */
    void initPresenterAndView(Bundle savedInstanceState) {
        initData();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideWaitDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Layout resource of this screen.
     */
    protected abstract int getLayoutId();

    /**
     * Colour resource for the status bar, or 0 to keep the theme's.
     */
    protected abstract int setStatusBarColor();

    /**
     * Sets up the views after they are bound; runs after {@link #initData()}, whose fields it reads.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Loads the screen's data; runs before {@link #initView(Bundle)}.
     */
    protected void initData() {
    }

    /**
     * Leaves the status bar uncoloured (transparent), for screens that colour it themselves.
     */
    protected void notSetStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Whether {@link #finish()} plays the closing transition.
     */
    public void setIsTransAnim(boolean isTransAnim) {
        this.mIsTransAnim = isTransAnim;
    }

    @Override
    public void finish() {
        super.finish();
        if (mIsTransAnim) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Shows a modal spinner with the given text; a second call only changes the text.
     */
    public void showWaitDialog(String waitMsg) {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(this);
            mWaitDialog.setCanceledOnTouchOutside(false);
        }
        mWaitDialog.setMessage(waitMsg);
        if (!mWaitDialog.isShowing() && !isDestroy(this)) {
            mWaitDialog.show();
        }
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Same dialog as {@link #showWaitDialog(String)}.
     */
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    public void hideProgressDialog() {
        hideWaitDialog();
    }

    /**
     * Closes this screen.
     */
    public void back() {
        finish();
    }

    /**
     * Hides the soft keyboard opened for the focused view.
     */
    public void hideKeybord() {
        View focus = getCurrentFocus();
        if (focus != null) {
            hideKeyBoard(focus);
        }
    }

    /**
     * Same as {@link #hideKeybord()}.
     */
    public void hiddenKeyboard() {
        hideKeybord();
    }

    /**
     * Hides the soft keyboard shown for the window of the given view.
     */
    public void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNewActivity(Class<?> clz) {
        startActivity(clz);
    }

    public void startNewActivity(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    public void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens a date picker on today's date and writes the picked date into the view as
     * yyyy-MM-dd.
     */
    protected void setTime(final TextView text) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                text.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * True when the activity is null, finishing or destroyed.
     */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * Lets the user pick a contact's phone number. The listener receives a JSON object:
     * {"errorCode":0,"name":...,"phone":...} on success, {"errorCode":1} when nothing was picked.
     */
    public void getNativeAddressBook(OnNativeAddressBookListener listener) {
        mAddressBookListener = listener;
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, REQUEST_NATIVE_ADDRESS_BOOK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_NATIVE_ADDRESS_BOOK || mAddressBookListener == null) {
            return;
        }
        OnNativeAddressBookListener listener = mAddressBookListener;
        mAddressBookListener = null;
        JsonObject result = new JsonObject();
        result.addProperty("errorCode", 1);
        Uri uri = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && uri != null) {
            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String phone = cursor.getString(1);
                    result.addProperty("errorCode", 0);
                    result.addProperty("name", cursor.getString(0));
                    // Numbers are stored as typed, e.g. "138 0013 8000" or "+86 138-...".
                    result.addProperty("phone", phone == null ? "" : phone.replaceAll("[\\s-]", "").replaceFirst("^\\+86", ""));
                }
                cursor.close();
            }
        }
        listener.onNativeAddress(result.toString());
    }

    /**
     * Receives the contact picked by {@link #getNativeAddressBook} as a JSON string.
     */
    public interface OnNativeAddressBookListener {
        void onNativeAddress(String json);
    }
}
