// Stand-in for RollViewPager (com.jude.rollviewpager), which is not served: a banner holding a ViewPager
// that shows its adapter's pages, moves to the next page every play delay while attached to a window,
// and reports a tap on a page to its OnItemClickListener.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RollPagerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager viewPager;
    private HintView hintView;
    private OnItemClickListener itemClickListener;
    private int playDelay = 3000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * Here the XML attributes go only to the FrameLayout, whereas RollViewPager reads its play
     * delay and hint settings from them.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public void addView(View child, int index, ViewGroup.LayoutParams params) {
                // Every page reports a tap on it as a tap on the current item.
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(getCurrentItem());
                        }
                    }
                });
                super.addView(child, index, params);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        restartPlay();
    }

    /** Pages switch without a timed animation here. */
    public void setAnimationDurtion(int duration) {
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        initHint();
        restartPlay();
    }

    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            int height = (int) (20 * getResources().getDisplayMetrics().density);
            addView((View) hintView, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
            initHint();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void initHint() {
        if (hintView != null && viewPager.getAdapter() != null) {
            // The hint is always centred here, whereas RollViewPager uses the gravity it was
            // configured with.
            hintView.initView(viewPager.getAdapter().getCount(), Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    private void restartPlay() {
        handler.removeCallbacks(next);
        if (isAttachedToWindow()) {
            handler.postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
