/*
 * Shows a paged list of knowledge cards for one lesson inside a CourseMediaActivity. It lets the
 * user add, collect, uncollect and delete cards, and jump the video to a card's time. Loads go
 * through getLessonKnowledgeCardList with the shared page counter and lessonId, and the list
 * observer replaces or appends rows depending on page. Adding runs as click, then login check,
 * then video pause, then a full-screen popup; a picked image is previewed there and uploaded, and
 * a true add status closes the popup and reloads page 1. Collect, uncollect and delete results
 * come back carrying the adapter position, which is used to patch or remove that row.
 */
package com.pelviro.product.page.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseRefreshFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.picturehelper.ImageCroppingUtil;
import com.pelviro.product.databinding.FragmentKnowledgeCardBinding;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;

public class KnowledgeCardFragment extends BaseRefreshFragment<CourseViewModel, FragmentKnowledgeCardBinding> {

    /**
     * Built in initView, so the observers set up in onObserveData can reach it.
     */
    private KnowledgeCardAdapter knowledgeCardAdapter;
    /**
     * Starts from the fragment arguments and is replaced by the parent activity's value on each
     * refresh event; list loads and new cards both use it.
     */
    private String lessonId;
    /**
     * Replaced with a new instance each time the add dialog opens; onActivityResult and the
     * addCardStatus observer use it, so they assume a dialog has been shown.
     */
    private AddCardPopup addCardPopup;

    /**
     * The lesson id is stored under the "value" key, which initData reads back.
     */
    public static KnowledgeCardFragment newInstance(String lessonId) {
        KnowledgeCardFragment fragment = new KnowledgeCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.setViewModel(mViewModel);
        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(mActivity));
        knowledgeCardAdapter = new KnowledgeCardAdapter(mActivity);
        mBinding.rvCard.setAdapter(knowledgeCardAdapter);

    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();

        // A true refresh event restarts at page 1 and takes the lesson id from the parent
        // activity, which must be a CourseMediaActivity or the cast throws.
        LiveDataBus.get().with(IntentConstant.NEED_REFRESH, Boolean.class).observe(this, isNeedRefresh -> {
            if (isNeedRefresh) {
                page = 1;
                lessonId = ((CourseMediaActivity) getParentActivity()).getLessonId();
                mViewModel.getLessonKnowledgeCardList(page, lessonId);
            }
        });
        // page is read when the result arrives, so page 1 replaces the adapter's list and any
        // other page is appended to it.
        mViewModel.lessonKnowledgeCardList.observe(this, knowBeans -> {
            if (page == 1) {
                knowledgeCardAdapter.refresh(knowBeans);
            } else {
                knowledgeCardAdapter.loadMore(knowBeans);
            }
        });
        mViewModel.clickAddCard.observe(this, v -> addCard(getParentActivity()));
        // Only a true status acts: the dialog closes and the list reloads from page 1 so the new
        // card shows; false leaves the dialog open.
        mViewModel.addCardStatus.observe(this, addStatus -> {
            if (addStatus) {
                addCardPopup.dismiss();
                page = 1;
                mViewModel.getLessonKnowledgeCardList(page, lessonId);
            }
        });
        // The emitted value is the position that was passed to collectKnowledge, so the row is
        // flagged in place and only that item redraws.
        mViewModel.collectKnowledgeCardSuccess().observe(this, positon -> {
            knowledgeCardAdapter.getListData().get(positon).setCollect(true);
            knowledgeCardAdapter.notifyItemChanged(positon);
        });
        mViewModel.getCancelCollectKnowledgeCardSuccess().observe(this, positon -> {
            knowledgeCardAdapter.getListData().get(positon).setCollect(false);
            knowledgeCardAdapter.notifyItemChanged(positon);
        });
        // intValue unboxes the position that was passed to deleteKnowledgeCard.
        mViewModel.getDeleteKnowledgeCardSuccess().observe(this, positon -> {
            knowledgeCardAdapter.remove(positon.intValue());
        });


