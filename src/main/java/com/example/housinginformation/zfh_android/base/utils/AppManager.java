/*
 * Keeps one process-wide stack of Activity instances that callers push and remove themselves. It
 * uses that stack to finish activities by exact class, to finish all of them, to finish all but
 * one class, or to read the most recently added one. The nested holder class creates the single
 * instance. The finish methods themselves do not remove entries; only add and remove change the
 * stack.
 */
package com.example.housinginformation.zfh_android.base.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 对android中的所有activity做统一管理
 */
public class AppManager {

    // Activity堆栈
    private Stack<Activity> stack = null;

    /**
     * 因为是工具类保证私有化
     */
    private AppManager() {
        stack = new Stack<>();
    }
    private static class SingletonHelper {
        /**
         * Built when getInstance first touches SingletonHelper; JVM class initialization makes
         * this creation happen once, even across threads.
         */
        private static final AppManager INSTANCE = new AppManager();
    }
    public static AppManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * 将activity加入堆栈
     */
    public void add(Activity activity) {
        // Appends to the end that peek reads, so the latest added activity becomes the top.
        stack.add(activity);
    }

    public void remove(Activity activity) {
        stack.remove(activity);
    }

    /**
     * 依据类来结束对应的activity
     */
    public void finsh(Class<?> cls) {
        // Compares exact runtime classes, so a subclass of cls is not matched; every matching
        // instance is finished, not just the first.
        for (Activity act : stack) {
            if (act.getClass().equals(cls)) {
                act.finish();
            }
        }
    }

    /**
     * 结束所有的activity
     */
    public void finishAll() {
        for (Activity activity : stack) {
            activity.finish();
        }
    }

    /**
     * 删除除了参数activity之外的activity
     */
    public void finishWithoutTarget(Class<?> cls) {
        Stack<Activity> tempStack = new Stack<>();
        // Loops over a snapshot so that entries added to or removed from stack while activities
        // finish do not disturb this iteration.
        tempStack.addAll(stack);
        for (Activity act : tempStack) {
            if (!act.getClass().equals(cls)) {
                act.finish();
            }
        }
        tempStack.clear();
    }

    /**
     * 获取栈顶的Activity
     */
    public Activity top() {
        // Throws EmptyStackException when nothing has been added or everything has been removed
        // again.
        return stack.peek();
    }
}
