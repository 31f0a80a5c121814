/*
 * RxJava observer for a Long-emitting timer, tied to one FindFragment and one course. Its
 * subscription joins the fragment's composite disposable, ticks and errors are ignored, and only
 * completion acts. On completion it stops the player, attaches the course's preview subtitle and
 * asks the view model for the preview video URL.
 */
package com.pelviro.product.page.find;

import com.pelviro.product.entity.CourseVOBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PreviewVideoTimerObserver implements Observer<Long> {
    final FindFragment findFragment;
    final CourseVOBean courseVOBean;

    PreviewVideoTimerObserver(FindFragment findFragment, CourseVOBean courseVOBean) {
        this.findFragment = findFragment;
        this.courseVOBean = courseVOBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the disposable lets the fragment cancel the timer along with its other
        // subscriptions, and once the timer is cancelled onComplete never runs.
        findFragment.mCompositeDisposable.add(d);
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The player is stopped first, then the subtitle is attached, then the preview video is
        // requested by its id, with false passed to getVideoUrl.
        findFragment.mBinding.player.stopVideo();
        findFragment.mBinding.player.addExtSubtitle(courseVOBean.getPreviewCnAndEnUrl());
        findFragment.mViewModel.getVideoUrl(courseVOBean.getPreviewVideoId(),false);
    }
}
