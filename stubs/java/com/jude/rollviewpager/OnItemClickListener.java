// Stand-in for RollViewPager (com.jude.rollviewpager): told which banner page was tapped.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
