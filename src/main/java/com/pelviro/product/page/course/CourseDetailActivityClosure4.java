package com.pelviro.product.page.course;

import android.view.View;

import com.aliyun.player.source.UrlSource;
import com.pelviro.product.databinding.ActivityCourseDetailBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CourseDetailActivityClosure4 implements Observer<Long> {
    final CourseDetailActivity activity;
    final String url;

    CourseDetailActivityClosure4(CourseDetailActivity courseDetailActivity, String url) {
        this.activity = courseDetailActivity;
        this.url = url;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if (activity.isLeave){
            return;
        }
        ((ActivityCourseDetailBinding) activity.mBinding).ivDisplay.setVisibility(View.GONE);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        ((ActivityCourseDetailBinding) activity.mBinding).videoView.setLocalSource(urlSource);
    }
}
