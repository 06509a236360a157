/*
 * Generic RecyclerView adapter over an in-memory list. Every row is inflated from the single
 * layout id passed in and wrapped in a ViewHolderHelper, then a subclass's convert() fills it with
 * the item at that position. The edit methods change mDatas and then refresh every row with
 * notifyDataSetChanged().
 */
package com.example.housinginformation.zfh_android.base.adapter.baseAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    protected Context mContext;
    protected List<T> mDatas;
    private int layoutId;

    public BaseRecycleViewAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount() and the edit methods never see null;
        // a non-null list is stored itself, not copied, so the caller and the adapter share it.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderHelper(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(ViewHolderHelper helper, T item);

    /**
     * Subclasses that need the row index override this; the default drops it and calls the
     * two-argument form.
     */
    public void convert(ViewHolderHelper helper, T item, int position) {
        convert(helper, item);
    }

    public void addAll(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void removeAll(List<T> datas) {
        if (datas != null) {
            mDatas.removeAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void add(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public T get(int position) {
        // Out-of-range positions, such as -1 or size(), give null instead of an exception.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }
}
