// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not served: a layout around one
// content view (its header and footer children are optional). When the user drags up while the content
// can't scroll further down, it shows the footer and calls the load-more listener once, until
// finishLoadmore(); setNoMoreData(true) stops the calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnLoadmoreListener loadmoreListener;
    private View content;
    private View footer;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                child.setVisibility(GONE);
            } else if (child instanceof ClassicsFooter) {
                footer = child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM;
                child.setVisibility(GONE);
            } else if (content == null) {
                content = child;
            }
        }
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Watches every drag, even those the content consumes, to see a pull up past its end. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop
                && !loading && !noMoreData && loadmoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            loading = true;
            if (footer != null) {
                footer.setVisibility(VISIBLE);
            }
            loadmoreListener.onLoadmore(this);
        }
        return super.dispatchTouchEvent(event);
    }
}
