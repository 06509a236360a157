package com.example.housinginformation.zfh_android.utils;

/**
 *
 * ViewPager趋向事件监听接口
 *
 */
public interface IViewPagerTrendListener {

    /**
     * ViewPager上一个界面已跳转
     *
     * @param position
     */
    void onPrePageSelected(int position);

    /**
     * ViewPager下一个界面已跳转
     *
     * @param position
     */
    void onFullPageSelected(int position);

    /**
     * ViewPager上下两张semi-selected界面滚动跳转事件
     *
     * @param curPosition
     *            当前界面下标
     * @param position
     *            当前semi-selected界面下标
     * @param offsetAbs
     *            移动的像素数量
     * @param percentOffset
     *            设备屏幕宽度与移动的像素点的比例
     */
    void onFractionPage(int curPosition, int position, int offsetAbs, float percentOffset);

    /**
     * ViewPager滑动提交跳转事件
     *
     * @param curPosition
     *            当前界面下标
     * @param position
     *            当前semi-selected界面下标
     * @param offsetAbs
     *            移动的像素数量
     */
    void onDirectSelected(int curPosition, int position, int offsetAbs);
}
