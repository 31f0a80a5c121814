/*
 * Lists the messages of one notification type, chosen by the "type" int extra, and sends the user
 * to the screen each message points at. initData reads the type, which the action bar title and
 * each onLoadData call then use. onLoadData asks the view model for the current page filtered by
 * that type. The view model's LiveData feeds the adapter, replacing the list on page 1 and
 * appending on later pages. A tap first reports the message as read and then branches on its jump
 * type.
 */
package com.pelviro.product.page.my.notice.msg;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityMsgBinding;
import com.pelviro.product.entity.MsgBean;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.web.RichActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MsgActivity extends BaseRefreshActivity<MsgViewModel, ActivityMsgBinding> {
    MsgAdapter mAdapter;
    /**
     * Read from the intent in initData, and 0 when the extra is absent. It selects both the title
     * and the server-side filter.
     */
    int type;

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // page comes from the refresh base class, so this one call serves every page request, with
        // the current type as the filter.
        mViewModel.getMsgList(page, type);
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        mAdapter = new MsgAdapter(mActivityThis);
        mBinding.rvMsg.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mBinding.rvMsg.setAdapter(mAdapter);
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        // type has to be set by the time this runs, or the title is looked up for 0.
        actionBarLayout.setTitle(NoticeBean.getTitleName(type), v -> {
            onBackPressed();
        });
        return actionBarLayout;
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getMsgBeans().observe(this, new Observer<List<MsgBean>>() {
            @Override
            public void onChanged(List<MsgBean> msgBeans) {
                if (page == 1) {
                    // An empty first page shows a toast but still goes through refresh, so any old
                    // rows are cleared.
                    if (msgBeans.size() == 0) {
                        showToast("暂无消息");
                    }
                    mAdapter.refresh(msgBeans);
                } else {
                    // Later pages are appended, so an empty later page leaves the list as it was.
                    mAdapter.loadMore(msgBeans);
                }
            }
        });

        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<MsgBean>() {
            @Override
            public void onItemClick(MsgBean data, int position) {
                // Marking as read happens on every tap, including jump types that match no branch
                // below, where nothing else follows.
                mViewModel.readMsg(data.getNotificationId());
                // Jump target: 100 course detail, 101 lesson video, 102 coupons, 103 rich text notification
                if (data.getNotificationVO().getJumpType() == 100) {
                Intent intent=new Intent(mActivityThis,CourseDetailActivity.class);
                intent.putExtra(IntentConstant.COURSE_ID,data.getNotificationVO().getJumpTargetId());
                startActivity(intent);
                } else if (data.getNotificationVO().getJumpType() == 101) {
                    // The playing type is set on the application object before routing by path to
                    // the media screen. The lesson id and its course id are passed as strings.
                    AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                    ARouter.getInstance()
                            .build("/course/activity/media")
                            .withString(IntentConstant.LESSON_ID,data.getNotificationVO().getJumpTargetId())
                            .withString(IntentConstant.COURSE_ID,data.getNotificationVO().getCourseId())
                            .navigation();
                } else if (data.getNotificationVO().getJumpType() == 102) {
                    startActivity(CouponActivity.class);
                } else if (data.getNotificationVO().getJumpType() == 103) {
                    Intent intent =new Intent(mActivityThis, RichActivity.class);
                    // The rich text screen gets only the notification id, not the message content.
                    intent.putExtra(IntentConstant.NOTIFICATION_ID,data.getNotificationId());
                   startActivity(intent);
                }
            }
        });
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }
}
