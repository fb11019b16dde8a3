/*
 * Lets the user replace their avatar. It shows the current avatar from the login session and opens
 * a single-image picker with square cropping when the top-right button is tapped. It then previews
 * the cropped file and uploads it through the injected SubmitPresenter. The presenter reports back
 * through success, which broadcasts a refresh tag on RxBus, and through onFailed, which does
 * nothing. An RxBus subscription reloads the avatar each time the login-info notification tag is
 * posted.
 */
package com.calvilio.mine.modules.modifyAvatar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.download.ModifyAvatarComponent;
import app.download.SubmitHolder;
import app.download.SubmitContract;
import app.download.SubmitPresenter;
import app.download.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyAvatarActivity extends WithBackBaseActivity implements SubmitContract.View2 {
    /**
     * Assigned inside initializeDependencyInjector through ModifyAvatarInjector; it is used for
     * the upload and disposed in onDestroy.
     */
    @Inject
    SubmitPresenter avatarPresenter;

    //修改
    @BindView(R2.id.tv_right_button)
    TextView tvRightButton;

    //头像
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base class runs its own teardown.
        avatarPresenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_avatar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes before the button that can start an upload is made visible, so
        // avatarPresenter exists by the time a click can reach it.
        super.initView(savedInstanceState);
        //初始化依赖注入
        initializeDependencyInjector();
        //设置标题
        setTitle(getString(R.string.xxm_mine_modify_avatar));
        //设置右上角文字
        tvRightButton.setText(R.string.xxm_mine_modify);
        //设置右上角可见
        tvRightButton.setVisibility(View.VISIBLE);
        //加载头像
        loadAvatar();
        //订阅登录状态刷新
        subscribeLoginRefresh();
    }

    //订阅登录状态刷新
    private void subscribeLoginRefresh() {
        // Each post of this tag reloads the avatar from UserSession, so a login-info change made
        // elsewhere shows up here; the payload string is ignored.
        RxBus.getDefault().subscribe(this, "NOTIFICATION_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(final String s) {
                loadAvatar();
            }
        });
    }

    //更新头像
    private void loadAvatar() {
        // Nothing happens when no one is logged in, and an empty avatar URL leaves the current
        // image in place; otherwise Glide shows the bundled head-portrait drawable while loading
        // and on error, and crops the result to a circle.
        if (UserSession.getLoginInfo() == null) return;
        String avatarUrl = UserSession.getLoginInfo().getData().getAvatar();
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl).centerCrop()
                    .placeholder(R.mipmap.xxm_mine_head_portrait)
                    .error(R.mipmap.xxm_mine_head_portrait)
                    .transform(new CircleCrop())
                    .into(ivAvatar);
        }
    }

    //展示头像预览
    private void showAvatarPreview(String path) {
        // Shows the local cropped file at once with the same circle styling, before the upload
        // result is known.
        Glide.with(this).load(path).centerCrop()
                .placeholder(R.mipmap.xxm_mine_head_portrait)
                .error(R.mipmap.xxm_mine_head_portrait)
                .transform(new CircleCrop())
                .into(ivAvatar);
    }

    @Override
    public void initializeDependencyInjector() {
        ModifyAvatarComponent.builder()
                .setModule(new SubmitHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        es.dmoral.toasty.Toasty.normal(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed() {

    }


    /**
     * Broadcasts the RECEIVE_REFRESH_LOGIN_INFO tag with the tag name as payload; the screen stays
     * open and does not reload the avatar itself.
     */
    @Override
    public void success() {
        //发出通知
        RxBus.getDefault().post("RECEIVE_REFRESH_LOGIN_INFO", "RECEIVE_REFRESH_LOGIN_INFO");
    }


    @OnClick(R2.id.tv_right_button)
    public void onViewClicked() {
        //打开图片选择器
        openPictureSelector();
    }

    //打开图片选择器
    private void openPictureSelector() {
        // Single-image gallery with a camera option, a forced 1:1 crop and no compression; the
        // request code 188 given to forResult is the one onActivityResult checks for.
        PictureSelector.create(ModifyAvatarActivity.this)
                .openGallery(PictureMimeType.ofImage())//图片类型
                .maxSelectNum(1)                    // 最大图片可选数量
                .minSelectNum(1)                    // 最小选择数量
                .imageSpanCount(4)                  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)                 // 是否预览图片
                .isCamera(true)                     // 是否显示拍照按钮
                .isZoomAnim(true)                   // 图片列表点击 缩放效果
                .enableCrop(true)                   // 裁剪
                .compress(false)                     // 是否压缩
                .glideOverride(160, 160)             // glide 加载大小
                .withAspectRatio(1, 1)              // 裁剪比例 1：1
                .rotateEnabled(false) //是否可旋转图片
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                //裁剪后的图片路径
                String imagePath;
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                // Only the first selection is used, and its crop path is taken rather than the
                // original because cropping is enabled in openPictureSelector; if the cropped file
                // does not exist, nothing is shown or uploaded.
                if (selectList.size() > 0) {
                    imagePath = selectList.get(0).getCutPath();
                    final File file = new File(imagePath);
                    if (file.exists()) {
                        //显示头像
                        showAvatarPreview(imagePath);
                        //创建上传需要的请求体
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

                        //执行上传头像请求
                        avatarPresenter.submit(fileBody);
                    }
                }
            }
        }
    }
}
