// Stand-in for RollViewPager (com.jude.rollviewpager): the page indicator of a banner.
package com.jude.rollviewpager;

public interface HintView {

    void initView(int length, int gravity);

    void setCurrent(int current);
}
