/*
 * Base for dialogs pinned to the bottom of the screen. The constructor sets bottom gravity,
 * inflates the subclass's layout into mRootView, calls the subclass's initView, and then initStyle
 * makes that view the content of a full-width, wrap-height window. Subclasses supply only
 * getLayoutId and initView, and view lookups go through mRootView.
 */
package com.soldenia.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.soldenia.widget.R;

public abstract class BottomDialog extends Dialog {
    protected Context mContext;
    protected View mRootView;
    public BottomDialog(@NonNull Context context) {
        this(context, R.style.dialog_reminder);

    }
    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
        mContext = context.getApplicationContext();
        // getLayoutId runs from the base constructor, before the subclass's field initialisers and
        // constructor body, so it must not depend on subclass fields.
        mRootView =  getLayoutInflater().inflate(getLayoutId(),null);
       // Runs before setContentView; mContext is already set.
       initView();
        initStyle();
    }

    private void initStyle() {
        // The title feature has to be requested before setContentView on the next line, because
        // Android throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A minimum width far above any screen width makes the root view expand to the whole width
        // of the window.
        mRootView.setMinimumWidth(10000);
        setContentView(mRootView);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
       p.alpha = 0.95f;      //设置本身透明度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View decorView = getWindow().getDecorView();
        // This hides the navigation bar; with sticky immersive mode, a swipe shows the bar only
        // for a short while.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected abstract int getLayoutId();

    protected abstract void initView() ;

    protected void showShortToast(String msg){
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }
    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }
    /**
     * Because the search runs on mRootView rather than on the window, lookups already work inside
     * initView, before setContentView has run.
     */
    public <T extends View> T findViewById(int id) {
        // 从弹窗自身的根布局中查找
        return mRootView.findViewById(id);
    }
}
