/*
 * Base screen that inflates a subclass-supplied view binding, hides the keyboard, then hands off
 * to the subclass hooks initView and initListener. It also offers helpers to ignore double clicks,
 * show short toasts, make the status bar transparent and check runtime permissions.
 * requestPermission keeps its listener in a shared field that onRequestPermissionsResult reads
 * later, so only the most recent caller's listener receives the answer that arrives later.
 */
package com.example.baseproject.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.example.baseproject.listener.EzItemListener;
import com.example.baseproject.utils.KeyboardUtils;
import com.example.baseproject.utils.permisson.PermissionUtils;

public abstract class BaseActivity<B extends ViewBinding> extends LocalizationActivity {

    /**
     * binding chính làm việc với activity
     */
    public B binding;
    /**
     * Elapsed-realtime timestamp of the last click accepted by aVoidDoubleClick; it starts at
     * zero.
     */
    private long lastClickTime = 0L;
    /**
     * Listener from the latest requestPermission call; each call overwrites it, and it is read
     * when the system returns permission results.
     */
    private EzItemListener<Boolean> ezListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setup viewBinding
        binding = getViewBinding();
        // getViewBinding is called once, before setContentView, so subclasses can use binding
        // fields inside initView and initListener.
        setContentView(binding.getRoot());

        //ẩn keyboard
        KeyboardUtils.hideSoftKeyboard(this);
        // Views returned by getViewException are passed along as exceptions to auto-hiding; the
        // default null passes none.
        if(autoHideKeyboard()){
            KeyboardUtils.autoHideClickView(binding.getRoot(),this,getViewException());
        }

        //khởi tạo view và listener
        initView();
        initListener();
    }
    /**
     * Returns true when fewer than 500 ms have passed since the last accepted click, and only
     * accepted clicks move lastClickTime: clicks at 1000, 1300 and 1600 ms give false, true,
     * false, because 1300 and 1600 are both measured against 1000.
     */
    public boolean aVoidDoubleClick(){
        long time = 500L;
        long thisClickTime = SystemClock.elapsedRealtime();
        if (thisClickTime - lastClickTime<time){
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }
    protected abstract B getViewBinding();
    /**
     * có thể bỏ qua khi auto ẩn bàn phím
     *
     * */
    protected View[] getViewException() {
        return null;
    }

    protected abstract void initView();

    protected abstract void initListener();

    public void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The layout flags let content draw under the status bar, and FLAG_TRANSLUCENT_STATUS is
     * cleared because the window ignores setStatusBarColor while that flag is set.
     */
    protected void setStatusBarHomeTransparent(FragmentActivity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bit mask in the window's layout flags, leaving other bits
     * untouched, then reapplies the attributes so the change takes effect.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {

        Window window = activity.getWindow();

        WindowManager.LayoutParams winParams = window.getAttributes();

        if (on) {

            winParams.flags |= bits;

        } else {

            winParams.flags &= ~bits;

        }

        window.setAttributes(winParams);

    }

    /**
     * check quyền truy cập
     *
     * @param listener trả về true nếu đã cấp quyền false là chua cấp
     * @param permisson quyền check
     * */
    public void requestPermission(EzItemListener<Boolean> listener, String... permisson) {
        this.ezListener = listener;
        // Below API 23 permissions are granted at install time, so the listener is answered
        // synchronously with true.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            listener.onListener( true);
        }else {
            boolean isGranted = PermissionUtils.checkPermissonAccept(BaseActivity.this, permisson);
            if (isGranted) {
                listener.onListener(true);
            } else {
                // When the permission is not yet granted, the answer comes later through
                // onRequestPermissionsResult, not from this call.
                PermissionUtils.requestRuntimePermission(BaseActivity.this, permisson);
            }
        }
    }

    protected boolean isAcceptManagerStorage() {
        // From API 30 storage access means the all-files manager state; earlier versions fall back
        // to the WRITE_EXTERNAL_STORAGE runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();

        } else {
            return   PermissionUtils.checkPermissonAccept(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant state is re-read through PermissionUtils instead of from grantResults; other
        // request codes are ignored.
        if(requestCode == PermissionUtils.MY_PERMISSIONS_REQUEST){
            if(PermissionUtils.checkPermissonAccept(this,permissions)) {
                if(ezListener!=null)
                    ezListener.onListener(true);
            }else {
                if(ezListener!=null)
                    ezListener.onListener(false);

            }

        }
    }

    /**
     * đặt false nếu không muốn ẩn bàn phím
     * */
    protected boolean autoHideKeyboard(){
        return true;
    }
}
