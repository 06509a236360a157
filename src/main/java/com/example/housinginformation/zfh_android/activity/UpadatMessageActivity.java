/*
 * Lets the user change their nickname and avatar. initView asks the presenter for the user info,
 * and its callback shows the current nickname as a hint and loads the avatar. A new avatar comes
 * from a bottom dialog (camera or gallery) followed by a square crop, chained step by step through
 * onActivityResult. The cropped bitmap is shown, written to a new file held in file, and read into
 * filed. Saving, from the save button or from the confirm dialog on back, picks a presenter call
 * by whether file is set and whether the name field is empty, and the presenter's success
 * callbacks show a toast and finish.
 */
package com.example.housinginformation.zfh_android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.AifenxiDialog;
import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.UpadaMessageContract;
import com.example.housinginformation.zfh_android.presenter.UpadataMessagePresenter;
import com.example.housinginformation.zfh_android.utils.PermissionUtil;
import com.example.housinginformation.zfh_android.utils.PhotoUtils;
import com.squareup.picasso.Picasso;
import com.tendcloud.tenddata.TCAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UpadatMessageActivity extends BaseMvpActivity<UpadataMessagePresenter> implements UpadaMessageContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.changehead)
    TextView tcChange;
    @BindView(R.id.edit_name)
    EditText tvName;
    @BindView(R.id.head)
    CircleImageView head;

    /***使用照相机拍照获取图片*/
    private static final int REQUEST_CAMERA = 2;
    /***使用相册中的图片*/
    private static final int REQUEST_ALBUM = 1;

    /**
     * The three request codes must stay distinct, because onActivityResult tells the camera,
     * gallery and crop results apart by them alone.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;// 拍照
    private static final int CODE_GALLERY_REQUEST = 0xa0;//相册
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * Checked, and requested if missing, each time the avatar chooser is opened.
     */
    private static final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Fixed path for the crop output; every crop overwrites it, and the CODE_RESULT_REQUEST branch
     * reads the bitmap back from it.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri cropImageUri;
    private Uri imageUri;
    /**
     * Fixed path where the camera writes its full-size photo before cropping.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    Dialog mShareDialog;
    private TranslateAnimation animation;

    private PopupWindow popupWindow;
    private View popupView;

    private String avtarPath;
    /**
     * Non-null once a cropped avatar has been saved; it marks a pending avatar change in every
     * save branch.
     */
    File file;
    /**
     * Holds the binary-digit string that getByte builds from file's contents.
     */
    String filed;

    /**
     * The current nickname from getUserMessage; it is sent in place of an empty name field when
     * only the avatar changed.
     */
    String nickName;
    @OnClick(R.id.tool_back)
    public void back() {
        // Asks for confirmation only when there is something to save, a new avatar or a non-empty
        // name; otherwise it leaves at once.
        if (file!=null |!tvName.getText().toString().isEmpty()) {
         AifenxiDialog cancelOrOkDialog=   new AifenxiDialog(this,"是否保存修改") {
                @Override
                public void ok() {
                    // The four checks cover every combination of "file set" and "name empty"
                    // exactly once, so one branch runs per confirmation.
                    if (file!=null&&tvName.getText().toString().length()>0){
                        // file+"" turns the File into its path string for the presenter.
                        mPresenter.getSavaMessage(tvName.getText().toString(),file+"");

                    }

                    if (file==null&&!tvName.getText().toString().isEmpty()){
                        mPresenter.getSavaNamemsg(tvName.getText().toString());

                    }
                    if (tvName.getText().toString().isEmpty()&&file==null){
                        toast("您尚未修改任何信息");
                    }
                    // With an empty name but a new avatar, the stored nickName is sent, so the
                    // name is not replaced by an empty one.
                    if (tvName.getText().toString().isEmpty()&&file!=null){
                        mPresenter.getSavaMessage(nickName,file+"");

                    }

                    super.ok();
                }
            };
            cancelOrOkDialog.show();

        } else {
            finish();

        }
    }

    /**
     * Same four-way choice as the back dialog's ok, without asking first.
     */
    @OnClick(R.id.sava)
    public void savaMessage() {
        if (file!=null&&tvName.getText().toString().length()>0){
            mPresenter.getSavaMessage(tvName.getText().toString(),file+"");

        }

        if (file==null&&!tvName.getText().toString().isEmpty()){
            mPresenter.getSavaNamemsg(tvName.getText().toString());

        }
        if (tvName.getText().toString().isEmpty()&&file==null){
            toast("您尚未修改任何信息");
        }
        if (tvName.getText().toString().isEmpty()&&file!=null){
            mPresenter.getSavaMessage(nickName,file+"");

        }
    }

    @OnClick(R.id.changehead)
    public void changehead() {
        // Missing permissions are requested, but the chooser opens either way; the camera option
        // checks its own permission again before use.
        if (!PermissionUtil.checkPermission(this, perms)) {

            PermissionUtil.requestPermission(this, "需要相机读写权限", 0, perms);
        }
        showDialog();


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upadat_message;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(UpadatMessageActivity.this, "更改信息");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(UpadatMessageActivity.this, "更改信息");

        super.initView(savedInstanceState);
        mPresenter.getUserInfo();

    }

    @Override
    public UpadataMessagePresenter createPresenter() {
        return new UpadataMessagePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String e) {

    }

        /**
         * Builds the dialog on first use and reuses it afterwards.
         */
        private void showDialog() {

        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }


    /**
     * A bottom-anchored, full-width dialog with two options: take a photo or pick one from the
     * gallery.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.share_animation);
        // 设置位置
        window.setGravity(Gravity.BOTTOM);
        View view = View.inflate(this, R.layout.mypopuwindow, null);
        TextView imageView = view.findViewById(R.id.tvTakePhoto);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only once its permission is granted; else it is asked for again.
                if (!PermissionUtil.checkPermission(UpadatMessageActivity.this, new String[]{Manifest.permission.CAMERA})) {
                    PermissionUtil.requestPermission(UpadatMessageActivity.this, "需要相机读写权限", 0, Manifest.permission.CAMERA);
                    mShareDialog.dismiss();
                    return;
                }
                //拍照后图片的存储位置
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(UpadatMessageActivity.this, "com.example.housinginformation.myapplication.fileprovider", fileUri);
                }
                // imageUri is kept in a field because the CODE_CAMERA_REQUEST branch crops from it
                // once the camera returns.
                PhotoUtils.takePicture(UpadatMessageActivity.this, imageUri, CODE_CAMERA_REQUEST);
                mShareDialog.dismiss();
            }
        });
        TextView textView = (TextView) view.findViewById(R.id.tvSelectPhoto);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked image comes back under CODE_GALLERY_REQUEST.
                PhotoUtils.openPic(UpadatMessageActivity.this, CODE_GALLERY_REQUEST);
                mShareDialog.dismiss();
            }
        });
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    //选择相册
    private void chooseFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
    }

    /**
     * Chains the picker steps: a gallery or camera result starts a crop, and the crop result loads
     * the bitmap. Results other than RESULT_OK are ignored, so cancelling at any step leaves file
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Together with the 1:1 aspect passed below, each crop produces a 480 by 480 image.
        int output_Y = 480;//输出图片宽高
        int output_X = 480;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is turned into a path string and reparsed as a Uri; on N
                        // and later its path is wrapped as a FileProvider Uri for the crop app.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, "com.example.housinginformation.myapplication.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(UpadatMessageActivity.this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, output_X, output_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the crop output from cropImageUri; a null bitmap leaves the avatar and
                    // file untouched.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        showImages(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * Shows the new avatar first, then saves it to a file.
     */
    private void showImages(Bitmap bitmap) {
        head.setImageBitmap(bitmap);
        uploadPic(bitmap);
    }

    /**
     * True only when the state equals MEDIA_MOUNTED, so storage mounted read-only counts as
     * unavailable.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    private void uploadPic(Bitmap bitmap) {
        // Saves under the external storage root, named by the current time in milliseconds, so
        // each crop gets a new name; a null return leaves file null.
        file = PhotoUtils.savePhoto(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
        if (file != null) {
            Log.i("ss", file + "");
         getByte();
        }
    }

    @Override
    public void getUserMessage(UserInfo msgs) {
        nickName = msgs.getNickName();
        // The nickname is set as a hint, not as text, so the field stays empty until the user
        // types; an empty field therefore means the name is unchanged.
        tvName.setHint(msgs.getNickName());
        if (msgs.getAvatar()!=null){
            Picasso.with(this).load(msgs.getAvatar()).into(head);

        }

    }

    /**
     * Both save callbacks show the returned message and close the screen.
     */
    @Override
    public void getsavaMessage(String msgs) {
        toast(msgs);
        finish();

    }

    @Override
    public void getNameMsg(String msgs) {
        toast(msgs);
        finish();

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied, both of which do nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);// 反馈结果到EasyPermissions框架
    }
    /**
     * Reads the whole file into an array sized by available() and appends Integer.toBinaryString
     * of each byte without padding. For example, the bytes 5 and 2 give "101" + "10" = "10110". A
     * negative byte is sign-extended, so -1 adds 32 ones.
     */
    public void getByte(){
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] bs = new byte[fis.available()];
            StringBuilder binary = new StringBuilder();

            fis.read(bs);
            for (byte b : bs) {
                String s = Integer.toBinaryString(b);
                binary.append(s);
            }
        filed = binary.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when the read throws.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
