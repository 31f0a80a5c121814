package com.pelviro.product.page.course;

import android.view.View;

class CourseDetailActivityClosure5 implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailActivityClosure5(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.doBuyOperation(true, activity.mActivityThis);
    }
}