        // Collect and cancel go through the login check; seekTo and delete call straight through.
        knowledgeCardAdapter.setOnKnowListener(new KnowledgeCardAdapter.OnKnowListener() {
            @Override
            public void cancel(KnowBean data, int i) {
                doCollectOperation(getParentActivity(), data, i, false);
            }

            @Override
            public void collect(KnowBean data, int i) {
                doCollectOperation(getParentActivity(), data, i, true);
            }

            @Override
            public void seekTo(KnowBean data, int i) {
                ((CourseMediaActivity) getParentActivity()).seekToVideo(data.getTimeAt());
            }

            @Override
            public void delete(KnowBean data, int i) {
                mViewModel.deleteKnowledgeCard(data.getId(), i);
            }
        });

    }

    /**
     * Guests are sent to login and nothing is requested; otherwise isCollect picks collect or
     * cancel, and the position is carried so the success observers can update that row.
     */
    private void doCollectOperation(Activity mActivity, KnowBean data, int position, boolean isCollect) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (isCollect) {
            mViewModel.collectKnowledge(data.getId(), position);
        } else {
            mViewModel.cancelCollectKnowledgeCard(data.getId(), position);
        }

    }

    /**
     * Login is checked as for collecting, and the video is paused before the popup opens.
     */
    private void addCard(Activity getParentActivity) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        ((CourseMediaActivity) getParentActivity()).pauseCurrentVideo();
        showAddCardDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on the fragment having been built through newInstance, since getArguments() is
        // used without a null check.
        lessonId = getArguments().getString("value");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result with this request code and a non-empty path list
        // is handled.
        if (requestCode == PageJumpConstant.IMAGE_SELECT_REQUEST_CODE) {
            if (data != null) {
                // Only the first returned path is used: it is previewed in the open popup and
                // uploaded as a file; with null data or an empty list nothing happens.
                if (ImageCroppingUtil.parseResult(data).size() > 0) {
                    String localPath = ImageCroppingUtil.parseResult(data).get(0);
                    addCardPopup.setImagePatch(localPath);
                    File file = new File(localPath);
                    mViewModel.upload(file);
                }
            }
        }
    }

    private void showAddCardDialog() {
        // Resets imageId before each new dialog, so a value from an earlier dialog does not carry
        // over to this card.
        mViewModel.imageId.set(null);
        addCardPopup = new AddCardPopup(mActivity);
        // The popup stays in place when the soft keyboard, which opens automatically, appears.
        new XPopup
                .Builder(mActivity)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .setPopupCallback(new XPopupListener())
                .asCustom(addCardPopup)
                .show();
    }

    /**
     * Uses the current page and lessonId; the list observer then decides between replacing and
     * appending by page.
     */
    @Override
    protected void onLoadData() {
        mViewModel.getLessonKnowledgeCardList(page, lessonId);
    }

    /**
     * Only onBackPressed has behaviour: returning true consumes the back key and shows a toast, so
     * back does not close the dialog.
     */
    class XPopupListener extends SimpleCallback {
        @Override
        public void onCreated(BasePopupView popupView) {

        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {

        }

        @Override
        public boolean onBackPressed(BasePopupView popupView) {
            showToast(getResources().getString(R.string.please_close_dialog_first));
            return true;
        }

        @Override
        public void onShow(BasePopupView popupView) {

        }

        @Override
        public void onDismiss(BasePopupView popupView) {
        }

        @Override
        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
            super.onKeyBoardStateChanged(popupView, height);
        }
    }

    /**
     * Inner class, so it reaches the fragment's view model, lessonId and activity. It tracks
     * whether the title and content are empty and shows confirm only when both have text.
     */
    public class AddCardPopup extends FullScreenPopupView {
        private String titleText;
        private boolean isTitleEmpty = true;
        private boolean isContentEmpty = true;
        private TextView confirm;
        private String contentText;
        private TextView selectImage;
        private ImageView dot;
        private SimpleDraweeView imageBg;

        public AddCardPopup(Context context) {
            super(context);
        }

        /**
         * Needs the views found in onCreate. It swaps the label to the change-image text, hides
         * the dot and changes the button background.
         */
        public void setImagePatch(String localPath) {
            FrescoUtils.showLocalBasicPic(localPath, imageBg);
            selectImage.setText(getResources().getString(R.string.change_image));
            dot.setVisibility(View.GONE);
            selectImage.setBackgroundResource(R.drawable.shape_black_38_r33);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            selectImage = findViewById(R.id.tv_select_image);
            dot = findViewById(R.id.iv_dot);
            imageBg = findViewById(R.id.iv_bg);
            imageBg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            TextView cancel = findViewById(R.id.tv_cancel);
            ImageView collection = findViewById(R.id.iv_collection);
            confirm = findViewById(R.id.tv_confirm);
            EditText title = findViewById(R.id.et_title);
            EditText content = findViewById(R.id.et_content);
            LinearLayout layCollection = findViewById(R.id.lay_collection);


            // Collection is a local toggle; its selected state is read only when confirm is
            // pressed.
            layCollection.setOnClickListener(v -> collection.setSelected(!collection.isSelected()));
            title.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The text is cached on each change because confirm reads these fields, not
                    // the EditTexts.
                    isTitleEmpty = TextUtils.isEmpty(editable);
                    titleText = editable.toString();
                    showConfirmButton();
                }
            });
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    isContentEmpty = TextUtils.isEmpty(editable);
                    contentText = editable.toString();
                    showConfirmButton();
                }
            });
            cancel.setOnClickListener(v -> dismiss());
            // Sends the course id and current playback time from the parent activity, along with
            // lessonId, the cached texts and the toggle; the result returns through addCardStatus.
            confirm.setOnClickListener(v -> mViewModel.addKnowLedgeCard(((CourseMediaActivity) getParentActivity()).getCourseId(), lessonId, titleText, contentText, ((CourseMediaActivity) getParentActivity()).getTimeAt(), collection.isSelected()));
            selectImage.setOnClickListener(v -> ImageCroppingUtil.selectImage(mActivity));

        }

        /**
         * Example: title "a" with empty content gives GONE; typing into content makes both
         * non-empty and shows the button.
         */
        private void showConfirmButton() {
            confirm.setVisibility((!isTitleEmpty && !isContentEmpty) ? View.VISIBLE : View.GONE);
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_add_card;
        }
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_knowledge_card;
    }

}
