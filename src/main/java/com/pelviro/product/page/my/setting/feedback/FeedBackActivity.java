/*
 * Collects a feedback text, a contact phone and up to three uploaded images, then submits them
 * through FeedBackViewModel. Picking an image goes out through the view model's selectImage event
 * to the image picker, comes back in onActivityResult, and is uploaded. Each upload result is
 * appended to mOSSResultBeanList and shown by ImageAdapter. Deleting an image in the adapter posts
 * DELETE_FEED_IMAGE on LiveDataBus, and the activity then resyncs its list from the adapter.
 * Submitting joins the ids of the uploaded images and finishes the screen once the view model
 * reports success.
 */
package com.pelviro.product.page.my.setting.feedback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.picturehelper.ImageCroppingUtil;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityFeedBackBinding;
import com.pelviro.product.entity.OSSResultBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackViewModel, ActivityFeedBackBinding> {

    private ImageAdapter mImageAdapter;
    /**
     * Uploaded images in the order they came back; their ids are what the submit sends, and the
     * list size caps the add button at three.
     */
    private List<OSSResultBean> mOSSResultBeanList;

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);

        actionBarLayout.setTitle("意见反馈", view -> onBackPressed());

        // The submit button sits in the action bar, so the text fields and the image list are read
        // at click time, not kept in the view model.
        actionBarLayout.setRightTextButton("提交", view -> {
            String content = mBinding.etFeed.getText().toString();
            String phone = mBinding.etPhone.getText().toString();
            StringBuilder stringBuilder = new StringBuilder();
            // Joins image ids with commas, then drops the trailing one: ids 5 and 9 give "5,9,",
            // which becomes "5,9". With no images the builder stays empty, the delete is skipped,
            // and an empty string is sent.
            for (OSSResultBean resultBean : mOSSResultBeanList) {
                stringBuilder.append(resultBean.getId());
                stringBuilder.append(",");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            mViewModel.commitFeedBack(content, phone, stringBuilder.toString());
        });

        return actionBarLayout;
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(mActivityThis, LinearLayoutManager.HORIZONTAL, false));
        mImageAdapter = new ImageAdapter(mActivityThis);
        mBinding.rvImg.setAdapter(mImageAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both the submit handler and the upload observer use this list, so it has to exist before
        // either of them can fire.
        mOSSResultBeanList = new ArrayList<>();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.feedBackSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        mViewModel.selectImage.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ImageCroppingUtil.selectImage(mActivityThis);
            }
        });

        mViewModel.mOSSResultBeanMutableLiveData.observe(this, new Observer<OSSResultBean>() {
            @Override
            public void onChanged(OSSResultBean ossResultBean) {
                // After each successful upload the adapter is refreshed with the whole list. The
                // add button turns off at three: after the third upload the size is 3, 3 < 3 is
                // false, and it is disabled.
                mOSSResultBeanList.add(ossResultBean);
                mImageAdapter.refresh(mOSSResultBeanList);
                mBinding.tvAdd.setEnabled(mOSSResultBeanList.size() < 3);
            }
        });

        LiveDataBus.get().with(IntentConstant.DELETE_FEED_IMAGE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The adapter has already removed the item, so its list becomes the source of
                    // truth again and the ids sent on submit match what is shown.
                    mOSSResultBeanList = mImageAdapter.getDataList();
                    mBinding.tvAdd.setEnabled(mImageAdapter.getItemCount() < 3);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is uploaded. Results with another request code, no data, or
        // an empty selection are ignored.
        if (requestCode == PageJumpConstant.IMAGE_SELECT_REQUEST_CODE && data != null && ImageCroppingUtil.parseResult(data).size() > 0) {
            String filePath = ImageCroppingUtil.parseResult(data).get(0);
            File file = new File(filePath);
            mViewModel.upload(file);
        }
    }

    /**
     * 得到Databing的布局
     */
    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_feed_back;
    }
}
