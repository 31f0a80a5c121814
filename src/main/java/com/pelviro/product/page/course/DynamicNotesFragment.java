/*
 * Lists the current lesson's notes under the player and keeps the list following playback. Notes
 * come from CourseViewModel.lessonNoteList, first for the lesson id passed in the arguments and
 * again whenever a refresh signal reads the parent CourseMediaActivity's current lesson. Playback
 * position updates scroll to and highlight a note unless the user is dragging. A drag sets isDrag,
 * and one second after the list goes idle a timer clears it so following resumes. Tapping a note
 * seeks the parent's player to that note's start time.
 */
package com.pelviro.product.page.course;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.widget.TopLinearSmoothScroller;
import com.pelviro.product.databinding.FragmentDynamicNotesBinding;
import com.pelviro.product.entity.DraftBean;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DynamicNotesFragment extends BaseFragment<CourseViewModel, FragmentDynamicNotesBinding> {

    private LinearLayoutManager linearLayoutManager;

    private DraftAdapter draftAdapter;

    private String lessonId;

    /**
     * Holds the pending resume timer; clear() disposes it before a newly ended drag starts
     * another.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Written from the RxJava timer, which runs on the computation scheduler by default, and read
     * on the main thread, hence volatile.
     */
    private volatile boolean isDrag;


    public static DynamicNotesFragment newInstance(String value) {
        DynamicNotesFragment fragment = new DynamicNotesFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_dynamic_notes;
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        mCompositeDisposable = new CompositeDisposable();
        // The override routes every smoothScrollToPosition call on rvDraft, including those from
        // the position observer, through TopLinearSmoothScroller.
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller =
                        new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        mBinding.rvDraft.setLayoutManager(linearLayoutManager);
        draftAdapter = new DraftAdapter(mActivity);
        mBinding.rvDraft.setAdapter(draftAdapter);

    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        LiveDataBus.get().with(IntentConstant.NEED_REFRESH, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needRefresh) {
                if (needRefresh) {
                    // The cast requires this fragment to be hosted in CourseMediaActivity; the id
                    // is stored in the field so later loads use the same lesson.
                    lessonId = ((CourseMediaActivity)getParentActivity()).getLessonId();
                    mViewModel.lessonNoteList(lessonId);
                }

            }
        });

        // Follow playback: scroll to and highlight the note for the current position
        LiveDataBus.get().with(IntentConstant.SOURCE_POSITION, Long.class).observe(this, new Observer<Long>(){
            @Override
            public void onChanged(Long position) {
                FileLog.i(TAG,"onChanged:SOURCE_POSITION-> "+position);

                // Position updates are ignored while the user is dragging or during the one-second
                // delay after the drag ends.
                if(!isDrag){
                    int targetPosition = 0;
                    // Scans from index 1 for the first row whose start time is strictly below the
                    // position and whose next row starts after it, or which is the last row, and
                    // then targets the row before it. E.g. with start times 0, 0, 5000, 9000,
                    // 12000 and position 7000, index 1 fails because 5000 is not above 7000, and
                    // index 2 matches, so the target is 1. If no row matches, the target stays 0.
                    for(int i=1;i<draftAdapter.getDataList().size();i++){
                        if(position > draftAdapter.getDataList().get(i).getStartAt()){
                            if(i < draftAdapter.getDataList().size()-1){
                                if(draftAdapter.getDataList().get(i+1).getStartAt() > position){
                                    targetPosition = i-1;
                                    mBinding.rvDraft.smoothScrollToPosition(targetPosition);
                                    FileLog.i(TAG,"onChanged:scrollToPosition-> "+i);
                                    break;
                                }
                            }else{
                                targetPosition = i-1;
                                mBinding.rvDraft.smoothScrollToPosition(targetPosition);
                                FileLog.i(TAG,"onChanged:scrollToPosition-> "+i);
                                break;
                            }
                        }
                    }

                    // A target of 0 leaves all highlights as they were; otherwise only the target
                    // row shows its time label, e.g. target 1 sets showTime on row 1 and clears it
                    // on every other row.
                    if(targetPosition!=0){
                        for(int j=0;j<draftAdapter.getDataList().size();j++){
                            DraftBean draftBean = draftAdapter.getDataList().get(j);
                            draftBean.setShowTime(j==targetPosition);
                        }
                        draftAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

        // Each new note list replaces the adapter contents.
        mViewModel.lessonNoteList.observe(this, draftBeans -> {
            draftAdapter.refresh(draftBeans);
        });

        // Seeking relies on the parent being CourseMediaActivity, as with the refresh signal.
        draftAdapter.setItemClickListener(((data, position) -> {
            FileLog.e(TAG, "onObserveData: "+position );
            ((CourseMediaActivity)getParentActivity()).seekToVideo(data.getStartAt());
        }));
        mBinding.rvDraft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) (recyclerView.getLayoutManager()));
                // Dragging pauses following at once; other states such as settling leave the flag
                // alone.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    isDrag = true;
                    FileLog.i(TAG,"onScrollStateChanged: SCROLL_STATE_DRAGGING");
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    FileLog.i(TAG,"onScrollStateChanged: SCROLL_STATE_IDLE");
                    // The resume timer starts only when the list has more than one note and a drag
                    // set the flag.
                    if(draftAdapter.getDataList().size()>1){
                        if(isDrag){
                            // Cancels any earlier timer, so a second drag that ends within the
                            // second restarts the full delay.
                            mCompositeDisposable.clear();
                            // Resume auto-follow one second after the user stops dragging
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribe(new io.reactivex.Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            mCompositeDisposable.add(d);
                                        }

                                        @Override
                                        public void onNext(Long aLong) {


                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            // Runs after the one-second delay; onNext and onError
                                            // do nothing.
                                            isDrag = false;
                                        }
                                    });
                            FileLog.i(TAG,"onScrollStateChanged: 手动变更结束");

                        }
                    }
                }



            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Requires arguments, so the fragment must be built through newInstance; the value is the
        // initial lesson id.
        lessonId = getArguments().getString("value");
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Loads notes for the current lesson id: first the argument, later whatever the refresh
        // signal stored.
        mViewModel.lessonNoteList(lessonId);
    }
}
