/*
 * Reports through one callback whether every registered input is non-empty: plain strings, edit
 * texts after trimming, and text views as shown. checkAll runs the three checks and passes true
 * only when all succeed; a null or empty group counts as passed. Edit texts re-run checkAll on
 * each text change through an attached watcher, while strings and text views are checked only when
 * they are added. The one shared instance keeps only the latest arrays and listener, so each add
 * call replaces the earlier group. The listener should be set before strings or text views are
 * added, or it misses their first result.
 */
package com.example.housinginformation.zfh_android.base.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class ContentEmptyListenerUtil {
    /**
     * Only one listener is kept; when it is null, checks still run but their result goes nowhere.
     */
    private IContentChangeListener contentChangeListener;

    private EditText[] editTexts;
    private String[] strings;
    private TextView[] textViews;

    private ContentEmptyListenerUtil() {
    }

    private static final class Singleton {
        private static final ContentEmptyListenerUtil INSTANCE = new ContentEmptyListenerUtil();
    }

    /**
     * Each call attaches a fresh watcher, so passing the same EditText again gives it a second
     * watcher and a second checkAll per change.
     */
    private void initListener() {
        for (EditText edit : editTexts) {
            edit.addTextChangedListener(new TextChangeListener());
        }
    }

    public static ContentEmptyListenerUtil get() {
        return Singleton.INSTANCE;
    }

    /**
     * Unlike the other add methods this does not call checkAll, so no result is reported until
     * some text changes.
     */
    public ContentEmptyListenerUtil addEditTextAll(EditText... editText) {
        this.editTexts = editText;
        initListener();
        return this;
    }

    public ContentEmptyListenerUtil addStringAll(String... string) {
        this.strings = string;
        checkAll();
        return this;
    }

    public void checkAll() {
        // Short-circuits left to right, so once the strings fail the views are not read; all three
        // must pass for true.
        if (checkStringAll() && checkEditTextAll() && checkTextViewAll()) {
            if (contentChangeListener != null) {
                contentChangeListener.onTextChange(true);
            }
        } else {
            if (contentChangeListener != null) {
                contentChangeListener.onTextChange(false);
            }
        }
    }

    private boolean checkStringAll() {
        if (strings == null || strings.length == 0)
            return true;
        for (String str : strings) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Non-static, so each watcher calls the shared instance's checkAll; only onTextChanged reacts.
     */
    public class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkAll();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public ContentEmptyListenerUtil addTextView(TextView... textView) {
        this.textViews=textView;
        checkAll();
        return this;
    }

    private boolean checkTextViewAll(){
        if(textViews==null||textViews.length==0){
            return true;
        }
        for (TextView textView:textViews){
            // No trim here, so a view showing only spaces counts as filled, unlike an EditText.
            if(TextUtils.isEmpty(textView.getText().toString())){
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    public void addContentChangeListener(IContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public boolean checkEditTextAll() {
        if (editTexts == null || editTexts.length == 0)
            return true;
        for (EditText edit : editTexts) {
            // Trimming turns whitespace-only input into empty text: "  " becomes "", and the
            // method returns false.
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    public interface IContentChangeListener {
        void onTextChange(boolean isFulled);
    }

}
